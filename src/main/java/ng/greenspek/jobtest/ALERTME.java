/*
 * Shows the string passed in the launching intent's "webalert" extra as white-on-black text inside
 * a scroll view that forms the whole screen.
 */
package ng.greenspek.jobtest;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class ALERTME extends Activity {

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout peekView = new LinearLayout(this);
        peekView.setOrientation(LinearLayout.VERTICAL);
        peekView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        // getDimensionPixelSize already converts the dimension to pixels, which is why the text
        // sizes below use COMPLEX_UNIT_PX instead of sp.
        int viewSize=getResources().getDimensionPixelSize(R.dimen.myFontSize);
		int viewColour=getResources().getColor(R.color.maWhite);
		int backColour=getResources().getColor(R.color.maBlack);
		ScrollView scroll = new ScrollView(this);
        TextView label = new TextView(this);
    	
      	Button b = new Button(this);
    	b.setText("Close");
        b.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewSize);
        b.setBackgroundColor(backColour);
        b.setTextColor(viewColour);
        
        // When the intent carries no extras, getExtras returns null and the next line throws, so
        // callers must always put "webalert" in the intent.
        Bundle extras = getIntent().getExtras(); 
        String myMessage = extras.getString("webalert");
        // The trailing newline leaves a blank line under the message at the bottom of the scroll
        // area.
        label.setText(myMessage+"\n");

        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewSize);
        label.setBackgroundColor(backColour);
        label.setTextColor(viewColour);
        scroll.setBackgroundColor(backColour);
        // The padding is in raw pixels, so it looks smaller on denser screens.
        scroll.setPadding(10, 10, 10, 10);
        scroll.addView(label);

        // The scroll view is the root of the screen, so only it and the label it holds are shown.
        setContentView(scroll);
    }
	
}
