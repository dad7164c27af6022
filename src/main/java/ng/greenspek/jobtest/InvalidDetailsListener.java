package ng.greenspek.jobtest;

import android.content.DialogInterface;

class InvalidDetailsListener implements DialogInterface.OnClickListener {

	final OPEN open;

	InvalidDetailsListener(OPEN open) {
		this.open = open;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		open.codeField.setText("");
	}
}
