/*
 * Sends an invite through TAF.fetchUrl in the background and keeps the URL so the result handler
 * can tell SMS sends apart. On the main thread it closes the sending dialog, counts each
 * successful SPDROID.php send in SMSCount and opens ALERTME with the reply's message.
 */
package ng.greenspek.jobtest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

class InviteSendTask extends AsyncTask<String, Void, String> {

	final TAF taf;
	String url;

	InviteSendTask(TAF taf) {
		this.taf = taf;
	}

	@Override
	protected String doInBackground(String... urls) {
		url = urls[0];
		return TAF.fetchUrl(url);
	}

	@Override
	protected void onPostExecute(String result) {
		taf.sendingDialog.dismiss();
		if (url.contains("SPDROID.php") && !result.startsWith("error##")) {
			// SMSInvite sends while SMSCount is 10 (none sent) or under 3
			SharedPreferences settings = taf.getSharedPreferences("MyAppPrefX", Context.MODE_PRIVATE);
			int sent = settings.getInt("SMSCount", 10);
			// A stored 10 becomes 1, and later values rise by one, so three successful sends leave
			// 3. A reply marked with "error##" leaves the count unchanged.
			settings.edit().putInt("SMSCount", sent == 10 ? 1 : sent + 1).commit();
		}
		Intent intent = new Intent(taf, ALERTME.class);
		// Only the text after the first "##" is shown, so "x##Done" shows "Done". Replies without
		// "##" are shown whole.
		intent.putExtra("webalert", result.contains("##") ? result.substring(result.indexOf("##") + 2) : result);
		taf.startActivity(intent);
	}
}
