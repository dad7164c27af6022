/*
 * Runs NewsFeedActivity.fetchUrl off the main thread. Back on the main thread it closes the
 * progress dialog. A reply that starts with "error##" becomes a toast of the text after that
 * prefix; any other reply is stored in feedData and listed by populateList.
 */
package ng.greenspek.jobtest;

import android.os.AsyncTask;
import android.widget.Toast;

class FeedLoadTask extends AsyncTask<String, Void, String> {

	final NewsFeedActivity feed;

	FeedLoadTask(NewsFeedActivity feed) {
		this.feed = feed;
	}

	@Override
	protected String doInBackground(String... urls) {
		return NewsFeedActivity.fetchUrl(urls[0]);
	}

	@Override
	protected void onPostExecute(String result) {
		feed.progressDialog.dismiss();
		if (result.startsWith("error##")) {
			Toast.makeText(feed.getBaseContext(), result.substring("error##".length()), Toast.LENGTH_SHORT).show();
		} else {
			feed.feedData = result;
			feed.populateList();
		}
	}
}
