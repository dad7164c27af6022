/*
 * Runs OPEN.fetchUrl in the background. On the main thread it closes the progress dialog, enables
 * the code field again and shows the whole reply, unchanged, in ALERTME.
 */
package ng.greenspek.jobtest;

import android.content.Intent;
import android.os.AsyncTask;

class UrlFetchTask extends AsyncTask<String, Void, String> {

	final OPEN open;

	UrlFetchTask(OPEN open) {
		this.open = open;
	}

	@Override
	protected String doInBackground(String... urls) {
		return OPEN.fetchUrl(urls[0]);
	}

	@Override
	protected void onPostExecute(String result) {
		open.progDialog.dismiss();
		open.codeField.setEnabled(true);
		Intent intent = new Intent(open, ALERTME.class);
		intent.putExtra("webalert", result);
		open.startActivity(intent);
	}
}
