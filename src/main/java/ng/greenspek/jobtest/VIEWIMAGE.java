/*
 * Shows one drawable chosen by a number passed in the starting intent.
 */
package ng.greenspek.jobtest;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

public class VIEWIMAGE extends Activity {		
            
    ImageView da_images;
         
    @Override
    protected void onCreate(Bundle icicle) {
   	super.onCreate(icicle);
   	requestWindowFeature(Window.FEATURE_NO_TITLE);
   	setContentView(R.layout.viewimage);
        Bundle bundle = this.getIntent().getExtras();
        // The intent must carry extras; getInt returns 0 when "myImage" is missing.
        int imagesLink = bundle.getInt("myImage");
        da_images = (ImageView) findViewById(R.id.da_images);
        // Finds the drawable by name, e.g. myImage 3 loads "page3".
        da_images.setImageResource(getResources().getIdentifier("page" + imagesLink, "drawable", getPackageName()));
    }       
}
