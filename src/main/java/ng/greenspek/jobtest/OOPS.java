/*
 * Shows a fixed message telling the user to leave through the app's EXIT button, as white-on-black
 * text in a scroll view that forms the whole screen.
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

public class OOPS extends Activity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout peekView = new LinearLayout(this);
        peekView.setOrientation(LinearLayout.VERTICAL);
        peekView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        // Pixel size from resources, which is why the text sizes use COMPLEX_UNIT_PX.
        int viewSize=getResources().getDimensionPixelSize(R.dimen.myFontSize);
		int viewColour=getResources().getColor(R.color.maWhite);
		int backColour=getResources().getColor(R.color.maBlack);
		ScrollView scroll = new ScrollView(this);
        TextView tx = new TextView(this);
    	
      	Button b = new Button(this);
    	b.setText("Close");
        b.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewSize);
        b.setBackgroundColor(backColour);
        b.setTextColor(viewColour);
        
        // The trailing newline leaves a blank line below the message.
        String myMessage ="Sorry, use the EXIT button on the app screen\n";
        tx.setText(myMessage);

        tx.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewSize);
        tx.setBackgroundColor(backColour);
        tx.setTextColor(viewColour);
        scroll.setBackgroundColor(backColour);
        // The padding is in raw pixels, not dp.
        scroll.setPadding(10, 10, 10, 10);
        scroll.addView(tx);

        // The scroll view is the root, so the screen shows only the scroll view and its text.
        setContentView(scroll);
    }
	
}
