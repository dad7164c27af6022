/*
 * Opens events.db at schema version 1. It creates the eventsh table only when the database is
 * first made. ExamTest reads a saved exam record back from that table's title column.
 */
package ng.greenspek.jobtest;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class EventDbHelper extends SQLiteOpenHelper {

	EventDbHelper(Context context) {
		super(context, "events.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE eventsh (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER, title TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
