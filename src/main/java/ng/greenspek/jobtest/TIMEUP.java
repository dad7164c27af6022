/*
 * Full-screen notice that the exam time is up, shown as white text on black inside a padded scroll
 * view; the device vibrates for 500 ms when it opens.
 */
package ng.greenspek.jobtest;

import android.app.Activity;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class TIMEUP extends Activity  {     
	
	@Override	
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
                
		LinearLayout myMainLayout = new LinearLayout(this);
		myMainLayout.setOrientation(LinearLayout.VERTICAL);
		myMainLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT)); 
		// Text size comes in pixels from R.dimen.myFontSize and is applied with COMPLEX_UNIT_PX,
		// so it is not scaled again.
		int sysFont = getResources().getDimensionPixelSize(R.dimen.myFontSize);
		int whiteC = getResources().getColor(R.color.maWhite);
		int blackC = getResources().getColor(R.color.maBlack);
		ScrollView sw = new ScrollView(this);
		TextView tW = new TextView(this);	
		Button closeButton = new Button(this);
		closeButton.setText("Close");				
		closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, sysFont);		
		closeButton.setBackgroundColor(blackC);
		closeButton.setTextColor(whiteC);
		tW.setText("Your time is up. You can either Submit or Continue your exam.\n");
		tW.setTextSize(TypedValue.COMPLEX_UNIT_PX, sysFont);
		tW.setBackgroundColor(blackC);		
		tW.setTextColor(whiteC);		
		sw.setBackgroundColor(blackC);
		sw.setPadding(10, 10, 10, 10);
		sw.addView(tW);		
		// The scroll view, which holds only the message text, becomes the whole screen.
		setContentView(sw);		
		Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vb.vibrate(500);				
	}	
}
