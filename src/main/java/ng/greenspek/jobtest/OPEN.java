/*
 * Unlock screen that takes a code typed by the user and acts on its shape. A 9-character code is
 * checked locally against a value derived from the stored app code. A 13-character code, or one of
 * 24+ characters with a space at index 11, is sent to a voucher URL through UrlFetchTask while the
 * progress dialog shows. onCreate loads the app code from SharedPreferences "MyAppPrefJ" into
 * MyVar and ltry, which both request paths and the local check read. A successful local check can
 * call activateApp to mark the app unlocked.
 */
package ng.greenspek.jobtest;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class OPEN extends Activity implements View.OnClickListener  {
    
	WebView helpView;	
        EditText codeField;
        TextView appCodeLabel;
        long numOne;
        String codeB;
        ProgressDialog progDialog;
        InputStream stream = null;
	String inputStr = "";
        String MyVar = "";
	long ltry = 200820;	
		
	/**
	 * Joins lines with no separator, so line breaks in the response are lost, and closes the
	 * stream once the input is read.
	 */
	private static String convertStreamToString(InputStream is) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		String line = "";
		String result = "";
		while ((line = reader.readLine()) != null) {
			result += line;
		}
		is.close();
		return result;				
	}
	
	/**
	 * Blocking GET that never throws: any failure, or a null entity stream, returns the fixed
	 * "Unable to Connect" text, so callers cannot tell it from a server reply that has the same
	 * text.
	 */
	public static String fetchUrl(String url) {
    	String result = "Unable to Connect... Check your internet Connection."; 
    	InputStream is = null; 
    	try {
    		HttpClient httpclient = new DefaultHttpClient();
    		HttpGet httpget = new HttpGet(url);
    		HttpResponse response = httpclient.execute(httpget);
    		HttpEntity entity = response.getEntity();
    		is = entity.getContent();		
    		result = (is != null ? convertStreamToString(is) : "Unable to Connect... Check your internet Connection.");
    	} catch (Exception e) { 
    		result = "Unable to Connect... Check your internet Connection.";		
    	}
    	return result;
    }
	
	/**
	 * Writes APPCODE = "GREENSPEK", the value SETPREFER.openNextScreen reads as unlocked, and
	 * commits each edit synchronously before opening the dashboard.
	 */
	public void activateApp() {
        	SharedPreferences settings = getSharedPreferences("MyAppPrefJ", 0);
                SharedPreferences.Editor editor = settings.edit();		
		editor.remove("APPCODE");
                editor.commit();
                editor.putString("APPCODE", "GREENSPEK");
                editor.commit();		
                startActivity(new Intent(this, AndroidDashboardDesignActivity.class));
        }
	
	public void checkUnlockCode() {
        	// Derive the expected unlock code from the app code; with none stored, no code unlocks
        	try {
        	// Steps: ltry*5, add a constant, take digits 6..11 of that sum as numOne, add numOne,
        	// then keep digits 4..12 as the 9-character code.
        	long lnum = ltry * 5;
        	Log.d("HOUSE FEED LONG:","VALUE OF "+lnum);		
		lnum += 490913789;		
		// Needs at least 12 digits; with the default ltry 200820 the sum is 491917889 (9 digits),
		// so this throws and codeB becomes "", which a 9-character input never equals.
		String strNumOne = String.valueOf(lnum).substring(6, 12);		
        	Log.d("HOUSE:","VALUE OF "+strNumOne);        	
		// If parsing fails, numOne keeps its previous value, 0 on first use.
		try { numOne = Long.parseLong(strNumOne); } catch(NumberFormatException nfe) {};
		lnum += numOne;
		String codeA = String.valueOf(lnum);
			
        	codeB = codeA.substring(4, 13);
        	Log.d("HOUSE:", "VALUE OF "+strNumOne);
        	} catch (StringIndexOutOfBoundsException e) { codeB = ""; }
        	// Read again here because checkUnlockCode is only reached through submitCode with a
        	// 9-character input.
        	inputStr = codeField.getText().toString().trim();
        	
		if (!codeB.trim().equals(inputStr)) {
			AlertDialog alertDialog = new AlertDialog.Builder(OPEN.this).create();
	  		alertDialog.setTitle("Locked!");
	  		alertDialog.setMessage("Invalid UNLOCK CODE. Kindly use the code in the SMS sent to you.");
	  		alertDialog.setButton("OK", new UnlockFailListener(this));
	  		alertDialog.setIcon(R.drawable.lock);
	  		alertDialog.show();
		} 
                else {
                        AlertDialog alertDialog = new AlertDialog.Builder(OPEN.this).create();
	  		alertDialog.setTitle("Great!");
	  		alertDialog.setMessage("App Unlocked. Please Read the HELP. Enjoy the app.");
	  		alertDialog.setButton("OK", new UnlockSuccessListener(this));
	  		alertDialog.setIcon(R.drawable.unlock);
	  		alertDialog.show();		
		}	
	}
        
	/**
	 * Dispatches on input length; the 24-character test runs first, so a long voucher with a space
	 * at index 11 never reaches the 9 or 13 branches.
	 */
	public void submitCode() {
		inputStr = codeField.getText().toString().trim();
		
		// The check for index 11 is safe here because the length is at least 24.
		if (inputStr.trim().length() >= 24 && inputStr.trim().substring(11, 12).equals(" ")) {						
                        Log.d("GO ONLINE:", "SUBMIT PHONE & PIN");
			boolean isConnected = isNetworkAvailable();
			if (isConnected) {
				sendVoucherRequest();
				progDialog.show();	
			}			
			else {
				CharSequence text = "No internet connection found.";
	            	int duration = Toast.LENGTH_LONG;
	            	Toast toast = Toast.makeText(getBaseContext(), text, duration);
	            	toast.show();						
			}
		}
                else if (inputStr.trim().length() == 9) {
			checkUnlockCode();		
		} 
		else if (inputStr.trim().length() == 13) {
                        // Disabling the field before the request keeps the submitted text fixed
                        // while the task runs.
                        codeField.setEnabled(false);
			// Refreshes ltry from the stored app code; a non-numeric code leaves ltry at its last
			// value.
			try { ltry = Long.parseLong(MyVar); } catch(NumberFormatException nfe) {};			
			boolean isConnected = isNetworkAvailable();
			if (isConnected) {
				progDialog.show();	
				inputStr = codeField.getText().toString().trim();
					
				// The code is appended raw; a 13-character input was already checked for length
				// only.
				String ourURL = "http://chat.vendor.example/VOUCHER.php?APP="+ltry+"&AMT=1&VCHR=" + inputStr;
				
				UrlFetchTask t = new UrlFetchTask(this);
				t.execute(ourURL);
                                Log.d("GO ONLINE:", "GGG HAS GGGGG ONLINE UNLOCK");
			}			
			else {
				CharSequence text = "No internet connection found.";
	            	int duration = Toast.LENGTH_LONG;
	            	Toast toast = Toast.makeText(getBaseContext(), text, duration);
	            	toast.show();						
			}	
		}						
		else {
			AlertDialog alertDialog = new AlertDialog.Builder(OPEN.this).create();
	  		alertDialog.setTitle("Error!");
	  		alertDialog.setMessage("You entered Invalid Details. Kindly follow the app instructions to unlock.");
	  		alertDialog.setButton("OK", new InvalidDetailsListener(this));
	  		alertDialog.setIcon(R.drawable.lock);
	  		alertDialog.show();								
		}
	}        
        
	/**
	 * Must run before submitCode, which shows progDialog; onCreate creates it before any click can
	 * happen.
	 */
	public void createProgressDialog() {
		progDialog = new ProgressDialog(this);
		progDialog.setMessage("Sending Data!\nPlease Wait...");
		progDialog.setIndeterminate(true);
		progDialog.setCancelable(true);		
	}            
        /**
         * Upper-cases the voucher and replaces each space with 'S', e.g. "ab12 cd34" becomes
         * "AB12SCD34", before sending it to VOUCHER2.php.
         */
        public void sendVoucherRequest() {
                codeField.setEnabled(false);
                try { ltry = Long.parseLong(MyVar); } catch(NumberFormatException nfe) {};
		inputStr = codeField.getText().toString().trim();
                String inputPH = inputStr.toUpperCase().replace(' ', 'S');
		String ourURL = "http://chat.vendor.example/VOUCHER2.php?APP="+ltry+"&AMT=1&VCHR="+inputPH;
							
		UrlFetchTask t = new UrlFetchTask(this);
                t.execute(ourURL);
	}        
	
	/**
	 * True only when an active network exists and reports itself connected.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);	    
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) 
            	return true;
            else
            	return false;	    
	}			
	
	@Override	
	public void onClick(View v) {
		// Only go_button is handled; the connectivity check only chooses the toast, since
		// submitCode runs in both branches and checks again.
		switch (v.getId()) {
			case R.id.go_button:				
				boolean isConnected = isNetworkAvailable();
				if (isConnected) {				
					CharSequence text = "Connecting...";
	        		int duration = Toast.LENGTH_LONG;
	        		Toast toast = Toast.makeText(getBaseContext(), text, duration);
	        		toast.show();
					submitCode();					
				}			
				else {
					CharSequence text = "No internet connection found.";
	            	int duration = Toast.LENGTH_LONG;
	            	Toast toast = Toast.makeText(getBaseContext(), text, duration);
	            	toast.show();	
	            	// Submit even without a connection
	            	submitCode();
				}
			break;	
		}
	}
 
	// Called when the activity is first created.
    @Override
	protected void onCreate(Bundle savedInstanceState) { 
    	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.openup);  
        findViewById(R.id.go_button).setOnClickListener(this);
  		
        codeField = (EditText) findViewById(R.id.url_field); 
        // Created before the prefs are read, so the dialog exists for every later submitCode call.
        createProgressDialog();
                        			
		SharedPreferences prefs = getSharedPreferences("MyAppPrefJ", MODE_PRIVATE);
		// "Not Available" is the getString default, shown as-is when no code has been stored.
		MyVar = prefs.getString("APPCODE", "Not Available");
		helpView = (WebView) findViewById(R.id.web_view);
                appCodeLabel = (TextView) findViewById(R.id.app_code);
		appCodeLabel.setText(" APPCODE: "+MyVar);
		helpView.loadUrl("file:///android_asset/OPEN.html");	  

               // Runs last, after the label is set; a non-numeric MyVar such as "Not Available"
               // leaves ltry at 200820.
               try { ltry = Long.parseLong(MyVar); } catch(NumberFormatException nfe) {}; 
    } //END oncreate       
}
