/*
 * Shows a string array as plain single-line text rows, using the platform's simple_list_item_1
 * layout.
 */
package ng.greenspek.jobtest;

import android.content.Context;
import android.widget.ArrayAdapter;

class ChapterListAdapter extends ArrayAdapter<String> {

	ChapterListAdapter(Context context, String[] items) {
		super(context, android.R.layout.simple_list_item_1, items);
	}
}
