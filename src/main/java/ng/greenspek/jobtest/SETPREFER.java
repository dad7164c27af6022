/*
 * Picks a test and a mode from two spinners and routes the user by the app code stored in
 * SharedPreferences "MyAppPrefJ". startGame checks that both spinners have a real choice and
 * builds the selection string MyH, then calls openNextScreen. An unlocked code saves the selection
 * under "MaStuff" and starts QUESTIONS. A missing code offers a trial through showAlert, and any
 * other code opens the unlock screen OPEN.
 */
package ng.greenspek.jobtest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.Vector;

public class SETPREFER extends Activity { 	
	
	Intent splash;	
	
	String MyURL = "www.gifts.example/GIFT";
	String inputVar = "";
	
	Spinner category = null;
        Spinner modes = null;      
        
	Vector<String> dh = new Vector<>();
        String[] dg = null;
        int M = 20;
        
	String select = " [ ^ § £ € ¥ ¤ ¿ ¡ ~ ] or Backslash";
	
	String ocpA = "";	
	String selectedTest = "";    
        String selectedMode = "";    
        String hcI = "";    
        String jcI = "";
        int testPosition = 0;    
        int modePosition = 0;
        int oscB = 0;
        int bscB = 0;    
        int hanc = 1;
        String MaVVVVar = "";
        String MyVar = "";
        String MyH = "";
				
	/**
	 * Reads APPCODE and MaStuff fresh on each call, so a code stored by OPEN since onCreate is
	 * seen here.
	 */
	public void openNextScreen() {
	    	SharedPreferences prefs = getSharedPreferences("MyAppPrefJ", MODE_PRIVATE);
                MyVar = prefs.getString("APPCODE", "Not Available");
                MaVVVVar = prefs.getString("MaStuff", "Not Available");

                SharedPreferences.Editor editor = prefs.edit();
                
                // "GREENSPEK" is the value OPEN.activateApp writes on a successful unlock.
                if (MyVar.equals("GREENSPEK")) {
                        editor.remove("MaStuff");
                        editor.commit();
                        // Stores the selection with a "NEWGAME" prefix, e.g. MyH "2#3%" gives
                        // "NEWGAME2#3%"; the remove and commit before it clear any earlier value.
                        editor.putString("MaStuff", "NEWGAME"+MyH);
                        editor.commit();		                          
        	    	splash = new Intent(this, QUESTIONS.class);
        		startActivity(splash);
                    	finish();
               	}
                else if (MyVar.equals("Not Available")) {
               		showAlert();
	    	}	
		else {
                    	splash = new Intent(this, OPEN.class);  	
        		startActivity(splash);
                    	finish();
               	}	
                
	} 
        
        /**
         * Both buttons share one TrialPromptListener built with this activity.
         */
        public void showAlert() {
          	TrialPromptListener dialogClickListener = new TrialPromptListener(this);
        		
        	AlertDialog.Builder alert = new AlertDialog.Builder(SETPREFER.this);
        	alert.setMessage("You are about to take a 3 minute TRIAL DEMO of this app before Purchase. Are you ready?").setPositiveButton("Yes", dialogClickListener)
        	    .setNegativeButton("No", dialogClickListener).show();
    }
        
	@Override 
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		requestWindowFeature(Window.FEATURE_NO_TITLE); 

		setContentView(R.layout.preference2);		

                category = (Spinner) findViewById(R.id.da_category_a);
                modes = (Spinner) findViewById(R.id.da_category_b);
		
	        // Spinner entries come from R.array.dayear and R.array.damode.
	        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.dayear, R.layout.spinner_layout);
                adapter.setDropDownViewResource(R.layout.spinner_layout_drop);
                category.setAdapter(adapter);

                ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.damode, R.layout.spinner_layout);
                adapter1.setDropDownViewResource(R.layout.spinner_layout_drop);
                modes.setAdapter(adapter1);
	} //END oncreate
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
    	protected void onStop() {
        	super.onStop();
    	}
	
    	/**
    	 * The View parameter matches the signature Android needs for an onClick handler set in a
    	 * layout.
    	 */
    	public void startGame(View view) {
        	hanc = 2;
        
        	category = (Spinner) findViewById(R.id.da_category_a);
        	modes = (Spinner) findViewById(R.id.da_category_b);
                selectedTest = category.getSelectedItem().toString();
       		selectedMode = modes.getSelectedItem().toString();        
		testPosition = category.getSelectedItemPosition();
		modePosition = modes.getSelectedItemPosition();                
                
	        // Position 0 counts as no selection, for the test spinner first and then the mode
	        // spinner.
	        if (testPosition == 0) {
                	CharSequence text = "Kindly select a Test.";
                	int duration = Toast.LENGTH_SHORT;
                	Toast toast = Toast.makeText(getBaseContext(), text, duration);
                	toast.show();
                }
		else if (modePosition == 0) {
                	CharSequence text = "Kindly select a Mode.";
                	int duration = Toast.LENGTH_SHORT;
                	Toast toast = Toast.makeText(getBaseContext(), text, duration);
                	toast.show();                
		} 
		else {  		
                        // Shifts both positions up by one before encoding, e.g. mode 1 and test 2
                        // give MyH "2#3%".
                        modePosition += 1;
                        testPosition += 1;                        
                	MyH = modePosition+"#"+testPosition+"%";
                        openNextScreen();                                        	
		}
    	} // END startGame
}
