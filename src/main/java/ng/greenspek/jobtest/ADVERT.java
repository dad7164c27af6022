/*
 * Opens a title-less screen with a slide transition, draws the splash view from SPLASH, and starts
 * an AdvertTimer bound to this activity.
 */
package ng.greenspek.jobtest;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class ADVERT extends Activity {

    static long delaySeconds = 2L;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android refuses window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        setContentView(new SPLASH.SPLASHView(this));
        new AdvertTimer(this).start();
    }

}
