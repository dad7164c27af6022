/*
 * Handles the trial prompt's buttons, and any button other than the positive one does nothing. On
 * the positive one it stores a trial APPCODE and a NEWGAME marker carrying the menu's MyH. It then
 * starts QUESTIONS and closes the menu.
 */
package ng.greenspek.jobtest;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class TrialPromptListener implements DialogInterface.OnClickListener {

	final SETPREFER setprefer;

	TrialPromptListener(SETPREFER setprefer) {
		this.setprefer = setprefer;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which != DialogInterface.BUTTON_POSITIVE) {
			return;
		}
		// a 13-digit APPCODE marks the trial: "22" and the clock's millis without its first two digits
		String uCode = String.valueOf(System.currentTimeMillis());
		SharedPreferences.Editor editor = setprefer.getSharedPreferences("MyAppPrefJ", Context.MODE_PRIVATE).edit();
		// With the clock at 1797000000000, substring(2) gives "97000000000", so the stored code is
		// "2297000000000".
		editor.putString("APPCODE", "22" + uCode.substring(2));
		editor.putString("MaStuff", "NEWGAME" + setprefer.MyH);
		// commit writes synchronously, so both values are saved before QUESTIONS starts.
		editor.commit();
		setprefer.startActivity(new Intent(setprefer, QUESTIONS.class));
		setprefer.finish();
	}
}
