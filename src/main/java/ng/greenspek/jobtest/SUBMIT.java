/*
 * Score screen that reads every title from the "eventsh" table, newest first, into one
 * newline-joined string. getKey rescans that string for markers of the form "-<n>YS".
 * computeScore1 and computeScore2 call each other to walk n from 0 to 25, counting matches and
 * listing the matching numbers. onCreate computes the score before building a scrolling text view
 * to show it, then vibrates for 500 ms.
 */
package ng.greenspek.jobtest;

import android.app.Activity;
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

public class SUBMIT extends Activity  {
	
	/**
	 * Column 2, "title", is the only column generateData reads.
	 */
	private static String[] PROJECTION = new String[] {
		"_id", 
		"time",		
		"title", 		
	};
	
	private static String SORT_ORDER = "time DESC";
	private EventDbHelper myEventDbHelper = new EventDbHelper(this);
	SQLiteDatabase mydb;
	
	String MyData = "";
	String blx = "";
	String scoreText = "";

    StringBuilder sBuilder; 
    
    /**
     * Adds one title per row with a trailing newline; MyData is set only after every row has been
     * read.
     */
    private void generateData(Cursor cursor) {    
		sBuilder = new StringBuilder("");
		while (cursor.moveToNext()) {
			String title = cursor.getString(2);			
			sBuilder.append(title).append("\n");
		}
		MyData = sBuilder.toString();		
		Log.v("BUILDER: ", sBuilder.toString());
   	} 
    
    /**
     * Keeps the database in mydb so ReadNow can close it after the cursor.
     */
    private Cursor cursorEvents() {
    	mydb = myEventDbHelper.getReadableDatabase();
    	return mydb.query(
    			"eventsh", 
    			PROJECTION, 
    			null, 
    			null, 
    			null, 
    			null, 
    			SORT_ORDER);
   	}    
   
    
  	/**
  	 * Any failure is ignored and leaves MyData "", which getKey scores as 0%.
  	 */
  	public void ReadNow() {
  		MyData = "";
  		try {
  			Cursor cevent = cursorEvents(); 
  			generateData(cevent);
  			cevent.close();
  			mydb.close();
  		}
  		catch (Exception e) {  			
   		}
    }  	 

        int scores = 0;
        /**
         * Used both as the loop bound and as the divisor for the percentage.
         */
        final int questions = 25;
        int index = 0;
        String qli = "";        
        String cli = ""; 
        
        /**
         * Resets index, score and lists before scanning, so repeat calls do not add to a previous
         * result.
         */
        public void getKey() {
            ReadNow();                        
               
            index = 0;
            qli = "";
            cli = "";
            scores = 0;  
            
                // With no "YS" anywhere the scan is skipped and a fixed 0% message is used.
                if (MyData.indexOf("YS") > -1) {
                    computeScore1();
                }
                else {
                    scoreText = "0%\nThat is Terrible!\n";
                }                
   	}	         
        // Counts the questions marked correct, taking turns with computeScore2
        public void computeScore1() {
            // Checks index 0 through 25 inclusive, 26 markers; each call moves index forward by
            // one before handing off, so the recursion ends after 27 calls.
            if (index <= questions) {
            if (MyData.indexOf("-" + index +"YS") > -1) {
                scores++;
                cli +=  index + ", ";
                index++;
                computeScore2();
                }
            else {
                index++;
                computeScore2();
            }
            }
            else {       
                // 100/questions is integer 4, so e.g. 20 correct gives "20/25 or 80%".
                scoreText = (scores + "/" + questions + " or "+ (scores * (100/questions)) + "%\n\nYou got the following Questions right:\n" + cli);
            }                        
        }        
        /**
         * Same step as computeScore1; either one can write the final text, depending on which
         * holds the turn when index passes 25.
         */
        public void computeScore2() {
            if (index <= questions) {
            if (MyData.indexOf("-" + index +"YS") > -1) {
                scores++;                  
                cli +=  index + ", ";                              
                index++;
                computeScore1();
                }
            else {
                index++;
                computeScore1();
            }                
            }
            else {
                scoreText =  (scores + "/" + questions + " or "+ (scores * (100/questions)) + "%\n\nYou got the following Questions right:\n" + cli);               
            }                        
        }
        
	@Override	
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
                
                // Must run before the view is built, since scoreText is read in setText below.
                getKey();
                
		LinearLayout myMainLayout = new LinearLayout(this);
		myMainLayout.setOrientation(LinearLayout.VERTICAL);
		myMainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT)); 
		int sysFont = getResources().getDimensionPixelSize(R.dimen.myFontSize);
		int whiteC = getResources().getColor(R.color.maWhite);
		int blackC = getResources().getColor(R.color.maBlack);
		ScrollView sw = new ScrollView(this);
		TextView tW = new TextView(this);	
		tW.setText("You scored " + scoreText + "\n\nYou can use the Instant Answer button to view detailed answers to each Question.\n\nGet more apps @ www.vendor.example");
		tW.setTextSize(TypedValue.COMPLEX_UNIT_PX, sysFont);
		tW.setBackgroundColor(blackC);		
		tW.setTextColor(whiteC);		
		sw.setBackgroundColor(blackC);
		sw.setPadding(10, 10, 10, 10);
		sw.addView(tW);
		setContentView(sw);		
		Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vb.vibrate(500);				
	}
}
