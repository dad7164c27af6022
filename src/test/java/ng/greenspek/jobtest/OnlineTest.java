/*
 * Checks the screens that reach a server: OPEN's unlock and voucher entry, the NewsFeedActivity
 * catalogue and TAF's invites. StubServer is started before each test and stopped after it, and
 * the connection-failure tests stop it early. Requests run on AsyncTask threads, so await sleeps
 * and idles the main looper until the posted result has been handled.
 */
package ng.greenspek.jobtest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

	Context context = RuntimeEnvironment.getApplication();

	@Before
	public void startServers() throws Exception {
		// A fixed clock, so trial codes made during a test have the same digits on every run.
		SystemClock.setCurrentTimeMillis(1_797_000_000_000L);
		StubServer.start();
	}

	@After
	public void stopServers() {
		StubServer.stop();
	}

	/** Runs the main looper until the reply of a background request has arrived. */
	static void await(BooleanSupplier arrived) throws InterruptedException {
		// Up to 400 rounds of 25 ms, about ten seconds, before the test fails.
		for (int i = 0; i < 400; i++) {
			if (arrived.getAsBoolean()) {
				return;
			}
			Thread.sleep(25);
			// Idling runs onPostExecute and anything else posted to the main looper.
			shadowOf(getMainLooper()).idle();
		}
		fail("no reply");
	}

	static String alert(Activity activity) throws InterruptedException {
		Intent[] started = new Intent[1];
		// A one-element array holds the intent because a lambda cannot assign a local variable.
		await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		assertEquals(ALERTME.class.getName(), started[0].getComponent().getClassName());
		// Returns the message the task placed in webalert.
		return started[0].getStringExtra("webalert");
	}

	OPEN enter(String entry) {
		OPEN open = Robolectric.buildActivity(OPEN.class).setup().get();
		open.codeField.setText(entry);
		// Pressing go routes the entry by its length, as entryLengthsPickTheirRoute shows.
		open.findViewById(R.id.go_button).performClick();
		return open;
	}

	static String dialogTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	static void pressOk() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
	}

	boolean unlocked() {
		// The app counts as unlocked when APPCODE holds the fixed unlocked value instead of a
		// trial code.
		return context.getSharedPreferences("MyAppPrefJ", 0).getString("APPCODE", "").equals("GREENSPEK");
	}

	@Test
	public void openShowsTheAppCodeAndRefusesAWrongUnlockCode() {
		// Starting the trial stores the APPCODE that OPEN then shows. A wrong 9-digit code brings
		// the Locked! dialog, and OK empties the field.
		SETPREFER menu = ExamTest.pick(1, ExamTest.GAME_MODE);
		pressOk();
		String appCode = context.getSharedPreferences("MyAppPrefJ", 0).getString("APPCODE", "");
		OPEN open = enter("000000000");
		assertEquals(" APPCODE: " + appCode, ((TextView) open.findViewById(R.id.app_code)).getText().toString());
		assertEquals("Locked!", dialogTitle());
		pressOk();
		assertEquals("", open.codeField.getText().toString());
		assertFalse(unlocked());
	}

	@Test
	public void entryLengthsPickTheirRoute() throws Exception {
		// with no app code stored, a 9-digit code is refused like any wrong one
		OPEN open = enter("123456789");
		assertEquals(" APPCODE: Not Available", ((TextView) open.findViewById(R.id.app_code)).getText().toString());
		assertEquals("Locked!", dialogTitle());
		// Entries of 5, 10 and 24 characters all give Error! and start nothing. The 24-character
		// voucher with a space goes to the server in the next test.
		for (String entry : new String[] {"12345", "1234567890", "080123456789123456789012"}) {
			open = enter(entry);
			assertEquals(entry, "Error!", dialogTitle());
			pressOk();
			assertEquals("", open.codeField.getText().toString());
			assertNull(shadowOf(open).getNextStartedActivity());
		}
		assertFalse(unlocked());
	}

	@Test
	public void voucherServerRefusesVouchersAndPins() throws Exception {
		OPEN open = enter("1234567890123");
		// The field is disabled while the request runs, and UrlFetchTask enables it again when the
		// reply arrives.
		assertFalse(open.codeField.isEnabled());
		assertEquals("Voucher 1234567890123 was not accepted. No payment was taken.", alert(open));
		assertTrue(open.codeField.isEnabled());
		assertFalse(open.progDialog.isShowing());
		open = enter("08012345678 123456789012");
		// The reply echoes the voucher with the space shown as S.
		assertEquals("Voucher 08012345678S123456789012 was not accepted. No payment was taken.", alert(open));
		assertFalse(unlocked());
	}

	@Test
	public void catalogueListsTheFeedAndOpensTheReader() throws Exception {
		NewsFeedActivity feed = Robolectric.buildActivity(NewsFeedActivity.class).setup().get();
		// The adapter appears only after the fetched reply has been listed.
		await(() -> feed.getListAdapter() != null);
		assertFalse(feed.progressDialog.isShowing());
		// The feed has four items, and the title shows 4.
		assertEquals("- Catalogue [4] -", ((TextView) feed.findViewById(R.id.list_title)).getText().toString());
		String[] firstPages = {" Chapter 1, Page 1", " Chapter 2, Page 4", " Chapter 3, Page 6"};
		for (int item = 0; item < 4; item++) {
			shadowOf(feed.getListView()).performItemClick(item);
			READMESSAGE reader = BookTest.reader(shadowOf(feed).getNextStartedActivity());
			Intent open = shadowOf(reader).getNextStartedActivity();
			// The first three items open the reader at their chapter's first page without starting
			// anything else.
			if (item < 3) {
				assertEquals(firstPages[item], BookTest.label(reader));
				assertNull(open);
			} else {
				// Electricity [5] is locked: the reader sends to OPEN
				assertEquals(OPEN.class.getName(), open.getComponent().getClassName());
			}
		}
	}

	@Test
	public void catalogueSaysWhenItCannotConnect() throws Exception {
		StubServer.stop();
		NewsFeedActivity feed = Robolectric.buildActivity(NewsFeedActivity.class).setup().get();
		// With no server, the dialog closes, the connection toast shows and no list is set.
		await(() -> !feed.progressDialog.isShowing());
		assertEquals("Unable to Connect... Check your internet Connection.", ShadowToast.getTextOfLatestToast());
		assertNull(feed.getListAdapter());
	}

	@Test
	public void feedItemsAreSplitOnDoubleSemicolons() {
		// Built without setup, so onCreate never runs and no request starts. The form layout
		// supplies the list that populateList fills.
		NewsFeedActivity feed = Robolectric.buildActivity(NewsFeedActivity.class).get();
		feed.setContentView(R.layout.form);
		feed.feedData = "Heat Energy [4];;Waves [13];;unfinished";
		feed.populateList();
		// Pieces are split on ";;", and the last piece, unfinished, is not listed, so two items
		// remain.
		assertEquals(2, feed.getListAdapter().getCount());
		assertEquals("Waves [13]", feed.getListAdapter().getItem(1));
	}

	/**
	 * Fills the three fields, then clicks the button at the given child index of the fields'
	 * parent: SMS is 2 and EMAIL is 4.
	 */
	TAF invite(String yours, String friends, String email, int button) {
		TAF taf = Robolectric.buildActivity(TAF.class).setup().get();
		taf.numberField1.setText(yours);
		taf.numberField2.setText(friends);
		taf.emailField.setText(email);
		((ViewGroup) taf.numberField1.getParent()).getChildAt(button).performClick();
		return taf;
	}

	static final int SMS = 2, EMAIL = 4;

	@Test
	public void tellAFriendSendsInvites() throws Exception {
		// Each reply shows its text after "##", and the mixed-case address comes back in lower
		// case.
		assertEquals("Your invite to 2348098765432 was taken.", alert(invite("2348012345678", "2348098765432", "", SMS)));
		assertEquals("Your invite to friend@mail.example was taken.", alert(invite("", "", "Friend@Mail.example", EMAIL)));
	}

	@Test
	public void invitesCheckNumbersAndAddress() {
		// Each row holds your number, the friend's number and the toast expected. None of these
		// rows starts anything.
		String[][] cases = {
			{"234801234567", "2348098765432", "Your Number is Invalid!"},
			{"2349012345678", "2348098765432", "Your Number should begin with 234"},
			{"2347012345678", "23480987654x2", "Recievers Number is Invalid!"},
			{"2347112345678", "4478098765432", "Recievers Number should begin with 234"},
		};
		for (String[] entry : cases) {
			assertNull(shadowOf(invite(entry[0], entry[1], "", SMS)).getNextStartedActivity());
			assertEquals(entry[2], ShadowToast.getTextOfLatestToast());
		}
		for (String address : new String[] {"a@b.c", "friend at mail.example", "friend@mail"}) {
			// Each malformed address gets the same toast and sends nothing.
			assertNull(shadowOf(invite("", "", address, EMAIL)).getNextStartedActivity());
			assertEquals(address, "Invalid Email Address.", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void onlyThreeSmsInvitesGoOut() throws Exception {
		// A failed send is not counted, so the three successful sends after it store 1, 2 and 3.
		StubServer.stop();
		assertEquals("Unable to Connect... Check your internet Connection.", alert(invite("2348012345678", "2348098765432", "", SMS)));
		StubServer.start();
		for (int sent = 1; sent <= 3; sent++) {
			alert(invite("2348012345678", "2348098765432", "", SMS));
			assertEquals(sent, context.getSharedPreferences("MyAppPrefX", 0).getInt("SMSCount", 10));
		}
		// The fourth SMS is refused before any request is made, while an email invite still goes
		// out.
		TAF fourth = invite("2348012345678", "2348098765432", "", SMS);
		assertEquals("You have sent all 3 SMS Invites. Try Sending Emails.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(fourth).getNextStartedActivity());
		assertEquals("Your invite to friend@mail.example was taken.", alert(invite("", "", "friend@mail.example", EMAIL)));
	}
}
