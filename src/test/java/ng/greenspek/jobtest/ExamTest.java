/*
 * Drives the exam under Robolectric, from SETPREFER's menu and trial prompt into QUESTIONSView,
 * which draws everything itself. Taps are raw touch-down events at points computed from the view's
 * measured width and height. The Screen canvas records each string and box colour a draw makes, so
 * tests read what the exam shows without pixels. Results are checked through the activities the
 * exam starts, the saved eventsh row and the view's fields. The main looper's clock is advanced to
 * reach the trial's three-minute limit.
 */
package ng.greenspek.jobtest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

	/**
	 * Spinner positions of the modes; position 0 leaves the mode unpicked.
	 */
	static final int EXAM_MODE = 1, ANSWER_MODE = 2, GAME_MODE = 3;

	Context context = RuntimeEnvironment.getApplication();
	// the picked answer's box and the right answer's box
	int picked = context.getColor(R.color.maxFG), right = context.getColor(R.color.maSelectGreen);
	/**
	 * Kept so a test can apply a configuration change to the running exam.
	 */
	ActivityController<QUESTIONS> examController;
	QUESTIONS exam;
	QUESTIONSView view;
	/**
	 * The view's size after setup; every tap point is a fraction of these two values.
	 */
	int w, h;

	/** What a draw of the exam shows: its text and the colours of its boxes. */
	static class Screen extends Canvas {
		StringBuilder text = new StringBuilder();
		Set<Integer> boxColours = new HashSet<>();

		@Override
		public void drawText(String shown, float x, float y, Paint paint) {
			// Each string is appended as its own line, so a wrapped sentence comes out split;
			// shown() joins the lines again.
			text.append(shown).append('\n');
		}

		@Override
		public void drawText(CharSequence shown, int start, int end, float x, float y, Paint paint) {
			text.append(shown, start, end).append('\n');
		}

		@Override
		public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
			// Only the paint colour is kept. Because it is a set, it tells whether a colour was
			// drawn, not how often.
			boxColours.add(paint.getColor());
		}
	}

	@Before
	public void setClock() {
		// a phone's clock reads today's date, which the trial's 13-digit code is made from
		SystemClock.setCurrentTimeMillis(1_797_000_000_000L);
	}

	/** The new exam menu: picks a test and a mode and presses Start. */
	static SETPREFER pick(int test, int mode) {
		SETPREFER menu = Robolectric.buildActivity(SETPREFER.class).setup().get();
		// Both selections are spinner positions, and 0 in either leaves that choice unpicked.
		// Start is the third child of the spinner's parent.
		menu.category.setSelection(test);
		menu.modes.setSelection(mode);
		((ViewGroup) menu.category.getParent()).getChildAt(2).performClick();
		return menu;
	}

	/** Starts test 1 to 4 in the given mode through the trial prompt, as a new user does. */
	void startExam(int test, int mode) {
		SETPREFER menu = pick(test, mode);
		// The positive button runs TrialPromptListener, and idling the looper runs whatever the
		// click posted before the checks.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(menu.isFinishing());
		// The exam is built from the intent the menu started.
		examController = Robolectric.buildActivity(QUESTIONS.class, shadowOf(menu).getNextStartedActivity()).setup();
		exam = examController.get();
		// QUESTIONS sets the view as its content, so it is the content frame's first child.
		view = (QUESTIONSView) ((ViewGroup) exam.findViewById(android.R.id.content)).getChildAt(0);
		w = view.getWidth();
		h = view.getHeight();
		// Draws once up front, so every test starts from a screen that has already been drawn.
		shown();
	}

	Screen screen() {
		Screen screen = new Screen();
		// Drawing into the recording canvas captures text and box colours without producing
		// pixels.
		view.draw(screen);
		return screen;
	}

	/** The text drawn, with wrapped lines joined again. */
	String shown() {
		return screen().text.toString().replace("\n", "");
	}

	void tap(float x, float y) {
		// Only a down event is sent, so the view must act on touch-down alone.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	/** Rows of the help, exit and jump menus are tenths of the height. */
	void tapRow(int row) {
		// Row r is tapped at its middle. With h = 800, row 2 is at y = 160 + 40 = 200.
		tap(w / 2, row * h / 10 + h / 20);
	}

	void tapOption(int option) {
		// Option n lies past n + 3 tenths and n + 1 sixtieths of the height. With h = 600, option
		// 1 is at y = 20 + 240 + 30 = 290.
		tap(w / 2, (option + 1) * (h / 60) + (option + 3) * h / 10 + h / 20);
	}

	void help(int row) {
		// Row 0 opens the help menu, and the second tap picks an entry. As the tests use them, 1
		// is jump, 2 is instant answer, 3 is time check and 4 is image.
		tapRow(0);
		tapRow(row);
	}

	void tapPrev() {
		// The bottom strip is split in thirds: Prev on the left, Exit in the middle and Next on
		// the right. Each is tapped h/40 above the bottom edge.
		tap(w / 6, h - h / 40);
	}

	void tapExit() {
		tap(w / 2, h - h / 40);
	}

	void tapNext() {
		tap(5 * w / 6, h - h / 40);
	}

	void tapDigit(int digit) {
		// The pad is four keys across, holding digits 1 to 9 and then 0, so 0 is key 9 (second
		// column, third pad row). With w = 400 and h = 800, digit 6 is key 5, tapped at x = 100 +
		// 50 = 150 and y = 160 + 40 = 200.
		int key = digit == 0 ? 9 : digit - 1;
		tap((key % 4) * w / 4 + w / 8, (key / 4 + 1) * h / 10 + h / 20);
	}

	Intent started() {
		// getNextStartedActivity takes the intent off the queue, so consecutive calls see
		// consecutive starts.
		return shadowOf(exam).getNextStartedActivity();
	}

	static String textOf(Class<? extends Activity> screen, Intent intent) {
		Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
		// These screens set a scroll view as their content, with the text view as its first child.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
		return ((TextView) scroll.getChildAt(0)).getText().toString();
	}

	@Test
	public void trialStartsTheChosenExam() {
		startExam(1, GAME_MODE);
		SharedPreferences prefs = context.getSharedPreferences("MyAppPrefJ", 0);
		// The APPCODE has the trial's shape: "22" followed by eleven digits.
		assertTrue(prefs.getString("APPCODE", ""), prefs.getString("APPCODE", "").matches("22\\d{11}"));
		assertEquals("User Tip!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// stateKey ends with the fresh record, where questions 1 and 2 are each NO0.
		assertTrue(view.stateKey, view.stateKey.startsWith("4#2%-1NO0-2NO0"));
	}

	@Test
	public void menuNeedsATestAndAMode() {
		// Each missing choice gives its own toast.
		pick(0, GAME_MODE);
		assertEquals("Kindly select a Test.", ShadowToast.getTextOfLatestToast());
		pick(2, 0);
		assertEquals("Kindly select a Mode.", ShadowToast.getTextOfLatestToast());
		SETPREFER menu = pick(2, EXAM_MODE);
		// Declining the prompt leaves the menu open, starts nothing and stores no APPCODE.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertFalse(menu.isFinishing());
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertFalse(context.getSharedPreferences("MyAppPrefJ", 0).contains("APPCODE"));
	}

	@Test
	public void gameModeMarksThePickAndShowsTheRightAnswer() {
		startExam(1, GAME_MODE);
		String first = shown();
		// The first question and its options are drawn, and no box has the picked colour before a
		// tap.
		assertTrue(first, first.contains(" Question 1 of 25") && first.contains("What is 15% of 240?") && first.contains("B: 36"));
		assertFalse(screen().boxColours.contains(picked));
		// Option 1 is wrong here. In game mode one pick colours both the picked box and the right
		// one.
		tapOption(1);
		assertEquals(1, view.selectedOption);
		Set<Integer> colours = screen().boxColours;
		assertTrue(colours.contains(picked) && colours.contains(right));
	}

	@Test
	public void examModeMarksOnlyThePickAndHidesAnswers() {
		startExam(2, EXAM_MODE);
		assertTrue(shown().contains("Choose the word nearest in meaning to DILIGENT."));
		// Exam mode colours only the pick, and refuses Instant Answer with a notice.
		tapOption(3);
		Set<Integer> colours = screen().boxColours;
		assertTrue(colours.contains(picked) && !colours.contains(right));
		help(2);
		assertTrue(shown().contains("This option is NOT available on Exam Mode."));
	}

	@Test
	public void prevAndNextStepWithinTheBook() {
		startExam(4, GAME_MODE);
		// Prev on question 1 stays there and shows the range notice, and the next move clears it.
		tapNext();
		assertTrue(shown().contains(" Question 2 of 25"));
		tapPrev();
		tapPrev();
		String shown = shown();
		assertTrue(shown, shown.contains(" Question 1 of 25") && shown.contains("Only 1 - 25 Questions!"));
		tapNext();
		assertFalse(shown().contains("Only 1 - 25 Questions!"));
		help(1);
		// Jumping to 25 and then pressing Next stays on 25 and shows the notice again.
		tapDigit(2);
		tapDigit(5);
		tapNext();
		shown = shown();
		assertTrue(shown, shown.contains(" Question 25 of 25") && shown.contains("Only 1 - 25 Questions!"));
	}

	@Test
	public void helpMenuWorks() {
		startExam(2, ANSWER_MODE);
		// Answer mode colours the right box before any pick.
		assertTrue(screen().boxColours.contains(right));
		// Row 0 toggles between the help menu and the question.
		tapRow(0);
		assertTrue(shown().contains("View QuestionsJump to QuestionInstant AnswerTime CheckView ImageClose Help Menu"));
		tapRow(0);
		assertTrue(shown().contains("DILIGENT.Click here to CLOSE"));
		tapRow(2);
		help(1);
		tapDigit(3);
		// After a single digit, row 6 opens that question, here 3. Two digits jump at once, as 17
		// does below.
		tapRow(6);
		assertTrue(shown().contains("Which word names the shape in the figure?"));
		// The image entry loads view.bitmap and offers Close Image. Row 8 is tapped to leave each
		// of these screens before the next help entry.
		help(4);
		assertTrue(shown().contains("Close Image"));
		assertNotNull(view.bitmap);
		tapRow(8);
		help(2);
		assertTrue(shown().contains("The shape has five sides: a pentagon."));
		tapRow(8);
		help(3);
		// Time Check shows the time left, 30 minutes at the start.
		assertTrue(shown().contains("- Time Check -30 minutes Left"));
		help(1);
		tapDigit(1);
		tapDigit(7);
		// Two digits jump at once and close the pad, leaving jumpOpen at 0.
		assertEquals(0, view.jumpOpen);
		help(2);
		// Question 17 has no explanation, and Instant Answer says so.
		assertTrue(shown().contains("Choose the word opposite in meaning to EXPAND.") && shown().contains("There is no explanation for this answer."));
	}

	@Test
	public void exitMenuOpensItsScreens() {
		startExam(1, GAME_MODE);
		// Option 2 is the right answer to question 1. On the exit menu, rows 2, 3 and 4 are
		// Unanswered Questions, Submit Exam and Exit & Save.
		tapOption(2);
		tapExit();
		String menu = shown();
		assertTrue(menu, menu.contains("Unanswered QuestionsSubmit ExamExit & SaveGo back to Exam") && menu.contains("You are on Trial Mode."));
		tapRow(2);
		Intent unanswered = started();
		// Only question 1 is answered, so the list runs from 2 to 25.
		assertTrue(textOf(NOTANSWERED.class, unanswered).endsWith("questions:\n2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, \n"));
		tapExit();
		tapRow(3);
		// One right answer out of 25 is 4%.
		assertTrue(textOf(SUBMIT.class, started()).startsWith("You scored 1/25 or 4%\n\nYou got the following Questions right:\n1, \n"));
		tapExit();
		tapRow(4);
		// Exit & Save returns to the dashboard, finishes the exam and writes one eventsh row. That
		// row's title (column 2) holds the record, with question 1 now YS2.
		assertEquals(AndroidDashboardDesignActivity.class.getName(), started().getComponent().getClassName());
		assertTrue(exam.isFinishing());
		Cursor saved = new EventDbHelper(context).getReadableDatabase().query("eventsh", null, null, null, null, null, null);
		assertEquals(1, saved.getCount());
		saved.moveToFirst();
		assertTrue(saved.getString(2), saved.getString(2).startsWith("4#2%-1YS2-2NO0"));
	}

	@Test
	public void answerRecordKeepsOnePickPerQuestion() {
		startExam(1, EXAM_MODE);
		tapOption(1);
		// Each record entry is "-", the question number, YS or NO for right or wrong, and the
		// option picked (0 for none). A new pick replaces question 1's entry instead of adding
		// one.
		assertTrue(view.answerRecord.startsWith("-1NO1-2NO0"));
		tapOption(2);
		assertTrue(view.answerRecord.startsWith("-1YS2-2NO0"));
		tapOption(3);
		assertTrue(view.answerRecord.startsWith("-1NO3-2NO0"));
		tapNext();
		shown();
		// selectedOption follows the question shown: 0 on untouched question 2, and 3 again back
		// on question 1. A draw follows each move before the check.
		assertEquals(0, view.selectedOption);
		tapPrev();
		shown();
		assertEquals(3, view.selectedOption);
	}

	@Test
	public void scoreAndUnansweredListComeFromTheRecord() {
		startExam(1, EXAM_MODE);
		tapExit();
		tapRow(3);
		// With nothing answered, the score line reads 0% and a verdict, without the n/25 form.
		assertTrue(textOf(SUBMIT.class, started()).startsWith("You scored 0%\nThat is Terrible!"));
		// Picks option 1 on all 25 questions and draws after each move. Next on question 25 stays
		// there.
		for (int question = 1; question <= 25; question++) {
			tapOption(1);
			tapNext();
			shown();
		}
		tapExit();
		tapRow(2);
		assertTrue(textOf(NOTANSWERED.class, started()).contains("Great, you have answered all questions."));
		tapExit();
		tapRow(3);
		// Option 1 is right on six questions, and 6/25 is 24%.
		assertTrue(textOf(SUBMIT.class, started()).startsWith("You scored 6/25 or 24%\n\nYou got the following Questions right:\n4, 9, 13, 19, 22, 25, \n"));
	}

	@Test
	public void jumpPadClampsToTheBook() {
		startExam(3, GAME_MODE);
		help(1);
		// 39 is past the last question, so the jump stops at 25 and shows the notice.
		tapDigit(3);
		tapDigit(9);
		assertTrue(shown().contains(" Question 25 of 25") && shown().contains("Only 1 - 25 Questions!"));
		help(1);
		// A leading 0 sets rangeError, and the next digit, 5, still jumps to question 5.
		tapDigit(0);
		assertEquals(1, view.rangeError);
		tapDigit(5);
		assertTrue(shown().contains(" Question 5 of 25"));
		help(1);
		tapDigit(0);
		// A lone 0 confirmed with row 6 leaves the exam on question 1.
		tapRow(6);
		tapOption(1);
		assertTrue(shown().contains(" Question 1 of 25") && view.answerRecord.startsWith("-1NO1"));
	}

	@Test
	public void examWithNoSavedRecordShowsTheTipOnce() {
		startExam(1, GAME_MODE);
		// Removing every saved row makes the next exam start with no record.
		new EventDbHelper(context).getWritableDatabase().delete("eventsh", null, null);
		int dialogs = ShadowDialog.getShownDialogs().size();
		// Built with no intent, the exam is drawn twice below.
		exam = Robolectric.buildActivity(QUESTIONS.class).setup().get();
		view = (QUESTIONSView) ((ViewGroup) exam.findViewById(android.R.id.content)).getChildAt(0);
		shown();
		shown();
		// Only one new dialog appears across the two draws, so the tip is not repeated on each
		// draw.
		assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void trialEndsAfterThreeMinutes() {
		startExam(1, GAME_MODE);
		// At 179 seconds the trial is still running. The next second ends it, starting TRIALUP and
		// finishing the exam.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(179));
		shown();
		assertNull(started());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		shown();
		Intent trialUp = started();
		assertEquals(TRIALUP.class.getName(), trialUp.getComponent().getClassName());
		assertTrue(exam.isFinishing());
		assertTrue(textOf(TRIALUP.class, trialUp).startsWith("Trial period is Over."));
		TRIALUP over = Robolectric.buildActivity(TRIALUP.class, trialUp).setup().get();
		// Back on TRIALUP goes to the dashboard.
		over.onBackPressed();
		assertEquals(AndroidDashboardDesignActivity.class.getName(), shadowOf(over).getNextStartedActivity().getComponent().getClassName());
		// Once the trial is used up, Start goes straight to OPEN instead of the prompt.
		SETPREFER menu = pick(1, GAME_MODE);
		assertEquals(OPEN.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void turningThePhoneKeepsThePicksAndTheTrial() {
		startExam(1, EXAM_MODE);
		tapOption(2);
		// Two minutes pass before the phone turns. The exam rebuilt by configurationChange keeps
		// the YS2 pick and counts the trial from its start, so 60 more seconds end it.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(120));
		Configuration turned = new Configuration(exam.getResources().getConfiguration());
		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		turned.screenWidthDp = turned.screenHeightDp;
		turned.screenHeightDp = exam.getResources().getConfiguration().screenWidthDp;
		exam = examController.configurationChange(turned).get();
		view = (QUESTIONSView) ((ViewGroup) exam.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(view.answerRecord.startsWith("-1YS2"));
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(59));
		shown();
		assertNull(started());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		shown();
		assertEquals(TRIALUP.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void backOpensOopsAndTimeUpShowsItsNotice() {
		startExam(1, GAME_MODE);
		// Back starts OOPS without finishing the exam.
		exam.onBackPressed();
		Intent oops = started();
		assertFalse(exam.isFinishing());
		assertTrue(textOf(OOPS.class, oops).contains("use the EXIT button"));
		// TIMEUP is built directly, with an intent that carries no extras.
		assertTrue(textOf(TIMEUP.class, new Intent(context, TIMEUP.class)).startsWith("Your time is up."));
	}
}
