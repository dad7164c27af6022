/*
 * Hosts the exam, which QUESTIONSView draws and drives entirely, in a window with no title bar.
 * Back starts OOPS and does not call super, so the exam activity stays open.
 */
package ng.greenspek.jobtest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class QUESTIONS extends Activity {

	@Override
	public void onBackPressed() {
		// the exam is left through its own Exit menu
		startActivity(new Intent(this, OOPS.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(new QUESTIONSView(this));
	}
}
