/*
 * Provides the home dashboard: onCreate inflates dashboard_layout, finds six buttons by id and
 * gives each its own listener. Five of them start another activity with request code 0, and the
 * airtime button shows a dialog of top-up steps. checkAppCode reads the stored "APPCODE"
 * preference and picks one of three paths: it shows an info dialog, shows a dialog whose OK opens
 * OPEN, or opens OPEN straight away.
 */
package ng.greenspek.jobtest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

public class AndroidDashboardDesignActivity extends Activity {
 	/**
 	 * Holds the value last read by checkAppCode and stays empty until that method runs.
 	 */
 	String gotAppcode="";

 	
	public void checkAppCode(){
	  	// Mode 0 is MODE_PRIVATE, so the preference file "MyAppPrefJ" is visible only to this app.
	  	SharedPreferences settings = getSharedPreferences("MyAppPrefJ", 0);
	  	// "Not Available" is the default returned when no APPCODE was ever saved, and the check
	  	// below uses it to detect that case.
	  	gotAppcode = settings.getString("APPCODE", "Not Available");
	  	// With "EXAMCORP" stored, only a dialog appears and nothing is launched. With nothing
	  	// stored, the dialog's OK button opens OPEN. Any other stored value opens OPEN with no
	  	// dialog.
	  	if (gotAppcode.equals("EXAMCORP")){
	  	        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	            alertDialog.setTitle("- DONE -");
	            alertDialog.setMessage("Previous Exam Loaded. Press OK to continue!");
                // The listener only returns, and pressing the button dismisses the dialog by
                // itself.
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
              	  		return;
                   }
                     });
	            // Setting alert dialog icon
	            alertDialog.setIcon(R.drawable.ic_launcher);
	            alertDialog.show();
	  	    } else{
	  	    	if (gotAppcode.equals("Not Available")) {
	  	          	AlertDialog alertDialog = new AlertDialog.Builder(this).create();
	                alertDialog.setTitle("- Empty -");
	                alertDialog.setMessage("No Exam Saved. Press OK to start a new Exam.");
	                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int which) {
              	  		    // load the new exam
	                    	Intent myIntent = new Intent(getApplicationContext(), OPEN.class);
	        	        	startActivity(myIntent);
	                    }
	                 });

	                // Setting alert dialog icon
	                alertDialog.setIcon(R.drawable.ic_launcher);

	                 // Showing Alert Message
	                alertDialog.show();
	            } else{
	  	    	    // This branch covers any stored value other than the two checked above, for
	  	    	    // example an empty string.
	  	    	    Intent myIntent = new Intent(getApplicationContext(), OPEN.class);
	        	    startActivity(myIntent);
	            }
	        }
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has to come before setContentView, or Android throws when the window feature
        // is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dashboard_layout);
        // Each id must exist in dashboard_layout, otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        Button bookChapters = (Button) findViewById(R.id.btn_bookchapters);
        Button bookmark = (Button) findViewById(R.id.btn_bookmark);
        Button aboutUs = (Button) findViewById(R.id.btn_aboutus);
        Button advertise = (Button) findViewById(R.id.btn_advertising);
        Button developer = (Button) findViewById(R.id.btn_developer);
        Button airtime = (Button) findViewById(R.id.btn_airtime);
                
        bookChapters.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            	  Intent myIntent = new Intent(view.getContext(), BOOKCHAPTERS.class);
                // All five screens are started with the same request code 0, so a returned result
                // cannot show which screen sent it.
                startActivityForResult(myIntent, 0);
            }
        });
        
        
        bookmark.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(view.getContext(), BOOKMARK.class);
                startActivityForResult(myIntent, 0);
            }
        });
        
        aboutUs.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(view.getContext(), ABOUT.class);

                startActivityForResult(myIntent, 0);
            }
        });
        
        advertise.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
    	       Intent myIntent = new Intent(view.getContext(), ADVERTISING.class);
               startActivityForResult(myIntent, 0);
            }
        });
        
        developer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent myIntent = new Intent(view.getContext(), DEVELOPER.class);
               startActivityForResult(myIntent, 0);
            }
        });

        airtime.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
               	   // The outer activity is named explicitly because this inside the click listener
               	   // is not a Context.
               	   AlertDialog alertDialog = new AlertDialog.Builder(AndroidDashboardDesignActivity.this).create();
		               alertDialog.setTitle("Exam Prep Bazaar");
		               // The three numbered steps are joined into one string, with \n starting
		               // each step on its own line.
		               alertDialog.setMessage("1. For MTN Number: Call 5287 " +
			                	"and follow the instructions.\n2. For Glo Number: Call 411 " +
			               	    "Option 1, then Option 3 and follow the instructions.\n" +
			               	    "3. For Airtel Number: Call 301 then 3 " +
			               	    "and follow instructions");
		               
		               alertDialog.setButton("Continue", new DialogInterface.OnClickListener() {
                          public void onClick(DialogInterface dialog, int which) {
                             return;
                          }
                       });
                               
		             // Setting alert dialog icon
		               alertDialog.setIcon(R.drawable.ic_launcher);

	                   // Showing Alert Message
	                   alertDialog.show();
               	    
                }
            });        
        
        
    }
}
