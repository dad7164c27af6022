/*
 * Reads every "title" from the "eventsh" table, newest first, and joins them one per line into
 * text. It then checks question numbers 0 to 51 for the markers "0-<n>NO" or "0-<n>YS" and appends
 * n-1 for each marker found after a fixed header. The two collect methods call each other
 * recursively and differ only in which marker they test first; both matches append the same
 * number. onCreate builds resultText first, then shows it in a scrolling text view and vibrates.
 */
package ng.greenspek.jobtest;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class NOTANSWERED extends Activity {

    /**
     * The helper gets the activity as its context when the field is initialised, and the database
     * is opened only in openDatabase.
     */
    private EventDbHelper dbHelper = new EventDbHelper(this);
    SQLiteDatabase db;
    /**
     * The order matters: readAnswers reads column index 2, which is "title".
     */
    private static String[] columns = {
        "_id",
        "time",
        "title"
    };
    private static String orderBy = "time DESC";
    StringBuilder builder;
    String data="";
    String text;
    String resultText="";
    /**
     * Scanning stops once questionNo passes 51, so values 0 to 51 are checked, 52 in all.
     */
    final int questionCount= 51;// 1-51 or 0-50    
    int questionNo=0;
    String noAnsweredString = "";
    
	String answeredString="";
    
	private void readAnswers(Cursor cursor) {
        builder = new StringBuilder("");
        while (cursor.moveToNext()) {
            String title = cursor.getString(2);
        	builder.append(title).append("\n");
        }
        // text keeps one title per line, and it is only searched with indexOf, so the line order
        // does not matter.
        text = builder.toString();
        Log.v("BUILDER: ", builder.toString());
	}
	
	private Cursor openDatabase() {
        // A helper class to manage database creation and version management.    	
        db = dbHelper.getReadableDatabase();
	    Cursor cursor = db.query("eventsh", columns, null, null, null, null, orderBy);
	return cursor;
    }
	
	public void loadAnswers(){
		text="";
		// Any failure is swallowed and text stays empty, which makes checkAnswers report that all
		// questions are answered.
		try{
		  Cursor cursor=openDatabase();
          readAnswers(cursor);
          cursor.close();
          // The cursor is closed before the database it reads from.
          db.close();
		} catch (Exception e){
			
		}
	}
	
	public void collectUnansweredNoFirst() {
		// This is the only exit of the recursion, and it copies the collected list into
		// resultText.
		if (questionNo > questionCount) {
			//Done with parsing String
			resultText=noAnsweredString;
		  } else
		  if (text.indexOf("0-"+questionNo+"NO") > -1) {
			//collect questionNo-1 to noAnsweredString
			int noTemp = questionNo - 1;
			  // Example: at questionNo 5 with "0-5NO" in text, "4, " is appended.
			  noAnsweredString = noAnsweredString.concat(noTemp+", ");                 
				  
			questionNo++;
			// Each branch increments questionNo before recursing, so the chain always ends after
			// about 52 nested calls.
			collectUnansweredYesFirst();
		  } else 
		  if (text.indexOf("0-"+questionNo+"YS") > -1) {
			//collect questionNo-1 to noAnsweredString
			int noTemp = questionNo - 1;
			 noAnsweredString = noAnsweredString.concat(noTemp+", ");                 
				  
			questionNo++;
			collectUnansweredYesFirst();
		  } else {
			questionNo++;
			collectUnansweredYesFirst();
		  }
	}
	
	public void collectUnansweredYesFirst() {
		if (questionNo > questionCount) {
			//Done with parsing String
			resultText=noAnsweredString;
		  } else 
		  if (text.indexOf("0-"+questionNo+"YS") > -1) {
			//collect questionNo-1 to noAnsweredString
			int noTemp = questionNo - 1;
				  noAnsweredString = noAnsweredString.concat(noTemp+", ");                 
				  
			questionNo++;
			collectUnansweredNoFirst();
		  } else if (text.indexOf("0-"+questionNo+"NO") > -1) {
			  	    //collect questionNo-1 to noAnsweredString
			        int noTemp = questionNo - 1;
					  noAnsweredString = noAnsweredString.concat(noTemp+", ");                 
					  
					questionNo++;
					collectUnansweredYesFirst();
			    } else {
					questionNo++;
					collectUnansweredNoFirst();
				}
	}
	
	public void checkAnswers() {
		loadAnswers();
		questionNo=0;
		// resultText always starts with this header once any "0-" is found, and it is only the
		// header if no numbered marker matches.
		noAnsweredString = "You have not answered the following questions:\n";
		answeredString = "";
		
		// When text has no "0-" at all, which includes an empty table or a failed read, the
		// success message is shown instead.
		if (text.indexOf("0-") > -1) {
		  //Got some answers, find out which questions were left unanswered
		  collectUnansweredNoFirst();
		} else {
		  resultText="Great, you have answered all questions. Go back and select SUBMIT EXAM to get your score.\n";
		}
		
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs before the view is built because the text view shows resultText.
        checkAnswers();
        
    	LinearLayout peekView = new LinearLayout(this);
        peekView.setOrientation(LinearLayout.VERTICAL);
        peekView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        int viewSize=getResources().getDimensionPixelSize(R.dimen.myFontSize);
		int viewColour=getResources().getColor(R.color.maWhite);
		int backColour=getResources().getColor(R.color.maBlack);
		ScrollView scroll = new ScrollView(this);
        TextView tx = new TextView(this);
        
    	tx.setText(resultText+"\n");

        tx.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewSize);
        tx.setBackgroundColor(backColour);
        tx.setTextColor(viewColour);
        scroll.setBackgroundColor(backColour);
        scroll.setPadding(10, 10, 10, 10);
        scroll.addView(tx);

        setContentView(scroll);
         
        //vibrate at end of page
        Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
    	// Vibrates for 500 ms and needs the VIBRATE permission in the manifest.
    	v.vibrate(500);
	
    }
	
}
