/*
 * Robolectric tests for the app's screens. They check that the splash starts the dashboard only
 * after its delay and then finishes, and that each dashboard button starts its screen. They also
 * check that the info screens load their bundled HTML pages, that sharing wraps a plain-text send
 * in a chooser, and that the airtime button shows a dialog naming the networks. Each test builds
 * its own activities with setup(), which takes them through create, start and resume.
 */
package ng.greenspek.jobtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashLeadsToDashboard() throws Exception {
		ADVERT splash = Robolectric.buildActivity(ADVERT.class).setup().get();
		// Before the delay runs out, the splash must not have started anything.
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		Thread.sleep(ADVERT.delaySeconds * 1000L + 1000L);
		assertEquals(AndroidDashboardDesignActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// The splash must call finish once it has started the dashboard.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void dashboardButtonsOpenTheirScreens() {
		AndroidDashboardDesignActivity dashboard = Robolectric.buildActivity(AndroidDashboardDesignActivity.class).setup().get();
		// The buttons array and the screens array below are matched by index, so a new button
		// needs its screen at the same position.
		int[] buttons = {R.id.btn_bookchapters, R.id.btn_bookmark, R.id.btn_aboutus, R.id.btn_advertising, R.id.btn_developer};
		Class<?>[] screens = {BOOKCHAPTERS.class, BOOKMARK.class, ABOUT.class, ADVERTISING.class, DEVELOPER.class};
		for (int i = 0; i < buttons.length; i++) {
			dashboard.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// start caused by that click.
			assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void infoScreensShowTheirPages() throws Exception {
		ABOUT about = Robolectric.buildActivity(ABOUT.class).setup().get();
		assertPage(about, about.webView, "about.html", "four timed aptitude tests");
		ADVERTISING advertising = Robolectric.buildActivity(ADVERTISING.class).setup().get();
		assertPage(advertising, advertising.webView, "advertising.html", "@greenspek.example");
		DEVELOPER developer = Robolectric.buildActivity(DEVELOPER.class).setup().get();
		assertPage(developer, developer.webView, "b.html", "Greenspek");
	}

	/**
	 * Checks both that the WebView was pointed at the asset URL and that the asset file itself
	 * contains the expected text.
	 */
	static void assertPage(Activity screen, WebView web, String page, String text) throws Exception {
		assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
		String html = new String(screen.getAssets().open(page).readAllBytes(), "UTF-8");
		// The page is used as the failure message, so a failed check prints the whole HTML.
		assertTrue(html, html.contains(text));
	}

	@Test
	public void shareHandsTextToChooser() {
		DEVELOPER developer = Robolectric.buildActivity(DEVELOPER.class).setup().get();
		developer.findViewById(R.id.rate_button).performClick();
		Intent chooser = shadowOf(developer).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent as its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Job Aptitude Test"));
	}

	@Test
	public void airtimeShowsInstructions() {
		AndroidDashboardDesignActivity dashboard = Robolectric.buildActivity(AndroidDashboardDesignActivity.class).setup().get();
		dashboard.findViewById(R.id.btn_airtime).performClick();
		// The latest dialog is null if the click showed none, and this line then throws.
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		String message = dialog.getMessage().toString();
		assertTrue(message, message.contains("MTN") && message.contains("Glo") && message.contains("Airtel"));
	}
}
