/*
 * Drives the book screens under Robolectric: the chapter list, the reader's paging, locked pages
 * and images, and the bookmark. Helpers build activities from intents, read the page label and
 * click the reader's button bar by child index. Every test sets a fixed clock first, so codes made
 * from it have the same digits each run.
 */
package ng.greenspek.jobtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookTest {

	/**
	 * Child indexes within the reader's button bar, used by press.
	 */
	static final int PREV = 0, IMAGE = 1, NEXT = 2;

	/**
	 * The application context; the shared preferences read through it are the ones the activities
	 * write.
	 */
	Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setClock() {
		// a phone's clock reads today's date, which the stored 13-digit codes are made from
		SystemClock.setCurrentTimeMillis(1_797_000_000_000L);
	}

	/**
	 * Returns the intent the list started, or null. getNextStartedActivity also takes it off the
	 * queue, so each start is seen once.
	 */
	static Intent clickChapter(BOOKCHAPTERS list, int position) {
		shadowOf(list.getListView()).performItemClick(position);
		return shadowOf(list).getNextStartedActivity();
	}

	static READMESSAGE reader(Intent intent) {
		// setup runs create, start and resume, so the reader's views exist and its opening dialog
		// has been shown.
		return Robolectric.buildActivity(READMESSAGE.class, intent).setup().get();
	}

	/** The reader opened at a page, as BOOKMARK opens it. */
	READMESSAGE readerAt(int page) {
		return reader(new Intent(context, READMESSAGE.class).putExtra("datitle", "Bookmark [101]").putExtra("daPage", page));
	}

	static String label(READMESSAGE reader) {
		return ((TextView) reader.findViewById(R.id.page_label)).getText().toString();
	}

	static void press(READMESSAGE reader, int button) {
		// Goes from the scroll view up to its parent and takes that parent's third child as the
		// button bar. This breaks if the reader's layout order changes.
		ViewGroup bar = (ViewGroup) ((ViewGroup) reader.findViewById(R.id.SCROLLER_ID).getParent()).getChildAt(2);
		bar.getChildAt(button).performClick();
	}

	static String startedClass(Activity activity) {
		Intent started = shadowOf(activity).getNextStartedActivity();
		// Null means the press started nothing, which the image and bookmark tests assert.
		return started == null ? null : started.getComponent().getClassName();
	}

	@Test
	public void chapterListShowsEighteenChapters() {
		BOOKCHAPTERS list = Robolectric.buildActivity(BOOKCHAPTERS.class).setup().get();
		// Index 17 is the eighteenth entry and the last.
		assertEquals(18, list.getListAdapter().getCount());
		assertEquals("[18] - X-Ray", list.getListAdapter().getItem(17));
		assertEquals(" - Book Chapters -", ((TextView) list.findViewById(R.id.list_title)).getText().toString());
	}

	@Test
	public void freeChaptersOpenTheReaderAtTheirFirstPage() {
		BOOKCHAPTERS list = Robolectric.buildActivity(BOOKCHAPTERS.class).setup().get();
		String[] labels = {" Chapter 1, Page 1", " Chapter 2, Page 4", " Chapter 3, Page 6"};
		String[] names = {"Force, Friction & Motion", "Velocity & Acceleration", "Work, Energy & Power"};
		// Only the first three chapters are free. Each click builds a new reader, and the newest
		// alert dialog carries that chapter's name as its message.
		for (int chapter = 0; chapter < 3; chapter++) {
			READMESSAGE reader = reader(clickChapter(list, chapter));
			assertEquals(labels[chapter], label(reader));
			assertEquals(names[chapter], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
			// The body must hold real page text, more than 300 characters.
			assertTrue(reader.bodyText.getText().length() > 300);
		}
	}

	@Test
	public void lockedChaptersStoreACodeAndOpenOpen() {
		BOOKCHAPTERS list = Robolectric.buildActivity(BOOKCHAPTERS.class).setup().get();
		// Row 3 is chapter 4, the first locked one, so it starts OPEN instead of the reader.
		assertEquals(OPEN.class.getName(), clickChapter(list, 3).getComponent().getClassName());
		String code = context.getSharedPreferences("MyAppPrefX", 0).getString("userPin", "");
		// The stored pin is "22" followed by eleven digits, the same shape as the trial's APPCODE.
		assertTrue(code, code.matches("22\\d{11}"));
		assertEquals(OPEN.class.getName(), clickChapter(list, 17).getComponent().getClassName());
		// A second locked chapter leaves the pin as it was, so the pin is made once and then kept.
		assertEquals(code, context.getSharedPreferences("MyAppPrefX", 0).getString("userPin", ""));
	}

	@Test
	public void readerPagesThroughAndOpensChapters() {
		READMESSAGE reader = readerAt(3);
		// From page 3, NEXT crosses into chapter 2, and a dialog titled "Chapter 2" announces it.
		// Two PREVs from page 5 then return to page 3 in chapter 1.
		press(reader, NEXT);
		assertEquals(" Chapter 2, Page 4", label(reader));
		assertEquals("Chapter 2", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		press(reader, NEXT);
		assertEquals(" Chapter 2, Page 5", label(reader));
		press(reader, PREV);
		press(reader, PREV);
		assertEquals(" Chapter 1, Page 3", label(reader));
		assertTrue(reader.bodyText.getText().toString().startsWith("-MOTION-"));
	}

	@Test
	public void lastPageClampsWithItsToast() {
		// A title carrying code 18 opens at chapter 18's first page, 38, which is also the book's
		// last page.
		READMESSAGE reader = reader(new Intent(context, READMESSAGE.class).putExtra("datitle", "[18] - X-Ray"));
		assertEquals(" Chapter 18, Page 38", label(reader));
		press(reader, NEXT);
		// pageNumber stays at 38 instead of moving past the end.
		assertEquals(38, reader.pageNumber);
		assertEquals(" Chapter 18, Page 38", label(reader));
		assertEquals("Last Page! End of the Book.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pageSixteenNeedsTheUnlock() {
		READMESSAGE reader = readerAt(15);
		// Moving from page 15 to 16 is blocked. OPEN starts, a toast asks the user to unlock, the
		// label stays on page 15 and a pin is stored.
		press(reader, NEXT);
		assertEquals(OPEN.class.getName(), startedClass(reader));
		assertEquals("Unlock this App to continue.", ShadowToast.getTextOfLatestToast());
		assertEquals(" Chapter 4, Page 15", label(reader));
		assertTrue(context.getSharedPreferences("MyAppPrefX", 0).getString("userPin", "").matches("22\\d{11}"));
	}

	@Test
	public void imageButtonOpensThePageImage() {
		READMESSAGE reader = readerAt(12);
		// Page 12 has no image, so a toast shows and nothing starts. Page 13 sends 13 as myImage,
		// and VIEWIMAGE shows R.drawable.page13 for it.
		press(reader, IMAGE);
		assertEquals("Oops! No IMAGE on this page.", ShadowToast.getTextOfLatestToast());
		assertNull(startedClass(reader));
		press(reader, NEXT);
		press(reader, IMAGE);
		Intent image = shadowOf(reader).getNextStartedActivity();
		assertEquals(13, image.getIntExtra("myImage", 0));
		VIEWIMAGE viewer = Robolectric.buildActivity(VIEWIMAGE.class, image).setup().get();
		ImageView shown = viewer.findViewById(R.id.da_images);
		assertEquals(R.drawable.page13, shadowOf(shown.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void everyPageWithTheImagePromptHasAnImage() {
		int withImages = 0;
		for (int page = 1; page <= 38; page++) {
			// Page 16 is left out, as reaching it needs the unlock.
			if (page == 16) {
				continue;
			}
			READMESSAGE reader = readerAt(page);
			press(reader, IMAGE);
			// A page counts as having an image whenever IMAGE starts an activity. Each such page
			// must also have a drawable named page plus its number.
			if (startedClass(reader) != null) {
				withImages++;
				assertNotEquals("page " + page, 0, context.getResources().getIdentifier("page" + page, "drawable", context.getPackageName()));
			}
		}
		// Fourteen of the 37 pages checked have images.
		assertEquals(14, withImages);
	}

	@Test
	public void bookmarkReopensTheLastPageShown() {
		BOOKMARK empty = Robolectric.buildActivity(BOOKMARK.class).setup().get();
		// With no bookmark stored, BOOKMARK starts nothing, shows its toast and finishes.
		assertNull(startedClass(empty));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No Bookmark yet."));
		assertTrue(empty.isFinishing());
		READMESSAGE reader = readerAt(4);
		// Paging from 4 to 5 stores page 5 as the bookmark, and BOOKMARK then reopens that page.
		press(reader, NEXT);
		BOOKMARK bookmark = Robolectric.buildActivity(BOOKMARK.class).setup().get();
		assertEquals(" Chapter 2, Page 5", label(reader(shadowOf(bookmark).getNextStartedActivity())));
		assertTrue(bookmark.isFinishing());
	}

	@Test
	public void chapterCodesOpenTheirFirstPages() {
		// firstPages[c - 1] is chapter c's first page. Code 5 is skipped because its first page,
		// 16, needs the unlock.
		int[] firstPages = {1, 4, 6, 8, 16, 20, 22, 24, 25, 27, 29, 30, 31, 32, 33, 34, 35, 38};
		for (int code = 1; code <= 18; code++) {
			if (code == 5) {
				continue;
			}
			READMESSAGE reader = reader(new Intent(context, READMESSAGE.class).putExtra("datitle", "Lesson [" + code + "]"));
			assertEquals(" Chapter " + code + ", Page " + firstPages[code - 1], label(reader));
			assertEquals("Chapter " + code, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		}
		// A title with no bracketed code shows a format-error toast and falls back to chapter 1,
		// page 1.
		READMESSAGE plain = reader(new Intent(context, READMESSAGE.class).putExtra("datitle", "No code"));
		assertEquals("Message format error. Please contact system Administrator.", ShadowToast.getTextOfLatestToast());
		assertEquals(" Chapter 1, Page 1", label(plain));
	}
}
