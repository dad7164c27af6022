/*
 * Sends the user to READMESSAGE at the stored bookmark page, or shows a toast when no page is
 * stored. finish() runs on both paths, so this activity only dispatches and never stays on screen.
 */
package ng.greenspek.jobtest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class BOOKMARK extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// READMESSAGE.saveBookmark stores the page; 100 means nothing is stored yet
		int daPage = getSharedPreferences("MyAppPrefX", MODE_PRIVATE).getInt("bookMark", 100);
		if (daPage == 100) {
			Toast.makeText(getBaseContext(), "No Bookmark yet. Open Book Chapters to start reading.", Toast.LENGTH_SHORT).show();
		} else {
			Intent readIntent = new Intent(this, READMESSAGE.class);
			Bundle extras = new Bundle();
			extras.putString("datitle", "Bookmark [101]");
			// READMESSAGE opens at this page. In BookTest, page 5 opened this way is labelled "
			// Chapter 2, Page 5".
			extras.putInt("daPage", daPage);
			readIntent.putExtras(extras);
			startActivity(readIntent);
		}
		finish();
	}
}
