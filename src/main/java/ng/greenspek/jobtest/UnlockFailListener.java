/*
 * Empties OPEN's code field when any button of its dialog is pressed, so the user can type the
 * code again.
 */
package ng.greenspek.jobtest;

import android.content.DialogInterface;

class UnlockFailListener implements DialogInterface.OnClickListener {

	final OPEN open;

	UnlockFailListener(OPEN open) {
		this.open = open;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		open.codeField.setText("");
	}
}
