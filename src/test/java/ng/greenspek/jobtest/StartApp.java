/*
 * Starts the app's launcher activity the way a phone does, waits out the splash delay, then brings
 * up the activity the splash asked for, and saves a PNG of each screen. Robolectric only records
 * an activity start and does not launch it, so the dashboard is built from the recorded intent.
 * Native graphics mode makes the saved images show real drawing.
 */
package ng.greenspek.jobtest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone's launcher does (mvn -B test -Dtest=StartApp) and saves each screen
 * it shows under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ADVERT splash = Robolectric.buildActivity(ADVERT.class, launch).setup().get();
		save(splash, "1-splash");
		// Waits the splash delay plus one spare second; for example, a delay of 3 seconds gives
		// 4000 ms.
		Thread.sleep(ADVERT.delaySeconds * 1000L + 1000L);
		// AdvertTimer has started the dashboard by now; open it as the phone would
		Intent next = shadowOf(splash).getNextStartedActivity();
		// next is null if the splash started nothing, so this line throws in that case.
		System.out.println("The splash started " + next.getComponent().getClassName());
		// Passing the recorded intent gives the dashboard the same extras the splash set.
		Activity dashboard = Robolectric.buildActivity(AndroidDashboardDesignActivity.class, next).setup().get();
		save(dashboard, "2-dashboard");
	}

	/**
	 * Draws the activity's whole window into a bitmap and writes it as target/screens/<name>.png,
	 * replacing any earlier file of that name.
	 */
	static void save(Activity activity, String name) throws IOException {
		View decor = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; a width or height of zero makes
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		// The result of mkdirs is ignored, so a directory that already exists is fine.
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + new File(dir, name + ".png") + " (" + activity.getClass().getSimpleName() + ")");
	}
}
