/*
 * Runs a timed 25-question multiple-choice exam on a custom canvas. The first draw restores a
 * "mode#book%answers" string from SharedPreferences and the SQLite table eventsh. Every draw then
 * re-reads the current question from a raw-resource book and paints the question, the four option
 * boxes and any open overlay. onTouchEvent stores touchX/touchY and calls dispatchTap, which
 * passes the tap to the jump keypad, exit menu, help menu, explanation, image or main screen, in
 * that priority. Choices are written into the answerRecord string, and the exit menu saves it by
 * replacing the table's single row. Painting and hit-testing share one tenths-of-height grid, so
 * the two must change together.
 */
package ng.greenspek.jobtest;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class QUESTIONSView extends View {
    /**
     * Created in a field initializer, after the super constructor has set the context. The
     * database field is opened only by queryEvents and insertEvent, and clearEvents relies on one
     * of them having run first.
     */
    private EventDbHelper dbHelper = new EventDbHelper(getContext());
    SQLiteDatabase database;
    /**
     * Column order matters: loadTitles reads time at index 1 and title at index 2.
     */
    private static String[] EVENT_COLUMNS = {
	    "_id", "time", "title"
	    };
    /**
     * Newest row first, so once loadTitles has walked the cursor, lastEventTime holds the oldest
     * row's time.
     */
    private static String EVENT_SORT_ORDER = "time DESC";
    long lastEventTime;
    StringBuilder titleBuffer;
	/**
	 * The title of the next inserted row, in the form mode#book%answerRecord, which onDraw splits
	 * at the first '#' and the first '%'.
	 */
	String stateKey="";
	/**
	 * Both are set by loadTitles: the time of the last row read, and every title, each followed by
	 * a newline.
	 */
	long savedTime;
	String savedData;
	/**
	 * Time column for the next insert. A new game's first row uses this initial value, and the
	 * exit menu copies savedTime here so a rewritten row keeps its stored time.
	 */
	long eventTime = 1234567;
	/**
	 * Read from preferences. A trimmed length of exactly 13 sends checkTrial and the exit-menu
	 * note down their trial branches.
	 */
	String appCode="";
	String maStuff="";

	/**
	 * One entry per question: '-', the number, NO or YS, then the chosen option digit (0 means
	 * none). The trailing -26NO has no digit; it only gives question 25 a following "-26" that
	 * ends its slice. Example: answering question 3 correctly with option 2 turns -3NO0 into
	 * -3YS2.
	 */
	String answerRecord = "-1NO0-2NO0-3NO0-4NO0-5NO0-6NO0-7NO0-8NO0-9NO0-10NO0-11NO0-12NO0-13NO0-14NO0-15NO0-16NO0-17NO0-18NO0-19NO0-20NO0-21NO0-22NO0-23NO0-24NO0-25NO0-26NO";

	QUESTIONS questions = new QUESTIONS();

    int width, height;
    int selectColor = Color.argb(127, 0, 0, 255);
    int backgroundColor = Color.argb(127, 40, 40, 40);
	int touchX, touchY;
    Path path = new Path();
	Paint centerTextPaint = new Paint();
    Paint darkPaint = new Paint();
    Paint overlayPaint = new Paint();
    Paint textPaint = new Paint();
    Paint boxPaint = new Paint();
    Paint strokePaint = new Paint();
    Paint headerPaint = new Paint();
    Paint backgroundPaint = new Paint();
    Paint highlightPaint = new Paint();
    Paint accentPaint = new Paint();
    Paint smallTextPaint = new Paint();
    Paint selectedTextPaint = new Paint();
    Paint selectedFillPaint  = new Paint();
    Typeface boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
    Typeface normalTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);

    /**
     * These lookups run in field initializers, which Java executes after the View(Context) super
     * call, so getResources() is already usable here.
     */
    int appColor = getResources().getColor(R.color.myappcolor);
    int questionColor = getResources().getColor(R.color.questioncolor);

    int maxForeground = getResources().getColor(R.color.maxFG);
    int maxBackground = getResources().getColor(R.color.maxBG);

    int whiteColor = getResources().getColor(R.color.maWhite);
    int selectGreen = getResources().getColor(R.color.maSelectGreen);
    int blackColor = getResources().getColor(R.color.maBlack);
    /**
     * padding insets the inner answer boxes. margin insets menu rows, the GO bar and the option
     * popups from both side edges.
     */
    int padding = 2;
    int innerPadding = 2;
    int margin = 20;
    int fontSize = getResources().getDimensionPixelSize(R.dimen.myFontSize);
    int smallFontSize = getResources().getDimensionPixelSize(R.dimen.boxPaintSize);
    Rect textBounds = new Rect();
    /**
     * height is still 0 when these run, so they start as 14 and 0. onDraw recomputes both from the
     * real size on each draw.
     */
    int lineHeight = (height / 40) + 14;
    int rowUnit = height / 60;
    /**
     * Each flag is 1 while its overlay is open. dispatchTap gives a tap to the first open one in
     * the order jump pad, exit menu, help menu, explanation, image; onDraw paints them in its own
     * order on top of the main screen.
     */
    int helpMenuOpen = 0;
    int imageOpen = 0;
    int explanationOpen = 0;
    int exitMenuOpen = 0;
    int jumpOpen = 0;
    String actionLabel = "";
    String statusLabel = "X and Y";
    /**
     * 0 means nothing chosen, 1–4 mean options A–D, and 5 is the full-question overlay. Whenever a
     * question is parsed, readAnswerDigit replaces this with the stored choice unless it is 5.
     */
    int selectedOption = 0;
    String bookText = "";
    /**
     * 1-based. Prev/Next and the keypad clamp it to 1..questionCount, except the transient 0
     * described in appendDigit.
     */
    int questionNumber = 1;
	/**
	 * The current question's text, from its [n] marker up to the [n+1] marker, later split by
	 * parseOptions.
	 */
	String questionBlock = "";
	/**
	 * Works together with the 25 entries (plus the -26 end entry) in answerRecord and with the [n]
	 * markers in each book, which need a [26] after the last question.
	 */
	int questionCount = 25;
	/**
	 * These placeholders stay on screen whenever loadBookQuestion or parseOptions fails before
	 * overwriting them.
	 */
	String questionText = "- Question ERROR restart this app - \n\nwww.exam-app.example";

	String optionA = " - ERROR restart this app - ";
	String optionB = " - ERROR restart this app - ";
	String optionC = " - ERROR restart this app - ";
	String optionD = " - ERROR restart this app - ";
	String explanation = "";
	String imageName = "";
	String correctAnswer = "";
	/**
	 * Warning flags shown as a centered banner. Both are cleared by the next tap that reaches the
	 * main screen.
	 */
	int rangeError = 0;
	int timeWarning = 0;
	/**
	 * Taken when the view is constructed, so the exam clock starts again with each new view rather
	 * than being restored with the saved answers.
	 */
	long startTime = System.currentTimeMillis();
	long now;
	int minutesLeft = 30;
	int totalMinutes = 30;
	/**
	 * These defaults remain when savedData cannot be split. With bookId "0" no book is read and
	 * the placeholder question stays; with mode "0" no option highlighting is drawn.
	 */
	String bookId = "0";
	String mode = "0";
	/**
	 * Stays 0 until the first onDraw has restored the saved state.
	 */
	int stateLoaded = 0;

	public QUESTIONSView(Context context) {
        super(context);
           
    }

	/**
	 * Reads the whole resource line by line, ending every line (the last one too) with '\n'. It
	 * returns null on an IOException; loadBookQuestion's catch then absorbs the resulting
	 * exception from indexOf.
	 */
	public static String readRawResource(QUESTIONSView view, int id){
		InputStream inputStream =
				view.getResources().openRawResource(id);
		InputStreamReader in = new InputStreamReader(inputStream);
		BufferedReader buf = new BufferedReader(in);
		String line;
		StringBuilder text = new StringBuilder();
		try {
			while (( line = buf.readLine()) != null) text.append(line)
					.append('\n');
			buf.close();
		} catch (IOException e) {
			return null;
		}
		return text.toString();
	}

	
	/**
	 * Stores a readable handle in the shared database field and returns every row, newest first.
	 * The caller gets the cursor, and loadTitles closes it.
	 */
	private Cursor queryEvents() {
    	database = dbHelper.getReadableDatabase();

    	return database.query(
		        "eventsh",                // The table to query
		        EVENT_COLUMNS,               // The columns to return
		        null,                     // The columns for the WHERE clause
		        null,                     // The values for the WHERE clause
		        null,                     // don't group the rows
		        null,                     // don't filter by row groups
		        EVENT_SORT_ORDER          // The sort order
		    );
    }

	/**
	 * Adds a row with the current eventTime and the given title. insertOrThrow raises SQLException
	 * on failure rather than returning -1, and no caller here catches it.
	 */
	private void insertEvent(String title) {
    	database = dbHelper.getWritableDatabase();

    	ContentValues values = new ContentValues();
    	values.put("time", eventTime);
    	values.put("title", title);

    	database.insertOrThrow("eventsh", null, values);
    }

    /**
     * Joins every title into savedData, one per line, and leaves savedTime as the time of the last
     * row visited, which under the DESC sort is the oldest. An empty cursor gives an empty
     * savedData and leaves savedTime at the previous lastEventTime, initially 0.
     */
    private void loadTitles(Cursor cursor) {
    	 titleBuffer = new StringBuilder("");
    	 while (cursor.moveToNext()) {
    		    long time = cursor.getLong(1);
    		    lastEventTime = time;
    		    String title = cursor.getString(2);
    		    titleBuffer.append(title).append("\n");
    		}
    	 cursor.close();
    	 savedTime=lastEventTime;
    	 savedData=titleBuffer.toString();
    	 Log.v("BUILDER: ", titleBuffer.toString());
    }
    
  //load saved data; a new game wipes it and stores the fresh state
	public void restoreState() {
		SharedPreferences prefs = getContext().getSharedPreferences("MyAppPrefJ", 
				      Context.MODE_PRIVATE);
		// A missing key yields "Not Available". That value is not 13 characters and does not start
		// with NEWGAME, so it takes the non-trial resume path.
		appCode = prefs.getString("APPCODE", "Not Available");
		maStuff = prefs.getString("MaStuff", "Not Available");
		
		
		// A value starting with NEWGAME starts a fresh exam. The text after those seven characters
		// must hold the mode#book% prefix: NEWGAME2#3% gives the stateKey 2#3% followed by the
		// blank answerRecord.
		if(maStuff.trim().startsWith("NEWGAME"))
		{
		// Called first so that queryEvents opens the database field; clearEvents deletes through
		// that field without opening it.
		reloadEvents();
		
		// Emptying the table first leaves only the row saveState writes next, which onDraw then
		// reads back as one state string.
		clearEvents();
		
		
		stateKey=maStuff.substring(7,maStuff.length())+answerRecord;
		
		saveState();
		
		//mark the new game as started
		SharedPreferences.Editor editor = prefs.edit();
		// Replacing NEWGAME with OK sends later restores down the resume branch, so the fresh
		// state is written only once. commit writes synchronously before the next step.
		editor.remove("MaStuff");
		editor.commit();
		editor.putString("MaStuff", "OK");
		editor.commit();
		
		// restoreState runs only from the first onDraw, so the tip appears once per view, in both
		// branches.
		showTipDialog();
		
		Log.v("NEWGAME:",savedData);
		}
		else
		{
		// Resume: read back whatever row is stored. An empty or unreadable table leaves savedData
		// empty, and onDraw then keeps its defaults.
		reloadEvents();
		showTipDialog();
		Log.v("NEWGAME 2:",savedData);
		}
	}
	
	
	/**
	 * Draws a paragraph, wrapping words at the appropriate
	 * boundaries.
	 */
	public void drawWrappedText (Canvas canvas, Paint text, Rect r, CharSequence cs) {

	   int   cur=0, len=cs.length()-1;     // current char index,  last char index
	   // r.top serves as the baseline of the first line, so the first row of glyphs rises above
	   // the rectangle; callers such as the popups pass rects shifted down by one text height.
	   // Nothing clips at r.bottom.
	   int   x=r.left, y=r.top;            // default left align
	   int   w=r.width();
	   // Rectangles narrower than 30 px get no text at all.
	   if (w<30) {
	      return;
	   }

	   // getFontMetricsInt(null) returns the font's recommended line spacing, used as the step
	   // between baselines.
	   int dh = text.getFontMetricsInt(null);    // get height from font metrics

	   while (cur<=len) {
	      // The search counts down from the whole remaining text to the longest prefix whose
	      // measured width fits w. fit reaches 0 only when even a single character is wider than
	      // the rectangle.
	      int fit, avail;
	      // shrink the run until it fits the width
	      for (fit=avail=len-cur+1; fit>0 && text.measureText(cs, cur, cur+fit)>w; fit--) {}

	      int acnt;       // acnt-> amount of chars to draw on this line
	      // When the run was cut short, acnt backs up to just after the last whitespace, so the
	      // space stays at the end of this line and the next line starts with a word.
	      if (fit<avail) {
	         // back up to the last whitespace
	         for (acnt=fit; acnt>0 && !Character.isWhitespace(cs.charAt(cur+acnt-1)); acnt--) {}
	      } else {
	         acnt=fit;
	      }

	      // An explicit newline inside the chosen run ends the line early; brk consumes it without
	      // drawing it. Example: "ab\ncd" with room for all five characters draws "ab", then "cd"
	      // on the next line.
	      int brk=0;      // 1 when the line ends at a newline
	      for (int k=0; k<acnt; k++) {
	         if (cs.charAt(cur+k)=='\n') {
	            brk=1;
	            acnt=k;
	            break;
	         }
	      }
	      // A word longer than the line has no whitespace to back up to, so it is split at the
	      // width limit instead.
	      if (acnt<1 && brk==0) {
	         acnt=fit;    // no whitespace to break at: cut the word
	      }
	      if (acnt>0) {
	         canvas.drawText(cs, cur, cur+acnt, x, y, text);
	      }
	      // Two newlines in a row consume one character with nothing drawn, which leaves a blank
	      // line.
	      cur+=acnt+brk;
	      y+=dh;         // advance the line
	      // If nothing was consumed the loop could never advance, so drawing stops here.
	      if (acnt+brk<1) {
	         return;
	      }
	   }
	}
	
	
    //save data after changes
	public void saveState() {
		// Inserts stateKey as a new row, then reloads so savedData and savedTime match the table.
		// Every caller clears the table first, which keeps it at one row.
		savedData="";
		insertEvent(stateKey);
    	loadTitles(queryEvents());
	}
	
	    //reload data without erasing things
	public void reloadEvents() {
		// Any exception from opening or reading the database is swallowed here, leaving savedData
		// empty.
		savedData="";
	    try
    	{
    	loadTitles(queryEvents());
    	}
    	catch(Exception e)
    	{
    		
    	}
	}
	
	  //wipes data saved 
	public void clearEvents() {
		// Deletes every row through the database field, so a queryEvents or insertEvent call must
		// have opened it first.
		savedData="";
		database.delete("eventsh", null, null);
	    Log.v("DONE!!!!!!!!!!!!: ","DONE");
	}
    
	//user tip
    public void showTipDialog(){
    	 AlertDialog ad = new AlertDialog.Builder(getContext()).create();  
         ad.setTitle("User Tip!");
         ad.setMessage("Click the HELP MENU in the TOP RIGHT corner of your SCREEN for more app functions.");
         ad.setButton("OK", new DialogInterface.OnClickListener() {  
             public void onClick(DialogInterface dialog, int which) {  
                 return;  
         }}); 
         
         ad.setIcon(R.drawable.tip);
         ad.show();
    }
    
    Intent intent;
    /**
     * digitInput is the last keypad digit pressed. jumpStep counts keypad steps in the current
     * jump and is 0 right after the pad opens. timeUpShown stays 1 until the time-up screen has
     * been launched.
     */
    int digitInput = 0;
    String inputDigits = "";
    int jumpStep = 0;
    int timeUpShown=1;
  //send trial users and expired timers to their end screens
    public void checkTrial()
    {
    	
    	//check trial user
    	now = System.currentTimeMillis();
    	// Whole minutes left, using integer division of the elapsed milliseconds. Example: with 30
    	// total, after 2 min 59 s elapsed is 2, so minutesLeft is 28.
    	minutesLeft = (int)(totalMinutes - (now - startTime)/60000);
       	
       	// A 13-character app code marks a trial session.
       	if(appCode.trim().length()==13)
       	{
       		// A trial ends once three whole minutes have passed: with 30 total, minutesLeft
       		// reaches 27. The finish call casts the context, so the host must be a QUESTIONS
       		// activity.
       		if (minutesLeft<=(totalMinutes-3))
       		{
       			intent = new Intent(getContext(), TRIALUP.class);
				getContext().startActivity(intent);
       			((QUESTIONS) getContext()).finish();
       		}
       		else if (now < startTime)
       		{
       			// A system clock that reads earlier than the view's start also ends the trial.
       			intent = new Intent(getContext(), TRIALUP.class);
				getContext().startActivity(intent);
       			((QUESTIONS) getContext()).finish();
       		}
       	}
       	else
       	{
       		// Full sessions get the time-up screen only once, because checkTrial runs on every
       		// draw. This activity stays open under it, so the exam can still be submitted.
       		if (minutesLeft<=0 && timeUpShown==1)
       		{
       			timeUpShown=0;
       			//alert
       			intent = new Intent(getContext(), TIMEUP.class);
				getContext().startActivity(intent);
       		}
       	}
    }
    //inputting a number
    public void appendDigit()
    {
    	// Every keypad tap counts a step, GO included, though GO undoes its step below. The key
    	// comes from quarter-width columns inside tenth-height rows, the same cells onDraw paints
    	// for the pad.
    	jumpStep=jumpStep+1;
    	// Row one (one to two tenths) holds keys 1–4, left to right. The y bounds are strict, so a
    	// tap exactly on a row line picks no key.
    	if(touchY>(height/10) && touchY<(2*height/10))
    	{
		if (touchX>0 && touchX<=(width/4))
		{digitInput=1;}
		else if (touchX>(width/4) && touchX<=(width/2))
		{digitInput=2;}
		else if (touchX>(width/2) && touchX<=(3*width/4))
		{digitInput=3;}
		else if (touchX>(3*width/4) && touchX<=(width))
		{digitInput=4;}
		
		}
    	else if(touchY>(2*height/10) && touchY<(3*height/10))
    	{
		if (touchX>0 && touchX<=(width/4))
		{digitInput=5;}
		else if (touchX>(width/4) && touchX<=(width/2))
		{digitInput=6;}
		else if (touchX>(width/2) && touchX<=(3*width/4))
		{digitInput=7;}
		else if (touchX>(3*width/4) && touchX<=(width))
		{digitInput=8;}
    	}
		

		
		     // The third row holds 9 and 0. Its two right-hand cells set no new digit.
		     if(touchY>(3*height/10) && touchY<(4*height/10))
     	{
			if (touchX>0 && touchX<=(width/4))
			{digitInput=9;}
			else if (touchX>(width/4) && touchX<=(width/2))
			{digitInput=0;}
			else if ((touchX>(width/2) && touchX<=(3*width/4)) || (touchX<=(3*width/4)))
			{
				
			}
     	}
		        else if(touchY>(6*height/10) && touchY<(7*height/10))
    	{
		
			// GO closes the pad and removes the step just counted, so the branch below reapplies
			// the earlier state. One digit then GO goes to that digit's question: after key 3, GO
			// gives jumpStep 1 and questionNumber 3.
			inputDigits="";
	    	jumpStep=jumpStep-1;
				jumpOpen=0;
		    statusLabel = "Close";
       	}
    	
		
		
    	// Example: keys 1 then 2 give question 12 and close the pad. Keys 3 then 0 give 30, which
    	// is clamped to 25 and shows the range warning.
    	if (jumpStep!=0)
    	{
    	  if(jumpStep==1)
    	  {
      		questionNumber=digitInput;
      		// Only a first digit of 0 can reach this point. It shows the range warning and leaves
      		// question 0 until a second digit is entered; GO closes the pad on question 1 instead.
      		if(questionNumber<1)
              {
       		  rangeError=1;
       		  questionNumber=(jumpOpen==1) ? 0 : 1;
                 }
       }
    	  else if(jumpStep==2)
    	  {
      		// The second digit shifts the first one place left: 1 then 2 makes 1*10+2.
      		questionNumber=(questionNumber*10)+(digitInput);
      		if(questionNumber>questionCount)
              {
       		  rangeError=1;
       		  questionNumber=questionCount;
                 }
      		else if(questionNumber<1)
            {
     		  rangeError=1;
     		  questionNumber=1;
               }
      		// The second step always closes the pad, whether or not it was clamped.
      		jumpOpen=0;
        }
      	else
      	{
      		// Any later step starts the number again, taking this digit as the first.
      		jumpStep=1;
      		questionNumber=digitInput;
      	}
      		
       }
    	

       Log.d("Insert QUEST: ",questionNumber+"/xx/"+digitInput+
    		   "<>"+jumpStep);
	// The pad readout shows only the most recent digit.
	inputDigits=""+digitInput;
	invalidate();
	
    }
   
    //end appendDigit
    
    
    //load images
    Bitmap bitmap;
    /**
     * Maps the image name parsed from the P6 field to a bundled raw resource. Names that are not
     * listed leave bitmap as the previous call set it.
     */
    public void loadImage() 
	   {

		   if (imageName.equals("/blank.gif"))
		   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.error); }
		   else
			   if (imageName.equals("/1.png"))
			   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a1); }
			   else
			   if (imageName.equals("/2.png"))
			   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a2); }
			   else
				   if (imageName.equals("/3.png"))
				   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a3); }
				   else
				   if (imageName.equals("/4.png"))
				   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a4); }
				   else
					   if (imageName.equals("/5.png"))
					   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a5); }
					   else
					   if (imageName.equals("/6.png"))
					   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a6); }
					   else
						   if (imageName.equals("/7.png"))
						   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a7); }
		   
		   else 
			   if (imageName.equals("/20.png"))
			   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a20); }
			   else
			   if (imageName.equals("/21.png"))
			   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a21); }
			   else
				   if (imageName.equals("/22.png"))
				   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a22); }
				   else
				   if (imageName.equals("/23.png"))
				   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a23); }
				   else
					   if (imageName.equals("/24.png"))
					   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a24); }
					   else
					   if (imageName.equals("/25.png"))
					   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a25); }
					   else
					   if (imageName.equals("/26.png"))
					   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a26); }
					   else
					   if (imageName.equals("/27.png"))
					   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a27); }
					   else
					   if (imageName.equals("/28.png"))
					   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a28); }
		   
		   else
		   if (imageName.equals("/30.png"))
		   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a30); }
		   else
		   if (imageName.equals("/31.png"))
		   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a31); }
		   else
		   if (imageName.equals("/32.png"))
		   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a32); }
		   else
		   if (imageName.equals("/33.png"))
		   {bitmap=BitmapFactory.decodeResource(getResources(), R.raw.a33); }
	   }
    
  //END LOADER FOR QUESTION IMAGES//
    
    //exit menu action
	public void submitAction()
	{
		// Rebuilds the state string from the current fields and reuses the stored row's time. The
		// bands tested below match the exit-menu rows onDraw paints at two to five tenths.
		stateKey = mode+"#"+bookId+"%"+answerRecord;
		eventTime = savedTime;
		//No Answered
	       if (touchY>(2*height/10) && touchY<(3*height/10))
		    {
	    			// Each leaving option clears the table and then saves. The single row then
	    			// holds the latest answers before the next screen starts.
	    			clearEvents();
	    			saveState();
	    		   actionLabel = "No Answered";
	    		   intent = new Intent(getContext(), NOTANSWERED.class);
				   getContext().startActivity(intent);
		    }
		        else if(touchY>(3*height/10) && touchY<(4*height/10))
		        {
	    			clearEvents();
	    			saveState();
			    actionLabel = "Submit";
			    intent = new Intent(getContext(), SUBMIT.class);
				getContext().startActivity(intent);
	        	}
		        else if(touchY>(4*height/10) && touchY<(5*height/10))
			       {
		        	//Exit and save
			    			clearEvents();
			    			saveState();
			       // Exit & Save also finishes this activity. The unanswered and submit screens
			       // are started on top while this activity stays.
			       intent = new Intent(getContext(), AndroidDashboardDesignActivity.class);
					   getContext().startActivity(intent);
		    		   ((QUESTIONS) getContext()).finish();
		           }
		           else if(touchY>(5*height/10) && touchY<(6*height/10))
			      {
		    	   //continue
		    	   exitMenuOpen=0;
		        	}
		 // Every tap closes the menu, including taps outside the four rows.
		 exitMenuOpen=0;
	         }
    
	//update answer changes
	public void updateAnswer()
	{
        
		int correctOption=0;
		// Entries are in ascending order, so the first match of "-n" is question n's own entry.
		// Any longer number starting with n, such as -10 for -1, comes later.
		String strQ="-"+questionNumber;
		String nextQ="-"+(questionNumber+1);
		
		int posb=strQ.length();
		int pos1=answerRecord.indexOf(strQ);
		int pos2=answerRecord.indexOf(nextQ);
	    // pos1+posb lands on the N or Y of the status, so +2 skips the two letters and the slice
	    // up to the next entry is the stored digit. Example for question 10: "-10" is 3
	    // characters, so the digit starts at pos1+5.
	    String strAdata=answerRecord.substring(pos1+2+posb,pos2);
	    
	    try
        {
            // An unparsable correct answer leaves correctOption at 0, so no choice from 1–4 is
            // scored as correct.
            correctOption=Integer.parseInt(correctAnswer.trim());
        }
        catch (NumberFormatException n)
        {
          
        }

		// replaceAll takes a regex, but these patterns hold only '-', digits and letters, so they
		// match literally. The leading "-n" also keeps -1 from matching inside -11 or -21.
		if(correctOption==selectedOption) 
	    {	try
       	 	{
				// A correct choice turns a NO entry into YS with the chosen digit. An entry
				// already marked YS holds that same digit, so nothing changes.
				answerRecord=answerRecord.replaceAll("-"+questionNumber+"NO"+strAdata, 
					"-"+questionNumber+"YS"+selectedOption);
       	 	}
       	 	catch(Exception e)
       	 	{
       	 		
       	 	}	
	    }
	    
	    else
	    {
	    	try
	       	 {
				// A wrong choice downgrades a YS entry to NO with the new digit. Example: -3YS2
				// with C tapped becomes -3NO3.
				answerRecord=answerRecord.replaceAll("-"+questionNumber+"YS"+strAdata, 
						"-"+questionNumber+"NO"+selectedOption);
				
				// A NO entry takes the new digit here. After the line above has fired, this
				// pattern, which holds the old digit, matches only when old and new digits are
				// equal, so it changes nothing.
				answerRecord=answerRecord.replaceAll("-"+questionNumber+"NO"+strAdata, 
									"-"+questionNumber+"NO"+selectedOption);
	    	 }
	    		catch(Exception e)
	    		{
	    			
	    		}
	    }
	}
	
	//read exisiting answer only
	public void readAnswerDigit()
	{
        
		// Uses the same slicing as updateAnswer. A slice that does not parse as a number leaves
		// answerDigit at 0, meaning nothing chosen.
		String strQ="-"+questionNumber;
		String nextQ="-"+(questionNumber+1);
		
		int posb=strQ.length();
		int pos1=answerRecord.indexOf(strQ);
		int pos2=answerRecord.indexOf(nextQ);
	    String strAdata=answerRecord.substring(pos1+2+posb,pos2);
		
   	    int answerDigit = 0;
        
        try
        {
        	answerDigit=Integer.parseInt(strAdata);
        }
        catch (NumberFormatException n)
        {
          
        }
	    
	// The full-question overlay (5) survives redraws. Any other value is replaced by the stored
	// choice, which is how a question's earlier answer reappears after Prev, Next or a jump.
	if(selectedOption==5) 
	    {
	    	selectedOption=5;
	    }
	else
	    {
	    	selectedOption=answerDigit;
	    }
	}
    
	//load the current question from its book
	public void loadBookQuestion()
	{
		// Book ids 2–5 pick a raw book. Any other id, "6" included, leaves bookText unchanged
		// (initially empty), so the lookup below fails and the placeholder question stays.
		if(bookId.trim().equals("2") )
		{
			bookText = readRawResource(this, R.raw.book1);
		}
		else if(bookId.trim().equals("3") )
	    {
			bookText = readRawResource(this, R.raw.book2);
        }
		else if(bookId.trim().equals("4") )
		{
			bookText = readRawResource(this, R.raw.book3);
        }
		else if(bookId.trim().equals("5") )
		{
			bookText = readRawResource(this, R.raw.book4);
        }
		else if(bookId.trim().equals("6") )
		{
			
        }
		
		
		// The block runs from "[n]" to "[n+1]". If either marker is missing, indexOf returns -1
		// and substring throws; the catch keeps the previous question's fields in place.
		try
		{
		//parse rest
		int pos1=bookText.indexOf("["+questionNumber+"]");
		int pos2=bookText.indexOf("["+(questionNumber+1)+"]");
	    questionBlock=bookText.substring(pos1,pos2);
	    parseOptions();
		}
		catch(Exception e)
		{
			System.out.println("QUESTION: "+e);
		}
	}
	
	//parse options
	public void parseOptions()
	{
		
		// Markers P1–P8 split the trimmed block into question text, options A–D, image name,
		// explanation and correct answer. Each field runs from two characters past its marker to
		// the next one, and the last runs to the end. Every index and substring uses the same
		// trimmed text, so the offsets agree.
		int p1 = questionBlock.trim().indexOf("P1");
		int p2 = questionBlock.trim().indexOf("P2");
		int p3 = questionBlock.trim().indexOf("P3");
		int p4 = questionBlock.trim().indexOf("P4");
		int p5 = questionBlock.trim().indexOf("P5");
		int p6 = questionBlock.trim().indexOf("P6");
		int p7 = questionBlock.trim().indexOf("P7");
		int p8 = questionBlock.trim().indexOf("P8");
		int end = questionBlock.trim().length();
		try
		{
		 // If a marker is missing or out of order, substring throws part-way. Fields assigned
		 // before that point keep their new values, and later ones keep the old.
		 questionText = questionBlock.trim().substring(p1+2, p2);
		 optionA = questionBlock.trim().substring(p2+2, p3);
		 optionB = questionBlock.trim().substring(p3+2, p4);
		 optionC = questionBlock.trim().substring(p4+2, p5);
		 optionD = questionBlock.trim().substring(p5+2, p6);
		 imageName = questionBlock.trim().substring(p6+2, p7);
		 explanation= questionBlock.trim().substring(p7+2, p8);
		 correctAnswer = questionBlock.trim().substring(p8+2, end);
		}
		catch(Exception e)
		{
			System.out.println("MA ERROR:"+e);
		}
		
		// Runs even when splitting failed, to restore the stored choice for questionNumber.
		readAnswerDigit();
	}

	
	//route a tap to the open menu
  public void dispatchTap()
  {
	  // Only the highest-priority open overlay sees the tap; the main-screen areas beneath it get
	  // nothing.
	  if(jumpOpen==1)
      {
      	appendDigit();
      }
     else if (exitMenuOpen==1)
     {
    	 Log.d("EXITMENU","ALEX HERE");
    	 submitAction();
      }
     else if(helpMenuOpen==1)
     {
    	 handleHelpTap();
     }
      else if (explanationOpen==1)
      {
     	// The explanation and image overlays close on any tap, wherever it lands.
     	explanationOpen=0;
      }
    else if(imageOpen==1)
    {
    	 imageOpen=0;
     }
    else
    {
    	// Warnings are dismissed by the next main-screen tap, before that tap is acted on.
    	rangeError=0;
        timeWarning=0;
		handleTouchRegion();
	}
 }
  
  //help menu taps
  public void handleHelpTap()
  {
	  
     // Rows are tenths of the height, in the order the help menu paints them. The top row toggles
     // the full-question overlay, as a tap on the question text does.
     if (touchY>0 && touchY<(height/10))
      {
     	if (selectedOption==5)
     	{
     		selectedOption=0;
     	}
     	else
     	{
     		selectedOption=5;
     	}
      }
     else if(touchY>(height/10) && touchY<(2*height/10))
      {
     	// Opening the pad resets the entry, so the next key counts as the first digit.
     	digitInput=0;
     	jumpStep=0;
     	inputDigits="_";
     	jumpOpen=1;
     	statusLabel = "Jump Questions";
      }
     else if(touchY>(2*height/10) && touchY<(3*height/10))
     {
    	 statusLabel = "3";
    	 explanationOpen=1;
     }
     else if(touchY>(3*height/10) && touchY<(4*height/10))
      {
     	statusLabel = "4";
     	// Time Check refreshes minutesLeft at the moment of the tap. The banner then shows either
     	// the minutes left or, at 0 or less, a time-up message.
     	timeWarning=1;
     	now = System.currentTimeMillis();
    	minutesLeft = (int)(totalMinutes - (now - startTime)/60000);
      }
     else if(touchY>(4*height/10) && touchY<(5*height/10))
      {
     statusLabel = "5";
      imageOpen=1;
      }
      else if(touchY>(5*height/10) && touchY<(6*height/10))
      {
    	 //close 
    	 statusLabel = "Close";
       }
    	  
     // Every tap closes the help menu after any action it chose, including taps outside the six
     // rows.
     helpMenuOpen=0;
     
  }
  
  
    @Override
   protected void onDraw(Canvas canvas) {
  	 
	  // State is loaded on the first draw only, even if savedData lacks '#' or '%', so the tip
	  // dialog is shown once.
	  if(stateLoaded==0)
	  {
		  // restoreState may insert the fresh new-game row, so savedData is ready to split below.
		  restoreState();
		  stateLoaded=1;
		  
		  if(appCode.trim().length()==13)
	       	{
	       	}
		  try{
			  // Splits savedData as mode#book%answers. Example: "2#3%-1NO0...-26NO\n" gives mode
			  // 2, bookId 3 and the record with its trailing newline trimmed. Without the
			  // separators substring throws, and any fields not yet assigned keep their defaults.
			  int pos1=savedData.indexOf("#");
			  int pos2=savedData.indexOf("%");
			  int pos3=savedData.length();
	    	
			  mode=savedData.substring(0,pos1).trim();
			  bookId=savedData.substring(pos1+1,pos2).trim();
			  answerRecord=savedData.substring(pos2+1,pos3).trim();
	    	
			  stateKey = mode+"#"+bookId+"%"+answerRecord;
			  Log.v("Already Loaded", "OK 000000 00 == "+stateKey);
		  }
		  catch(Exception e)
		  {
	    	
			  Log.v("ERROR", "OK 000000 00 == "+stateKey);
		  }

	  }
	  
	  
	  //check trial limit
	  checkTrial();
      
	  // The book is re-read and re-parsed on every draw, picking up any change the last tap made
	  // to questionNumber. Before it, checkTrial also runs each draw, so time limits are only
	  // noticed when something invalidates the view.
	  loadBookQuestion();
	  
	  textPaint.setTextSize(fontSize);
	  textPaint.setColor(whiteColor);
	  textPaint.setTypeface(normalTypeface);
	  
	  // The height of a capital A is added into lineHeight and used to shift the popup text rects
	  // down by one line.
	  textPaint.getTextBounds("A", 0, 1, textBounds);
	 
	  // These full-line widths decide below whether an option is too long for one line and gets
	  // the wrapped popup.
	  float textWidthA= textPaint.measureText("A: "+optionA.trim());
	  float textWidthB= textPaint.measureText("B: "+optionB.trim());
	  float textWidthC= textPaint.measureText("C: "+optionC.trim());
	  float textWidthD= textPaint.measureText("D: "+optionD.trim());
	  
	  headerPaint.setTextSize(fontSize);
	  headerPaint.setColor(maxForeground);
	  headerPaint.setTypeface(boldTypeface);
	  headerPaint.setTextAlign(Paint.Align.RIGHT);
	  headerPaint.setStyle(Paint.Style.FILL);
	  
	  strokePaint.setTextSize(fontSize);
	  strokePaint.setColor(whiteColor);
	  strokePaint.setTypeface(boldTypeface);
	  strokePaint.setTextAlign(Paint.Align.RIGHT);
	  strokePaint.setStyle(Paint.Style.STROKE);
	  
	  // lineHeight is the baseline offset from a row's top: a quarter row plus one text height.
	  // rowUnit is the gap between answer boxes. Example: height 1200 gives rowUnit 20 and boxes
	  // at 520–640, 660–780, 800–920 and 940–1060, the same bounds handleTouchRegion tests.
	  lineHeight = (height / 40) + textBounds.height();
      
	  int thHeight = textBounds.height();
      
	  rowUnit = height / 60;

	    // The question's text area starts one line below the question box's top. The full-question
	    // and explanation overlays reuse it.
	    Rect questionRect = new Rect (
	   	    0, 
	   	    (height / 10) + (lineHeight), 
	   	    width, 
	   	    (4 * height / 10) + (rowUnit)
	   	    );
	   	   	  
	   	  // Outer and inset pairs: the outer rect in one paint, then the one-pixel-smaller rect
	   	  // over it, leave a thin border.
	   	  Rect quArena = 
	   			  new Rect (0, height / 10, width, ((7 * height / 10) + (rowUnit)));
	   	   Rect quArena2 = 
		   			  new Rect (1, (height / 10) + 1, (width -1), ((7 * height / 10 + (rowUnit)) -1));
	   	   
	   	   // A taller pair reaching eight tenths, drawn behind the explanation text.
	   	   Rect exitArena = 
		   			  new Rect (0, height / 10, width, ((8 * height / 10) + (rowUnit)));
	   	   Rect exArena2 = 
			   			  new Rect (1, (height / 10) + 1, (width -1), ((8 * height / 10 + (rowUnit)) -1));
	   	   
	   	   // Popup areas. ansRectA spans answer boxes A and B, and ansRectB spans C and D; the
	   	   // inner versions are inset by one pixel.
	   	   Rect ansRectA = new Rect (margin+(0), (2*(rowUnit)) + (4 * height / 10), ((width)-(margin)), 
				   (3*(rowUnit)) + (6 * height / 10));
	   	   
	   	   
	   	   Rect ansRectB = new Rect (margin+(0), (4*(rowUnit)) + (6 * height / 10), ((width)-(margin)), 
				   (5*(rowUnit)) + (8 * height / 10));

	   	   Rect ansRectA2 = new Rect (margin+(1), (2*(rowUnit)) + (4 * height / 10+1), ((width-1)-(margin)), 
				   (3*(rowUnit)) + (6 * height / 10)-1);
	   	   
	   	   
	   	   Rect ansRectB2 = new Rect (margin+(1), (4*(rowUnit)) + (6 * height / 10+1), ((width-1)-(margin)), 
				   (5*(rowUnit)) + (8 * height / 10)-1);
	   	   
			// The text rects start one text height lower, because drawWrappedText uses their top
			// as the first baseline.
			Rect ansRectASec = new Rect (margin+(0), (2*(rowUnit)) + (4 * height / 10)+(thHeight), ((width)-(margin)), 
					   (3*(rowUnit)) + (6 * height / 10));
		   	   
		   	   
		   	   Rect ansRectBSec = new Rect (margin+(0), thHeight + ((4*(rowUnit)) + (6 * height / 10)), ((width)-(margin)), 
					   (5*(rowUnit)) + (8 * height / 10));
		       
	   	   
	   	   // The question box extends past both side edges, so only its top and bottom borders
	   	   // show.
	   	   Rect questRectASec = new Rect (-5,(height / 10), (width+10),  (rowUnit)+(4 * height / 10));
	   	   
	   	   Rect questRectA2Sec = new Rect (-5,2+(height / 10), (width+10), ((rowUnit)+(4 * height / 10))-(2));
	   	   
	   	   // Answer box k (0 for A to 3 for D) spans (k+2)·rowUnit + (k+4)/10·height to
	   	   // (k+2)·rowUnit + (k+5)/10·height. The '2' versions are inset by padding on every side.
	   	   Rect ansA = 
		   	    new Rect (
			   	    0, 
			   	    (2*(rowUnit)) + (4 * height / 10), 
			   	    (width), 
			   	    (2*(rowUnit)) + (5 * height / 10)
			   	    );
		   	   
	   	   Rect ansA2 = 
			   	    new Rect (
				   	    padding, 
				   	    (2*(rowUnit)) + (4 * height / 10) + padding, 
				   	    (width)-(padding), 
				   	    (2*(rowUnit)) + (5 * height / 10) - (padding)
				   	    );
		   	   
	   	   Rect ansB = 
			   	    new Rect (
				   	    0, 
				   	   (3*(rowUnit)) + (5 * height / 10), 
				   	    (width), 
				   	   (3*(rowUnit)) + (6 * height / 10)
				   	    );
		   	   
	   	   Rect ansB2 = 
			   	    new Rect (
				   	    padding, 
				   	   (3*(rowUnit)) + (5 * height / 10) + padding, 
				   	    (width)-(padding), 
				   	   (3*(rowUnit)) + (6 * height / 10) - (padding)
				   	    );
		   	   
	   	   Rect ansC = 
			   	    new Rect (
				   	    0, 
				   	   (4*(rowUnit)) + (6 * height / 10), 
				   	    (width), 
				   	   (4*(rowUnit)) + (7 * height / 10)
				   	    );
		   	   
	   	   Rect ansC2 = 
			   	    new Rect (
				   	    padding, 
				   	   (4*(rowUnit)) + (6 * height / 10) + padding, 
				   	    (width)-(padding), 
				   	   (4*(rowUnit)) + (7 * height / 10) - (padding)
				   	    );
		   	   
	   	   Rect ansD = 
			   	    new Rect (
				   	    0, 
				   	   (5*(rowUnit)) + (7 * height / 10), 
				   	    (width), 
				   	   (5*(rowUnit)) + (8 * height / 10)
				   	    );
		   	   
	   	   Rect ansD2 = 
			   	    new Rect (
				   	    padding, 
				   	   (5*(rowUnit)) + (7 * height / 10)  + padding, 
				   	    (width)-(padding), 
				   	   (5*(rowUnit)) + (8 * height / 10) - (padding)
				   	    );

	   	   
	   	   // Covers the whole view and sits behind the exit menu.
	   	   Rect swipeRect = new Rect (0, 0, width, height);
	   	   
	   	   // covers everything above the bottom bar
	   	   Rect overlayRect = new Rect (0, 0, width, 9 * height / 10);
    	
	  //paint preps>
	  canvas.drawColor(backgroundColor);
	
	  // Paints are reset on every draw; their colors come from resource lookups done once, at
	  // construction.
	  boxPaint.setColor(questionColor);
	  darkPaint.setColor(Color.BLACK);
	  darkPaint.setTextSize(14);
	  darkPaint.setTypeface(normalTypeface);
	  darkPaint.setStyle(Paint.Style.FILL);
	  accentPaint.setColor(appColor);
	  
	  smallTextPaint.setTextSize(smallFontSize);
	  smallTextPaint.setColor(whiteColor);
	  smallTextPaint.setTypeface(normalTypeface);
      
	  centerTextPaint.setColor(whiteColor);
	  centerTextPaint.setTextAlign(Paint.Align.CENTER);
	  centerTextPaint.setTextSize(fontSize);
	  centerTextPaint.setTypeface(normalTypeface);
	  
	  overlayPaint.setStyle(Paint.Style.FILL);
	  overlayPaint.setColor(backgroundColor);
      
	  highlightPaint.setColor(maxForeground);
	  highlightPaint.setTextAlign(Paint.Align.CENTER);
	  highlightPaint.setTextSize(fontSize);
	  highlightPaint.setTypeface(normalTypeface);
	  
	  backgroundPaint.setColor(maxBackground);

	  selectedTextPaint.setColor(blackColor);
	  selectedTextPaint.setTextSize(fontSize);
	  selectedTextPaint.setTypeface(normalTypeface);
	  
	  selectedFillPaint.setColor(selectGreen);
	  selectedFillPaint.setStyle(Paint.Style.FILL);
	  
	//<<paint preps
	  
	//interface layers gen-purpose>
       
	  // bottom
	 canvas.drawRect(
			 0, (height)-(height/10), width, 
				 height, accentPaint);
	 // The bottom bar splits into thirds, Prev | Exit | Next, with the middle third darkened.
	 // handleTouchRegion splits taps the same way.
	 canvas.drawRect(
			 (width /3), (height)-(height/10), (2*width/3), 
				 height, darkPaint);
	//top
	canvas.drawRect(
			0, 0, (width), (height / 10), strokePaint);
	
	//HELP MENU//
	canvas.drawRect(
			0, 0, (3*width/5), (height / 10), accentPaint);
	  
	  // The bright box with a dark fill 2 px inside forms the question frame.
	  canvas.drawRect(questRectASec, boxPaint);
	  canvas.drawRect(questRectA2Sec, darkPaint);
	  
	//<<interface layers gen-purpose
	  
	  //draw content main
	  //START drawText WRAPPING for QUESTIONS//
	  drawWrappedText(canvas, textPaint, questionRect, questionText.trim());
	  //END drawText WRAPPING for QUESTIONS//
	  
	  //answer boxes
	  canvas.drawRoundRect(new RectF(ansA), 12, 12, boxPaint);
	  // Each answer box gets the question color, then a dark inner fill, leaving a rounded border.
	  canvas.drawRoundRect(new RectF(ansA2), 12, 12, darkPaint);
	  canvas.drawRoundRect(new RectF(ansB), 12, 12, boxPaint);
	  canvas.drawRoundRect(new RectF(ansB2), 12, 12, darkPaint);
	  canvas.drawRoundRect(new RectF(ansC), 12, 12, boxPaint);
	  canvas.drawRoundRect(new RectF(ansC2), 12, 12, darkPaint);
	  canvas.drawRoundRect(new RectF(ansD), 12, 12, boxPaint);
	  canvas.drawRoundRect(new RectF(ansD2), 12, 12, darkPaint);
	  
	  // The counter uses questionCount, so it moves with that field.
	  canvas.drawText(" Question "+questionNumber+" of "+questionCount, padding,  (lineHeight), textPaint);
	  canvas.drawText("HELP MENU ", (width), lineHeight, headerPaint);
	  
	  // Bar labels sit at 7·rowUnit + 8/10 height + lineHeight, inside the bottom bar, centered on
	  // its thirds.
	  canvas.drawText("Exit", 
	   	   	(width/2), (7*(rowUnit)) +(8*height/10) + (lineHeight), 
	   	   	centerTextPaint);
	  
	  canvas.drawText("Prev", 
			   	   	(width/6), (7*(rowUnit)) +(8*height/10) + (lineHeight), 
			   	   	centerTextPaint);
	  
	  canvas.drawText("Next", 
			   	   	(5*width/6), (7*(rowUnit)) +(8*height/10) + (lineHeight), 
			   	   	centerTextPaint);
	  
	  // Each option line's baseline sits lineHeight below the top of its box. The highlight
	  // branches below redraw the same text at the same spots.
	  canvas.drawText("A: "+optionA.trim(), padding+(2), (2*(rowUnit)) + (4 * height / 10)+(lineHeight), textPaint);
	  canvas.drawText("B: "+optionB.trim(), padding+(2), (3*(rowUnit)) + (5 * height / 10)+(lineHeight), textPaint);
	  canvas.drawText("C: "+optionC.trim(), padding+(2), (4*(rowUnit)) + (6 * height / 10)+(lineHeight), textPaint);
	  canvas.drawText("D: "+optionD.trim(), padding+(2), (5*(rowUnit)) + (7 * height / 10)+(lineHeight), textPaint);
	  
	//START HIHGHLIGHT FOR ANSWER//
		  if (mode.trim().equals("2"))
		  {
				  // Mode 2 highlights only the chosen option and shows nothing about the correct
				  // one.
				  if(selectedOption==1)
				  {
					  canvas.drawRoundRect(new RectF(ansA2), 12, 12, highlightPaint);
					  //draw text SECONDARY
					  canvas.drawText("A: "+optionA.trim(), padding+(2), (2*(rowUnit)) + (4 * height / 10)+(lineHeight), selectedTextPaint);
				  }
				  else if(selectedOption==2)
				  {
					  canvas.drawRoundRect(new RectF(ansB2), 12, 12, highlightPaint);
					//draw text SECONDARY
						  canvas.drawText("B: "+optionB.trim(), padding+(2), (3*(rowUnit)) + (5 * height / 10)+(lineHeight), selectedTextPaint);
				  }
				  else if(selectedOption==3)
				  {
					  canvas.drawRoundRect(new RectF(ansC2), 12, 12, highlightPaint);
					//draw text SECONDARY
						  canvas.drawText("C: "+optionC.trim(), padding+(2), (4*(rowUnit)) + (6 * height / 10)+(lineHeight), selectedTextPaint);
				  }
				  else if(selectedOption==4)
				  {
					  canvas.drawRoundRect(new RectF(ansD2), 12, 12, highlightPaint);
					//draw text SECONDARY
						  canvas.drawText("D: "+optionD.trim(), padding+(2), (5*(rowUnit)) + (7 * height / 10)+(lineHeight), selectedTextPaint);
				  }
			  
		  }
		  
		  else if (mode.trim().equals("4"))
		  {
			  // Mode 4 highlights the choice. Once an option 1–4 is chosen, it also fills the
			  // correct option green on top, so a right answer shows only green.
			  if(selectedOption==1)
			  {
				  canvas.drawRoundRect(new RectF(ansA2), 12, 12, highlightPaint);
				  canvas.drawText("A: "+optionA.trim(), padding+(2), (2*(rowUnit)) + (4 * height / 10)+(lineHeight), selectedTextPaint);
			  }
			  else if(selectedOption==2)
			  {
				  canvas.drawRoundRect(new RectF(ansB2), 12, 12, highlightPaint);
				  canvas.drawText("B: "+optionB.trim(), padding+(2), (3*(rowUnit)) + (5 * height / 10)+(lineHeight), selectedTextPaint);
			  }
			  else if(selectedOption==3)
			  {
				  canvas.drawRoundRect(new RectF(ansC2), 12, 12, highlightPaint);
				  canvas.drawText("C: "+optionC.trim(), padding+(2), (4*(rowUnit)) + (6 * height / 10)+(lineHeight), selectedTextPaint);
			  }
			  else if(selectedOption==4)
			  {
				  canvas.drawRoundRect(new RectF(ansD2), 12, 12, highlightPaint);
				  canvas.drawText("D: "+optionD.trim(), padding+(2), (5*(rowUnit)) + (7 * height / 10)+(lineHeight), selectedTextPaint);
			  }

			  // Green appears only after a choice, so the full-question value 5 and no choice (0)
			  // reveal nothing.
			  if(selectedOption>0 && selectedOption<5)
			  {
			  if (correctAnswer.trim().equals("1") )
			  {
				  canvas.drawRoundRect(new RectF(ansA2), 12, 12, selectedFillPaint);
				  canvas.drawText("A: "+optionA.trim(), padding+(2), (2*(rowUnit)) + (4 * height / 10)+(lineHeight), textPaint);

			  }
			  else if (correctAnswer.trim().equals("2") )
			  {
				  canvas.drawRoundRect(new RectF(ansB2), 12, 12, selectedFillPaint);
				  canvas.drawText("B: "+optionB.trim(), padding+(2), (3*(rowUnit)) + (5 * height / 10)+(lineHeight), textPaint);

			  }

			  else if (correctAnswer.trim().equals("3") )
			  {
				  canvas.drawRoundRect(new RectF(ansC2), 12, 12, selectedFillPaint);
				  canvas.drawText("C: "+optionC.trim(), padding+(2), (4*(rowUnit)) + (6 * height / 10)+(lineHeight), textPaint);

			  }

			  else if (correctAnswer.trim().equals("4") )
			  {
				  canvas.drawRoundRect(new RectF(ansD2), 12, 12, selectedFillPaint);
				  canvas.drawText("D: "+optionD.trim(), padding+(2), (5*(rowUnit)) + (7 * height / 10)+(lineHeight), textPaint);

			  }

			  }
		  }
		  else if (mode.trim().equals("3"))
		  {

			  // Mode 3 fills the correct option green whether or not anything is chosen. Mode
			  // values other than 2, 3 and 4 draw no highlight at all.
			  if (correctAnswer.trim().equals("1") )
			  {
				  canvas.drawRoundRect(new RectF(ansA2), 12, 12, selectedFillPaint);
				  canvas.drawText("A: "+optionA.trim(), padding+(2), (2*(rowUnit)) + (4 * height / 10)+(lineHeight), textPaint);

			  }
			  else if (correctAnswer.trim().equals("2") )
			  {
				  canvas.drawRoundRect(new RectF(ansB2), 12, 12, selectedFillPaint);
				  canvas.drawText("B: "+optionB.trim(), padding+(2), (3*(rowUnit)) + (5 * height / 10)+(lineHeight), textPaint);

			  }

			  else if (correctAnswer.trim().equals("3") )
			  {
				  canvas.drawRoundRect(new RectF(ansC2), 12, 12, selectedFillPaint);
				  canvas.drawText("C: "+optionC.trim(), padding+(2), (4*(rowUnit)) + (6 * height / 10)+(lineHeight), textPaint);

			  }

			  else if (correctAnswer.trim().equals("4") )
			  {
				  canvas.drawRoundRect(new RectF(ansD2), 12, 12, selectedFillPaint);
				  canvas.drawText("D: "+optionD.trim(), padding+(2), (5*(rowUnit)) + (7 * height / 10)+(lineHeight), textPaint);

			  }

		  }
	  	//END QUESTION SELECTION//
	  
	  
	  if (selectedOption==5)
	  {
		  // The full-question overlay covers the question and the upper answer area in smaller
		  // text. stateKey is refreshed here from the current answers as well.
		  stateKey = mode+"#"+bookId+"%"+answerRecord;
		  canvas.drawRoundRect(new RectF(quArena), 12, 12, highlightPaint);
		  canvas.drawRoundRect(new RectF(quArena2), 12, 12, backgroundPaint);
		  drawWrappedText(canvas, smallTextPaint, questionRect, questionText.trim()+"\n\nClick here to CLOSE");
	  }
//A popup//
	  if (selectedOption==1 )
	  {

		      // An option wider than the view minus 6 px gets a wrapped copy in the other half: A
		      // and B pop up over boxes C and D, and C and D over A and B, so the tapped box stays
		      // visible.
		      if ((textWidthA)>=(width-6))
		  	  {
		    	  canvas.drawRoundRect(new RectF(ansRectB), 12, 12, highlightPaint);
				  canvas.drawRoundRect(new RectF(ansRectB2), 12, 12, backgroundPaint);

				  drawWrappedText(canvas, smallTextPaint, ansRectBSec, "A: "+optionA.trim());
		  	  }
	  }
	  else if (selectedOption==2 )
	  {

		      if ((textWidthB)>=(width-6))
		  	  {
			    	  canvas.drawRoundRect(new RectF(ansRectB), 12, 12, highlightPaint);
					  canvas.drawRoundRect(new RectF(ansRectB2), 12, 12, backgroundPaint);

					  drawWrappedText(canvas, smallTextPaint, ansRectBSec, "B: "+optionB.trim());
		  	  }
	  }
	  else if (selectedOption==3 )
	  {

		      if ((textWidthC)>=(width-6))
		  	  {
			    	  // C and D use the upper popup area over boxes A and B.
			    	  canvas.drawRoundRect(new RectF(ansRectA), 12, 12, highlightPaint);
					  canvas.drawRoundRect(new RectF(ansRectA2), 12, 12, backgroundPaint);

					  drawWrappedText(canvas, smallTextPaint, ansRectASec, "C: "+optionC.trim());
		  	  }
	  }
	   else if (selectedOption==4 )
	   {

		      if ((textWidthD)>=(width-6))
		  	  {
			    	  canvas.drawRoundRect(new RectF(ansRectA), 12, 12, highlightPaint);
					  canvas.drawRoundRect(new RectF(ansRectA2), 12, 12, backgroundPaint);

					  drawWrappedText(canvas, smallTextPaint, ansRectASec, "D: "+optionD.trim());
		  	  }
	   }
	 
	  	    
	  	  //help menu
       if (helpMenuOpen==1)
       {

    	   //show options
    	   canvas.drawRect(overlayRect, overlayPaint);
       
    	   //highlights
    	     	   canvas.drawRoundRect(new RectF(
    	       	    margin, 
    	       	    0,
    	       	    (width)-(margin),
    	       	    (height / 10)-(2)),
    	       	    12, 12
    	    	    , centerTextPaint
    	    	    );
    	   
    	   // The help rows are six tenth-height bands from the top, each outlined in white (the
    	   // first is drawn just above), matching handleHelpTap's bands.
    	   canvas.drawRoundRect(new RectF(
    	    	    margin, 
    	    	    (height / 10), 
    	    	    (width)-(margin),
    	    	    (2*height / 10)-(2)), 12, 12
    	    	    , centerTextPaint
    	    	    );
    	   
    	   canvas.drawRoundRect(new RectF(
    	    	    margin, 
    	    	    (2*height / 10), 
    	    	    (width)-(margin),
    	    	    (3*height / 10)-(2)), 12, 12
    	    	    , centerTextPaint
    	    	    );
    	   
    	   canvas.drawRoundRect(new RectF(
    	    	    margin, 
    	    	    (3*height / 10), 
    	    	    (width)-(margin),
    	    	    (4*height / 10)-(2)), 12, 12
    	    	    , centerTextPaint
    	    	    );
    	   
    	   canvas.drawRoundRect(new RectF(
    	    	    margin, 
    	    	    (4*height / 10), 
    	    	    (width)-(margin),
    	    	    (5*height / 10)-(2)), 12, 12
    	    	    , centerTextPaint
    	    	    );
    	   
    	   canvas.drawRoundRect(new RectF(
    	    	    margin, 
    	    	    (5*height / 10), 
    	    	    (width)-(margin),
    	    	    (6*height / 10)-(2)), 12, 12
    	    	    , centerTextPaint
    	    	    );
    	   
    	   	    
    	     //dark accents
        	   	   canvas.drawRoundRect(new RectF(
        	    	    	   margin+(1), 
        	    	    	    1, 
        	    	    	    (width)-(margin+1),
        	    	    	    (height / 10)-(2+1)), 12, 12 ,
        	    	    	    accentPaint
        	    	    );
        	       	   // Accent fills inset by one pixel inside each white band leave a thin
        	       	   // outline.
        	       	   canvas.drawRoundRect(new RectF(
        	    	    	    margin+(1),
        	    	    	    (height / 10)+(1),	 
        	    	    	    (width)-(margin+1), 
        	    	    	    (2*height / 10)-(2+1)), 12, 12 ,
        	    	    	    accentPaint
        	    	    );
        	       	   
        	       	   canvas.drawRoundRect(new RectF(
        	    	    	    margin+(1), 
        	    	    	    (2*height / 10)+1, 
        	    	    	    (width)-(margin+1),
        	    	    	    (3*height / 10)-(2+1)), 12, 12 ,
        	    	    	    accentPaint
        	    	    );
        	       	   
        	       	   canvas.drawRoundRect(new RectF(
        	    	    	    margin+(1), 
        	    	    	    (3*height / 10)+1, 
        	    	    	    (width)-(margin+1),
        	    	    	    (4*height / 10)-(2+1)), 12, 12 ,
        	    	    	    accentPaint
        	    	    );
        	       	   
        	       	   canvas.drawRoundRect(new RectF(
        	    	    	    margin+(1), 
        	    	    	    (4*height / 10)+1, 
        	    	    	    (width)-(margin+1),
        	    	    	    (5*height / 10)-(2+1)), 12, 12 ,
        	    	    	    accentPaint
        	    	    );
        	       	   
        	       	   canvas.drawRoundRect(new RectF(
        	    	    	    margin+(1), 
        	    	    	    (5*height / 10)+1, 
        	    	    	    (width)-(margin+1),
        	    	    	    (6*height / 10)-(2+1)), 12, 12 ,
        	    	    	    accentPaint
        	    	    );
        	       	   
        	       	   
    	     //show menu options 
    	     canvas.drawText("View Questions", 
    	   	   	(width/2),
    	   	   	(lineHeight)+(0), 
    	   	   	centerTextPaint);
    	     
    	     // Labels run down the six bands, baseline lineHeight below each band's top, in the
    	     // order handleHelpTap tests them.
    	     canvas.drawText("Jump to Question", 
        	   	   	(width/2),
        	   	   	(height / 10) +(lineHeight), 
        	   	   	centerTextPaint);
        	 
        	   canvas.drawText("Instant Answer", 
        	   	   	(width/2),
        	   	   	(2 * height / 10) +(lineHeight), 
        	   	   	centerTextPaint);
        	   
        	   canvas.drawText("Time Check", 
        	   	   	(width/2),
        	   	   	(3 * height / 10) +(lineHeight), 
        	   	   	centerTextPaint);
        	   
        	   canvas.drawText("View Image", 
        	   	   	(width/2),
        	   	   	(4 * height / 10) +(lineHeight), 
        	   	   	highlightPaint);
        	   
        	   canvas.drawText("Close Help Menu", 
           	   	   	(width/2),
           	   	   	(5 * height / 10) +(lineHeight), 
           	   	   	centerTextPaint);
       }
       
        //show drop down list number
        if(jumpOpen==1)
        {
     	   // The pad is three rows of four quarter-width cells from one to four tenths, matching
     	   // the cells appendDigit tests. The GO bar sits at six to seven tenths.
     	   canvas.drawRect(overlayRect, overlayPaint);
     	   
     	   
     	  //background 
      	   canvas.drawRect(0, (height / 10), (width / 4), (2 * height / 10)-(2), centerTextPaint);
      	   canvas.drawRect((width / 4), (height / 10), (width / 2), (2 * height / 10)-(2), centerTextPaint);
      	   canvas.drawRect((width / 2), (height / 10), (width*3)/4, (2 * height / 10)-(2), centerTextPaint);
      	   canvas.drawRect((width*3)/4, (height / 10), (width), (2 * height / 10)-(2), centerTextPaint);
       	   
        	   
     	 //STARTFOCUS Small Accents
     	   
     	   canvas.drawRect(1, (height / 10)+(1), (width / 4)-(1), (2 * height / 10)-(2+1), accentPaint);
     	   canvas.drawRect((width / 4)+(1), (height / 10)+(1), (width / 2)-(1), (2 * height / 10)-(2+1), accentPaint);
     	   canvas.drawRect((width / 2)+(1), (height / 10)+(1), (width*3)/4-(1), (2 * height / 10)-(2+1), accentPaint);
     	   canvas.drawRect(((width*3)/4)+(1), (height / 10)+(1), (width)-(1), (2 * height / 10)-(2+1), accentPaint);
     	   
     	  // Each digit is centered in its cell at x = (2c+1)/8 of the width for column c.
     	  canvas.drawText("1", (width/8),(lineHeight)+(height / 10), centerTextPaint);
		  canvas.drawText("2", ((width*3)/8),(lineHeight)+(height / 10), centerTextPaint);
		  canvas.drawText("3", ((width*5)/8),(lineHeight)+(height / 10), centerTextPaint);
		  canvas.drawText("4", ((width*7)/8),(lineHeight)+(height / 10), centerTextPaint);
     	   
     	   
       	   canvas.drawRect(0, (2*height / 10), (width / 4), (3*height / 10)-(2), centerTextPaint);
       	   canvas.drawRect((width / 4), (2*height / 10), (width / 2), (3*height / 10)-(2), centerTextPaint);
       	   canvas.drawRect((width / 2), (2*height / 10), ((3*width)/4), (3*height / 10)-(2), centerTextPaint);
       	   canvas.drawRect((3*width / 4), (2*height / 10), (width), (3*height / 10)-(2), centerTextPaint);
     	   
     	  
     	   
     	 //STARTFOCUS Small Accents
     	   
     	   canvas.drawRect(1, (2*height / 10)+(1), (width / 4)-(1), (3*height / 10)-(2+1), accentPaint);
     	   canvas.drawRect((width / 4)+(1), (2*height / 10)+(1), (width / 2)-(1), (3*height / 10)-(2+1), accentPaint);
     	   canvas.drawRect((width / 2)+(1), (2*height / 10)+(1), (width*3)/4-(1), (3*height / 10)-(2+1), accentPaint);
     	   canvas.drawRect(((width*3)/4)+(1), (2*height / 10)+(1), (width)-(1), (3*height / 10)-(2+1), accentPaint);
     	   
     	  canvas.drawText("5", (width / 8),
     			  (lineHeight)+(2*height / 10), 
     			  centerTextPaint);
     	  
		  canvas.drawText("6", ((width*3)/8),(lineHeight)+(2*height / 10), centerTextPaint);
		  canvas.drawText("7", ((width*5)/8),(lineHeight)+(2*height / 10), centerTextPaint);
		  canvas.drawText("8", ((width*7)/8),(lineHeight)+(2*height / 10), centerTextPaint);
     	   
     	  
         
     	  
         	   canvas.drawRect(0, (3*height / 10), (width / 4), (4*height / 10)-(2), centerTextPaint);
         	   canvas.drawRect((width / 4), (3*height / 10), (width / 2), (4*height / 10)-(2), centerTextPaint);
         	   canvas.drawRect((width / 2), (3*height / 10), ((3*width)/4), (4*height / 10)-(2), centerTextPaint);
         	   canvas.drawRect((3*width / 4), (3*height / 10), (width), (4*height / 10)-(2), centerTextPaint);
     	   
         	 //STARTFOCUS Small Accents
         	   
         	   canvas.drawRect(1, (3*height / 10)+(1), (width / 4)-(1), (4*height / 10)-(2+1), accentPaint);
         	   canvas.drawRect((width / 4)+(1), (3*height / 10)+(1), (width / 2)-(1), (4*height / 10)-(2+1), accentPaint);
         	   canvas.drawRect((width / 2)+(1), (3*height / 10)+(1), (width*3)/4-(1), (4*height / 10)-(2+1), accentPaint);
         	   canvas.drawRect(((width*3)/4)+(1), (3*height / 10)+(1), (width)-(1), (4*height / 10)-(2+1), accentPaint);
         	   
     	   canvas.drawText("9", ((width)/8),(lineHeight)+(3*height / 10), centerTextPaint);
     	   canvas.drawText("0", ((width*3)/8),(lineHeight)+(3*height / 10), centerTextPaint);
     	   // The third row's last two cells have no label.
     	   canvas.drawText("", ((width*5)/8),(lineHeight)+(3*height / 10), centerTextPaint);
     	   canvas.drawText("", ((width*7)/8),(lineHeight)+(3*height / 10), centerTextPaint);
     	   
     	   // The readout shows the latest digit from inputDigits, followed by a cursor.
     	   canvas.drawText("You selected: "+inputDigits+"_", 
       	   	   	(width/2)+(0),(lineHeight)+(4*height / 10), 
       	  highlightPaint);
     	   
     	   //select button
     	   canvas.drawRect(margin, (6*height / 10), (width-margin), (7*height / 10)-(2), centerTextPaint);
     	   
     	 //box fill
			canvas.drawRect(
					margin+(1),
					(6*height / 10)+(1),
					(width-margin)-(1),
					(7*height / 10)-(2+1), accentPaint);
			
     	   // GO's band, six to seven tenths, matches the branch in appendDigit that closes the
     	   // pad.
     	   canvas.drawText("- GO -", 
           	   	   	(width/2),
           	   	   	(6 * height / 10) +(lineHeight), 
           	   	   	centerTextPaint);
     	   
       }
       //END NumberJump menu//
   
       //image view
       if (imageOpen==1)
       {
    	   //show options
      	   canvas.drawRect(overlayRect, overlayPaint);

      	   // The close button is drawn at seven to eight tenths, but dispatchTap closes the image
      	   // on any tap.
      	   canvas.drawRoundRect(new RectF(
      	    	    margin, 
      	    	    (7*height / 10), 
      	    	    (width)-(margin),
      	    	    (8*height / 10)-(2)),
      	    	    12, 12
      	    	    , centerTextPaint
      	    	    );
      	   
      	 //box fill
			canvas.drawRoundRect(new RectF(
					margin+(1),
					(7*height / 10)+(1),
					(width)-(margin)-(1),
					(8*height / 10)-(2+1)), 12, 12 , accentPaint);
			
      	   canvas.drawText("Close Image", 
         	   	   	(width/2),
         	   	   	(7*height / 10) +(lineHeight), 
         	   	   	centerTextPaint);
      	   

    	   // The bitmap is decoded again on each draw while the image is open, then centered
    	   // horizontally at one twentieth of the height from the top.
    	   loadImage();
    	   canvas.drawBitmap(bitmap,(width/2)- (bitmap.getWidth()/2),(height/20), centerTextPaint);
       }
    	  //END image
       
       //explanation
       if (explanationOpen==1)
       {
     	   // The explanation is drawn over the question and answers.
     	   canvas.drawRoundRect(new RectF(exitArena), 12, 12, highlightPaint);
			  canvas.drawRoundRect(new RectF(exArena2), 12, 12, backgroundPaint);
			  
			  // Mode 2 withholds explanations.
			  if (mode.trim().equals("2"))
			  {
				drawWrappedText(canvas, smallTextPaint, questionRect,
						"This option is NOT available on Exam Mode."
								+"\n\nTo use this function, select Game or Answer Modes in the New Exam Menu.");
			  }
			  else{
			  
				  // An explanation field of X means the book has no explanation for this question.
				  if (explanation.trim().equals("X") )
				  {
					drawWrappedText(canvas, smallTextPaint, questionRect, "There is no explanation for this answer.");
				  }
				  else
				  {
					drawWrappedText(canvas, smallTextPaint, questionRect, explanation.trim());
				  }
		  }
       }
       //end explanation
   
       //START range error warning
       if(rangeError==1)
       {
       
    	   // The banner is centered on half the height and spans lineHeight+10 above and below.
    	   // The vibration repeats on every draw while rangeError stays 1, until a main-screen tap
    	   // clears it.
    	   canvas.drawRoundRect(new RectF(0, (height/2)-((lineHeight)+10), (width), (height/2)+((lineHeight)+10))
			   , 12, 12
    	    				, highlightPaint);
    	   
    	   canvas.drawRoundRect(new RectF(
    	    	    	    (1),
    	    	    		(height/2)-((lineHeight)+10)+(1), (width)-(1),
    	    	    		(height/2)+((lineHeight)+10)-(1)),12, 12 
    	    	    	    , backgroundPaint);
    	   
           
    	   // The message states the range as literal text; it does not read questionCount.
    	   canvas.drawText("Only 1 - 25 Questions!",(width / 2),(height/2)-(lineHeight/2), centerTextPaint);
    	   canvas.drawText("Press Exit to Submit",(width / 2),(height/2)+(lineHeight/2), centerTextPaint);
    	   
    	   ((Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
       }
       //START TIME warning
       if(timeWarning==1)
       {
       
    	   canvas.drawRoundRect(new RectF(0, (height/2)-((lineHeight)+10), (width), (height/2)+((lineHeight)+10))
			   , 12, 12
    	    				, highlightPaint);
    	   
    	   canvas.drawRoundRect(new RectF(
    	    	    	    (1),
    	    	    		(height/2)-((lineHeight)+10)+(1), (width)-(1),
    	    	    		(height/2)+((lineHeight)+10)-(1)),12, 12 
    	    	    	    , backgroundPaint);
    	   
    	   // minutesLeft was last refreshed by checkTrial earlier in this draw.
    	   if (minutesLeft<=0)
    	   {
    		   canvas.drawText("- Time Up! -",(width / 2),(height/2)-(lineHeight/2), centerTextPaint);
    		   canvas.drawText("Submit or Continue?",(width / 2),(height/2)+(lineHeight/2), centerTextPaint);
	       }
	   	   else
	   	   {
	           
	    	   canvas.drawText("- Time Check -",(width / 2),(height/2)-(lineHeight/2), centerTextPaint);
	    	   canvas.drawText(minutesLeft+" minutes Left",(width / 2),(height/2)+(lineHeight/2), centerTextPaint);
	       }
    	   ((Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
    	      
       }
       //> END TIME warning
       
       if (exitMenuOpen==1)
       {
       	// The menu covers the whole view. Its rows at two to five tenths match submitAction, and a
       	// tap anywhere else just closes it.
       	canvas.drawRect(swipeRect, overlayPaint);
       	//title
       	canvas.drawRoundRect(
       			new RectF(0, 0, width, (height / 10)), 12, 12 ,
       			highlightPaint);
       	//title FILL
       	canvas.drawRoundRect(
       			new RectF(1,1, width-(1), (height / 10)-(1)), 12, 12 ,
       			accentPaint);
       	// The title sits in the top tenth, over the HELP MENU bar, so that bar cannot be reached
       	// while this menu is open.
       	canvas.drawText(" Exit Menu ", 
             	   	   	(width/2),lineHeight, 
             	   	   	centerTextPaint);
       	//highlights
       	  canvas.drawRoundRect(new RectF(
       	    	    margin, 
       	    	(2*height / 10), 
       	    	    (width)-(margin),
       	    (3*height / 10)-(2)),	
       	    12, 12 , highlightPaint
       	    	    );
       	   
       	   	canvas.drawRoundRect(new RectF(
       	    	    margin, 
       	    (3*height / 10), 
    	    	    (width)-(margin),
         	    (4*height / 10)-(2)),	
       	    12, 12 , 	highlightPaint
       	    	    );
    	       	   
       	   	canvas.drawRoundRect(new RectF(
       	    	    margin, 
    	    (4*height / 10), 
       	    	    (width)-(margin),
       	    (5*height / 10)-(2)),	
       	    12, 12 , 	highlightPaint
       	    	    );

       	   canvas.drawRoundRect(new RectF(
       	    	    margin, 
    	    (5*height / 10), 
       	    	    (width)-(margin),
       	    (6*height / 10)-(2)),	
       	    12, 12 , 	highlightPaint
       	    	    );
       	   
	       	canvas.drawRoundRect(new RectF(
		    	    margin+(1), 
		    (2*height / 10)+(1), 
		    	    (width)-(margin+(1)),	 
		    (3*height / 10)-(2+1)),
		    	    12, 12 , 	accentPaint
		    	    );
			
			canvas.drawRoundRect(new RectF(
				    margin+(1), 
				(3*height / 10)+(1), 
				    (width)-(margin+(1)),	    
					(4*height / 10)-(2+1)),
				    12, 12 , 	accentPaint
				    );
			
			canvas.drawRoundRect(new RectF(
				    margin+(1), 
				(4*height / 10)+(1), 
				    (width)-(margin+(1)),	    
					(5*height / 10)-(2+1)),
				    12, 12 , 	accentPaint
				    );
			
			canvas.drawRoundRect(new RectF(
				    margin+(1), 
				(5*height / 10)+(1), 
				    (width)-(margin+(1)), 
				(6*height / 10)-(2+1)),  
				    12, 12 , 	accentPaint
				    );
       	   
       	   //> show menu options 
      
			canvas.drawText("Unanswered Questions", 
           	   	   	(width/2),
           	   	(2*height / 10) + (lineHeight), 
           	   	   	centerTextPaint);
		   
		  // Labels run top to bottom in the same order as submitAction's bands.
		  canvas.drawText("Submit Exam", 
		       	   	   	(width/2),
		       	   	(3*height / 10) + (lineHeight), 
		       	   	   	centerTextPaint);
		       	 
		   canvas.drawText("Exit & Save", 
		       	   	   	(width/2),
		       	   	(4*height / 10) + (lineHeight), 
		       	   	   	centerTextPaint);
		       	   
		  canvas.drawText("Go back to Exam", 
		       	   	   	(width/2),
		       	   	(5*height / 10) + (lineHeight), 
		       	   	   	centerTextPaint);
		  
		  //START trial exit warning
			  Rect helpWarn = new Rect (
					  margin+(1), 
					  (7*height / 10)+(1), 
			    	    (width)-(margin+(1)),	    
						(8*height / 10)-(2+1)
			    	    );
			   		  
				// The note below the menu uses the same 13-character trial test as checkTrial; in
				// a trial, Exit & Save ends the session's access.
				if(appCode.trim().length()==13)
				{
					drawWrappedText(canvas, textPaint, helpWarn,
					    "WARNING: You are on Trial Mode. If you EXIT, you will not be able to return till you buy the app.");
				}
				else
				{
					drawWrappedText(canvas, textPaint, helpWarn,
						"When you exit, your EXAM is saved.");
				}
			
			//END trial exit warning
			  
       }	  
	  	 
       // The tag embeds minutesLeft, and the message carries the full savedData string.
       Log.d("EXITMENU2"+minutesLeft,
         	"ALEX HERE"
         	+ "+ EXITMENU: "+savedData);
   }
   
   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
       // Layout and hit-tests read these two; both stay 0 until the first size change.
       width = w;
       height = h;
       super.onSizeChanged(w, h, oldw, oldh);
   }
   
   
   @Override
   public boolean onTouchEvent(MotionEvent event) {
       // Only ACTION_DOWN acts; other actions just update touchX/touchY. Returning true is what
       // makes the system send the rest of the gesture to this view.
       int action = event.getAction();
       touchX = (int)event.getX();
       touchY = (int)event.getY();
       
       switch (action) {
       
   // user touched the screen
	       case MotionEvent.ACTION_DOWN:
	       	
	       	// The tap changes state, then invalidate redraws, and onDraw recomputes the question
	       	// text and selection from that state.
	       	dispatchTap();
	           
	           
	           invalidate();
	           break;
		   default:{} 
		   }  
       // return true to indicate the event has been consumed
       return true;
   }


   /**
    * Hit-tests the main screen by vertical band, using the same formulas as the boxes onDraw
    * paints. Taps in the gaps between bands do nothing.
    */
   public void handleTouchRegion() {
  		 //open menu
         if (touchY>0 && touchY<=(height / 10))
         {
        	   statusLabel = "HELP MENU";
        	   helpMenuOpen=1;
         }
         
		//question text: toggle the full view
       else if (touchY>(height/10) && touchY<=((4*height / 10)+(rowUnit)))
       {
         	// Tapping the question text toggles the full-question overlay on and off.
         	if (selectedOption==5)
         	{
         		selectedOption=0;
         	}
         	else
         	{
         		selectedOption=5;
         	}
         statusLabel = "Question Sections";
       	}
	 
		//ansA
      else if (touchY>(2*(rowUnit)) + (4 * height / 10) && touchY<=((2*(rowUnit)) + (5 * height / 10)))
       {
    	  // Choosing an option sets selectedOption and records it in answerRecord at once; it
    	  // reaches the database only when the exit menu saves.
    	  statusLabel = "Question 1";
    	  selectedOption=1;
    	  updateAnswer();
    	}
	 
	 	//ansB
      else if (touchY>(3*(rowUnit)) + (5 * height / 10) && touchY<=((3*(rowUnit)) + (6 * height / 10)))
       {
    	  statusLabel = "Question 2";
    	  selectedOption=2;
    	  updateAnswer();
       }

	 	//ansC
      else if (touchY>(4*(rowUnit)) + (6 * height / 10) && touchY<=((4*(rowUnit)) + (7 * height / 10)))
       {
    	  statusLabel = "Question 3";
    	  selectedOption=3;
    	  updateAnswer();
        }

	 	//ansD
     else if (touchY>(5*(rowUnit)) + (7 * height / 10) && touchY<=((5*(rowUnit))+(8*height / 10)))
       {
    	  statusLabel = "Question 4";
    	  selectedOption=4;
    	  updateAnswer();
       }
    
    //bottom bar: prev, exit, next
           else if (touchY>(6*(rowUnit)) + (8 * height / 10) && touchY<=(height))
           {
          	 // The band starts at 6·rowUnit + 8/10 height, which for height 1200 is 1080, the top
          	 // of the painted bar.
          	 statusLabel = "BOTTOM"; 
          	 if (touchX>0 && touchX<=(width/3))
               {
              	 // Clearing selectedOption leaves any full-question view, so parsing the next
              	 // question shows that question's stored choice.
              	 selectedOption=0;
                 statusLabel = "PREV"; 
               	  questionNumber-=1;
               	  // Stepping below 1 or above questionCount leaves the number unchanged and shows
               	  // the range warning.
               	  if(questionNumber<1)
                  {
               	  questionNumber=1;
               	  rangeError=1;
                     }
               }
               else if (touchX>(width/3) && touchX<=(2*width/3))
               {
              	// The middle third opens the exit menu; submitAction handles the next tap.
              	statusLabel = "BACK";exitMenuOpen=1; //back
               }
               else if (touchX>(2*width/3) && touchX<=(width))
               {
              	 selectedOption=0;
                 statusLabel = "NEXT"; 
               	  questionNumber+=1;
               	  if(questionNumber>questionCount)
                  {
               	  questionNumber=questionCount;
               	  rangeError=1;
                     }
               }
           }
      }
 }
