/*
 * Shows the bundled asset b.html in a WebView and makes the activity itself the click listener of
 * rate_button. Pressing that button opens the system share chooser with a fixed plain-text
 * promotion.
 */
package ng.greenspek.jobtest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;

public class DEVELOPER extends Activity implements OnClickListener {
 
	WebView webView;
    View rateButton;
    String packageName="ng.examcorp.jambenglish";
    
    public void shareApp(){
   	 Intent sendIntent = new Intent(Intent.ACTION_SEND);
     sendIntent.setType("text/plain");
   	 sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "=> ");
   	 sendIntent.putExtra(android.content.Intent.EXTRA_TEXT,      
    		  "DOWNLOAD phone apps like Job Aptitude Test, WAEC and JAMB Questions, Games, 1999 Constitution, Exam Success, Ebooks. Visit www.examcorp.example");
      
      // createChooser makes the picker appear on every press, even when the user has chosen a
      // default share app.
      startActivity(Intent.createChooser(sendIntent, "Share app via"));
   	            
   }
    
    @Override
    public void onClick(View v) {
        // Only rate_button is handled, and clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.rate_button: 
            	shareApp();
                break;
           }
    }

 @Override
 public void onCreate(Bundle icicle) {
  super.onCreate(icicle);
  requestWindowFeature(Window.FEATURE_NO_TITLE);
  overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
  setContentView(R.layout.web);
  webView = (WebView) findViewById(R.id.webkit);
  webView.loadUrl("file:///android_asset/b.html");
  rateButton = this.findViewById(R.id.rate_button);
  rateButton.setOnClickListener(this);
 }
 
 @Override
 protected void onStop() {
     super.onStop();
 }
 
 @Override
 protected void onPause() {
     super.onPause();
 }
 
 @Override
 protected void onDestroy(){
     super.onDestroy();
 }

}
