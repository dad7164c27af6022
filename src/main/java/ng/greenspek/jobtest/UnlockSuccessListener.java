/*
 * Calls OPEN.activateApp when its dialog is clicked, whichever button was pressed.
 */
package ng.greenspek.jobtest;

import android.content.DialogInterface;

class UnlockSuccessListener implements DialogInterface.OnClickListener {

	final OPEN open;

	UnlockSuccessListener(OPEN open) {
		this.open = open;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		open.activateApp();
	}
}
