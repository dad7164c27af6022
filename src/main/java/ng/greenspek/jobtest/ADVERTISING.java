/*
 * Opens the bundled advertising.html page in a WebView that fills the window. The title bar is
 * dropped before the content is set.
 */
package ng.greenspek.jobtest;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

public class ADVERTISING extends Activity {

	WebView webView;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl("file:///android_asset/advertising.html");
	}
}
