/*
 * Shows a physics course as numbered pages of hard-coded text in a scrolling view, one page at a
 * time. onCreate binds the views and calls readPageFromIntent, which turns a bracketed code in the
 * intent's "datitle" extra into a starting page. showPage draws the page held in pageNumber and
 * stores that number through saveBookmark. daLeft and daRight step pageNumber by one and redraw,
 * and daImage sends the current number to VIEWIMAGE when the page text ends with the image prompt.
 * The private preferences file "MyAppPrefX" holds both the saved page and the stored code that
 * decides whether page 16 is drawn.
 */
package ng.greenspek.jobtest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * An Activity whose whole reading state lives in the instance fields below. Nothing is written to
 * or read from the saved-instance bundle, so the preferences file is the only place a page number
 * is kept beyond this activity's fields.
 */
public class READMESSAGE extends Activity {
	
    String siteUrl = "www.publisher.example/cards/android";
	String spareText = "";
	/**
	 * Holds the "datitle" extra after spaces become underscores; it is read only to cut out the
	 * bracketed page code.
	 */
	String title = "";
	String headerText = "";
	/**
	 * Text between the first '[' and the first ']' of title. It starts empty, and if that cut
	 * throws it stays empty, so no branch in readPageFromIntent matches and pageNumber keeps its
	 * initial 1.
	 */
	String pageCode = "";
	/**
	 * Body of the page most recently drawn. daImage decides from its ending whether an image
	 * exists, so on paths where showPage draws nothing (page 16 while locked, numbers below 1) it
	 * still holds the text of the earlier page.
	 */
	String pageText = "";	
	/**
	 * Title and message for the next chapter dialog. Each chapter-opening branch of showPage sets
	 * both and then calls showDialog, which reads them at that moment; afterwards they keep the
	 * last chapter's values.
	 */
	String dialogMessage = "";
	String dialogTitle = "";
	/**
	 * Current page number. It starts at 1, so an unreadable or unknown code opens page 1.
	 * readPageFromIntent, daLeft and daRight set it before calling showPage, and showPage itself
	 * rewrites it when it clamps above 38 or turns page 16 away; saveBookmark stores it and
	 * openImageViewer sends it.
	 */
	int pageNumber = 1;	
	String footerText=  "";
	String errorText = "";
	String htmlTemplate=  "<html><body><br><br><font color=red>" + errorText +"</font><br><br>"+footerText+"</body></html>"; 		 	
	String specialCharsHint = " [ ^ \u00A7 \u00A3 \u20AC \u00A5 \u00A4 \u00BF \u00A1 ~ ] or Backslash";
	EditText pinField = null;		
	String statusText = "";
	int spareCount=1;
	/**
	 * Bound in onCreate before readPageFromIntent runs. Every drawing branch of showPage writes
	 * its body here and its "Chapter n, Page m" text into pageLabel, so showPage must not run
	 * before the views are found.
	 */
	TextView bodyText;
	TextView pageLabel;
	
	/**
	 * Scrolled back to the top after each page change so that a new page never opens partway down.
	 */
	ScrollView scroller;
	/**
	 * Reused for both launches this activity makes: the OPEN screen from the page 16 check and the
	 * VIEWIMAGE screen from openImageViewer. Each launch builds a new Intent into it.
	 */
	Intent intent;

	
	
	
    /**
     * Chooses the first page from the launching intent and draws it. The code between brackets in
     * the "datitle" extra picks a chapter, and each code from "1" to "18" maps to the page whose
     * branch in showPage opens that chapter. Code "101" instead takes an exact page from the
     * "daPage" extra. The intent must carry an extras bundle with a "datitle" string, because both
     * are used before any check.
     */
    public void readPageFromIntent(){        	
    	Bundle extras = this.getIntent().getExtras();   					
    	title = extras.getString("datitle");			
    	// Spaces become underscores before the search, so the trim calls that follow can only
    	// strip other leading or trailing whitespace such as tabs or newlines; the bracket
    	// positions are not shifted by the swap.
    	title = title.replace(' ','_');
		try 
		{			
			// Example: "Heat Energy [4]" becomes "Heat_Energy_[4]", xStart is 12 and xEnd is 14,
			// so substring(13, 14) gives "4" and the chain below picks page 8.
			int xStart = title.trim().indexOf('[');
			int xEnd = title.trim().indexOf(']');			
			// The cut throws when a bracket is missing (indexOf gives -1, so an index of -1 or 0
			// reaches substring) or when the first ']' comes before the first '['. Only the first
			// pair counts: "[12][3]" yields "12".
			pageCode = title.trim().substring(xStart + 1,xEnd);
			
		} catch (Exception e) {						
			// Only a short message is shown and execution carries on. With pageCode still empty,
			// none of the branches below match, so page 1 is drawn.
			Toast.makeText(getBaseContext(), "Message format error. Please contact system Administrator.", Toast.LENGTH_SHORT).show();			
		}
		
		// Codes are compared as exact strings, so "02" or "2a" match nothing and leave pageNumber
		// at 1. Each number in this chain must equal the page in showPage that raises that
		// chapter's dialog; moving pages in showPage means changing this chain too.
		if (pageCode.equals("1")) 
		{			
			pageNumber= 1;			
		} 
		
		else if (pageCode.equals("2")) 
		{			
			pageNumber= 4;				
		} 
		else if (pageCode.equals("3"))
		{			
			pageNumber= 6;
		} 
		else if (pageCode.equals("4")) 
		{			
			pageNumber= 8;				
		} 
		
		else if (pageCode.equals("5"))
		{			
			// Code "5" lands on page 16, the one page showPage draws only when the stored code
			// matches. Otherwise showPage moves pageNumber to 7 and opens the OPEN screen, so this
			// code draws no new page when the stored code differs.
			pageNumber= 16;
		} 
		else if (pageCode.equals("6")) 
		{			
			pageNumber= 20;				
		} 
		else if (pageCode.equals("7"))
		{			
			pageNumber= 22;
		} 
		else if (pageCode.equals("8")) 
		{			
			pageNumber= 24;				
		} 
		
		else if (pageCode.equals("9"))
		{			
			pageNumber= 25;
		} 
		else if (pageCode.equals("10")) 
		{			
			pageNumber= 27;				
		} 
		else if (pageCode.equals("11"))
		{			
			pageNumber= 29;
		} 
		else if (pageCode.equals("12")) 
		{			
			pageNumber= 30;				
		} 
		
		else if (pageCode.equals("13"))
		{			
			pageNumber= 31;
		} 
		else if (pageCode.equals("14")) 
		{			
			pageNumber= 32;				
		} 
		else if (pageCode.equals("15"))
		{			
			pageNumber= 33;
		} 
		else if (pageCode.equals("16")) 
		{			
			pageNumber= 34;				
		} 
		else if (pageCode.equals("17"))
		{			
			pageNumber= 35;
		} 
		else if (pageCode.equals("18")) 
		{			
			pageNumber= 38;				
		} 
		
		else if (pageCode.equals("101")) 
		{			
			// Code "101" takes the exact page from the "daPage" int extra instead of a chapter
			// start. If that key is absent, Bundle.getInt returns 0, which no branch of showPage
			// draws, so the views keep their layout text while the bookmark is set to 0. Values
			// above 38 are clamped to 38 by showPage.
			pageNumber= extras.getInt("daPage");					
		}    				
		// showPage both draws and saves the bookmark, so opening a chapter also moves the saved
		// page there.
		showPage();
    	scroller.smoothScrollTo(0,0);				
    }   
    
    
    
    /**
     * Shows a one-button alert built from dialogTitle and dialogMessage, so callers set those two
     * fields first. show() does not wait for the button, so showPage goes on to fill the text
     * views beneath the alert.
     */
    public void showDialog()
    {
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle(dialogTitle);
		alertDialog.setMessage(dialogMessage);									
		// The OK handler does nothing itself. Tapping an AlertDialog button closes the dialog, so
		// no explicit dismiss call is needed.
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which) 
			{
				return;				
	       }
		});	 		               
		alertDialog.setIcon(R.drawable.ic_launcher);		            
		alertDialog.show() ;	              		        	
    }  
    
    
    
    /**
     * Draws the page held in pageNumber and then saves it as the bookmark. Pages 1 to 38 have
     * content here. Any number above 38 is clamped to 38. For a number below 1, no branch runs, so
     * the views keep the previous page's text while pageNumber and the bookmark still change.
     * Pages that open a chapter show a dialog with the chapter name first.
     */
    public void showPage()    
    {    	    	 
    	
    	// Page 1 opens Chapter 1. It is also where a missing or unknown code lands, since
    	// pageNumber starts at 1. Like every chapter opener, it sets the two dialog fields before
    	// calling showDialog.
    	if  (pageNumber == 1) 
    	{    		    		    		
    		dialogTitle = "Chapter 1";
    		dialogMessage = "Force, Friction & Motion";
    		showDialog();

    		// pageText is set before the views so that daImage, which reads only this field, tests
    		// the page now on screen.
    		pageText = "-FORCE-\n" +
				       	"Force is a push or a pull which changes or tends to change the state of rest or uniform " +
				       	"motion of a body. The S.I. unit of force is the Newton (N).\n" +
				       	"F = ma\n" +
				       	"where F = force, m = mass, a = acceleration.\n\n" +
				       	"TYPES OF FORCE\n" +
				       	"1) Contact forces: friction, tension, push and pull.\n" +
				       	"2) Field forces: gravitational, electric and magnetic forces, which act without contact.\n\n\n" +
				       	"-QUESTION-\n" +
				       	"A force gives a body of mass 5kg an acceleration of 4m/s². Calculate the force.\n\n" +
				       	"-SOLUTION-\n" +
				       	"F = ma\n" +
				       	"= 5 x 4\n" +
				       	"= 20N.";

			// The label is a literal that must agree with the branch number and chapter; nothing
			// derives it from pageNumber.
			pageLabel.setText(" Chapter 1, Page 1");	
			bodyText.setText(pageText);		

    	}

    	else if  (pageNumber == 2) 
    	{    		    		    		
    		// Pages that continue a chapter set no dialog fields and call no dialog. The alert
    		// therefore appears only when a chapter's first page is reached, whether by daRight,
    		// by daLeft or by a code.
    		pageText = "-FRICTION-\n" +
				       	"Friction is the force which opposes the relative motion of two surfaces in contact. " +
				       	"Static friction acts before a body starts to move; dynamic friction acts while it moves " +
				       	"and is less than the limiting static friction.\n\n" +
				       	"LAWS OF SOLID FRICTION\n" +
				       	"1) Friction opposes relative motion between surfaces in contact.\n" +
				       	"2) It depends on the nature of the surfaces.\n" +
				       	"3) It does not depend on the area of the surfaces in contact.\n" +
				       	"4) The limiting friction is directly proportional to the normal reaction.\n\n" +
				       	"COEFFICIENT OF FRICTION\n" +
				       	"μ = F/R\n" +
				       	"where F = limiting frictional force, R = normal reaction.\n\n" +
				       	"Friction helps us to walk, write and brake, but it wastes energy as heat and wears machine parts. " +
				       	"It is reduced by lubrication, ball bearings, rollers and streamlining.\n\n\n" +
				       	"-QUESTION-\n" +
				       	"A box of mass 10kg rests on a level floor. A horizontal force of 40N just makes it start to move. " +
				       	"Calculate the coefficient of static friction. (g = 10m/s²)\n\n" +
				       	"-SOLUTION-\n" +
				       	"R = mg = 10 x 10 = 100N\n" +
				       	"μ = F/R\n" +
				       	"= 40/100\n" +
				       	"= 0.4";

			pageLabel.setText(" Chapter 1, Page 2");	
			bodyText.setText(pageText);		

    	}

    	else if  (pageNumber == 3) 
    	{    		    		    		
    		// Last page of Chapter 1. daRight from here reaches page 4 and raises the Chapter 2
    		// dialog.
    		pageText = "-MOTION-\n" +
				       	"TYPES OF MOTION\n" +
				       	"1) Translational: a body moves as a whole from one point to another, e.g. a moving car.\n" +
				       	"2) Rotational: a body turns about an axis, e.g. a wheel or a fan.\n" +
				       	"3) Oscillatory: a body moves to and fro about a mean position, e.g. a pendulum.\n" +
				       	"4) Random: irregular motion, e.g. gas molecules (Brownian motion).\n\n" +
				       	"SCALARS AND VECTORS\n" +
				       	"A scalar has magnitude only, e.g. distance, speed, mass and time.\n" +
				       	"A vector has magnitude and direction, e.g. displacement, velocity, acceleration and force.\n\n\n" +
				       	"-QUESTION-\n" +
				       	"A boy walks 3m east and then 4m north. Find the distance he covers and his displacement.\n\n" +
				       	"-SOLUTION-\n" +
				       	"Distance = 3 + 4 = 7m\n" +
				       	"Displacement = √(3² + 4²)\n" +
				       	"= √25\n" +
				       	"= 5m.";

			pageLabel.setText(" Chapter 1, Page 3");	
			bodyText.setText(pageText);		

    	}

    	else if  (pageNumber == 4) 
    	{    		    		    		
    		// Chapter 2 opener, reached directly by code "2" in readPageFromIntent. Stepping left
    		// from page 5 also lands here and shows the dialog again.
    		dialogTitle = "Chapter 2";
    		dialogMessage = "Velocity & Acceleration";
    		showDialog();

    		pageText = "-SPEED AND VELOCITY-\n" +
				       	"Speed is the rate of change of distance with time. Speed = distance/time. " +
				       	"The S.I. unit is m/s.\n" +
				       	"Velocity is the rate of change of displacement with time; it is speed in a stated direction.\n" +
				       	"v = s/t\n" +
				       	"A body has uniform velocity when it covers equal displacements in equal intervals of time.\n\n" +
				       	"-ACCELERATION-\n" +
				       	"Acceleration is the rate of change of velocity with time. The S.I. unit is m/s².\n" +
				       	"a = (v - u)/t\n" +
				       	"where u = initial velocity, v = final velocity, t = time taken.\n" +
				       	"Retardation is negative acceleration: the velocity falls with time.\n\n\n" +
				       	"-QUESTION-\n" +
				       	"A car starts from rest and reaches a velocity of 20m/s in 5 seconds. Calculate its acceleration.\n\n" +
				       	"-SOLUTION-\n" +
				       	"a = (v - u)/t\n" +
				       	"= (20 - 0)/5\n" +
				       	"= 4m/s².";

			pageLabel.setText(" Chapter 2, Page 4");	
			bodyText.setText(pageText);		

    	}

    	else if  (pageNumber == 5) 
    	{    		    		    		
    		// The worked answer to the question is part of the literal; no value on this page is
    		// computed at run time.
    		pageText = "-EQUATIONS OF MOTION-\n" +
				       	"For a body moving with uniform acceleration:\n" +
				       	"1) v = u + at\n" +
				       	"2) s = ut + ½at²\n" +
				       	"3) v² = u² + 2as\n" +
				       	"4) s = (u + v)t/2\n" +
				       	"where u = initial velocity, v = final velocity, a = acceleration, t = time, s = distance.\n\n" +
				       	"FREE FALL\n" +
				       	"A body falling freely near the earth has the acceleration due to gravity, g = 9.8m/s² " +
				       	"(about 10m/s²).\n\n\n" +
				       	"-QUESTION-\n" +
				       	"A stone dropped from the top of a building reaches the ground after 3 seconds. " +
				       	"Find the height of the building. (g = 10m/s²)\n\n" +
				       	"-SOLUTION-\n" +
				       	"u = 0, t = 3s, a = g = 10m/s²\n" +
				       	"s = ut + ½gt²\n" +
				       	"= 0 + ½ x 10 x 9\n" +
				       	"= 45m.";

			pageLabel.setText(" Chapter 2, Page 5");	
			bodyText.setText(pageText);		

    	}

    	else if  (pageNumber == 6) 
    	{    		    		    		
    		// Chapter 3 opener, matching code "3". Every chapter opener keeps the same order:
    		// dialog fields, showDialog, then the page text and label.
    		dialogTitle = "Chapter 3";
    		dialogMessage = "Work, Energy & Power";
    		showDialog();

    		pageText = "-WORK-\n" +
				       	"Work is done when a force moves its point of application in the direction of the force.\n" +
				       	"Work = Force x distance\n" +
				       	"W = Fs\n" +
				       	"The S.I. unit of work is the Joule (J).\n\n" +
				       	"-ENERGY-\n" +
				       	"Energy is the ability to do work. Its S.I. unit is also the Joule.\n" +
				       	"Forms of energy: mechanical, heat, light, sound, electrical, chemical and nuclear.\n" +
				       	"Potential energy, P.E = mgh\n" +
				       	"Kinetic energy, K.E = ½mv²\n\n" +
				       	"PRINCIPLE OF CONSERVATION OF ENERGY\n" +
				       	"Energy can neither be created nor destroyed, but it can be changed from one form to another.\n\n\n" +
				       	"-QUESTION-\n" +
				       	"A force of 50N moves a box 8m in the direction of the force. Calculate the work done.\n\n" +
				       	"-SOLUTION-\n" +
				       	"W = F x s\n" +
				       	"= 50 x 8\n" +
				       	"= 400J.";

			pageLabel.setText(" Chapter 3, Page 6");	
			bodyText.setText(pageText);		

    	}

    	else if  (pageNumber == 7) 
    	{    		    		    		
    		// Page 7 is also the number page 16 falls back to when refused. That redirect only
    		// changes pageNumber and draws nothing, so this text appears only when the page is
    		// reached by navigation or by code "101".
    		pageText = "-POWER-\n" +
				       	"Power is the rate of doing work.\n" +
				       	"P = W/t\n" +
				       	"The S.I. unit of power is the Watt (W). 1 horse power = 746W.\n" +
				       	"For a body moving with velocity v under a force F, P = Fv.\n\n\n" +
				       	"-QUESTION 1-\n" +
				       	"A man of mass 60kg climbs a staircase 5m high in 10 seconds. Calculate his power. (g = 10m/s²)\n\n" +
				       	"-SOLUTION-\n" +
				       	"Work = mgh = 60 x 10 x 5 = 3000J\n" +
				       	"P = W/t\n" +
				       	"= 3000/10\n" +
				       	"= 300W\n\n" +
				       	"-QUESTION 2-\n" +
				       	"A body of mass 2kg moves with a velocity of 6m/s. Find its kinetic energy.\n\n" +
				       	"-SOLUTION-\n" +
				       	"K.E = ½mv²\n" +
				       	"= ½ x 2 x 6 x 6\n" +
				       	"= 36J.";

			pageLabel.setText(" Chapter 3, Page 7");	
			bodyText.setText(pageText);		

    	}

    	else if  (pageNumber == 8) 
    	{    		    		    		
    		dialogTitle = "Chapter 4";
    		dialogMessage = "Heat Energy";
    		showDialog();

    		// Chapter 4 opener, matching code "4". The chapter runs from page 8 to page 15 and
    		// raises its dialog only here.
    		pageText = "-HEAT AND TEMPERATURE-\n" +
				       	"Heat is a form of energy which flows from a hotter body to a colder one. " +
				       	"Its S.I. unit is the Joule.\n" +
				       	"Temperature is the degree of hotness or coldness of a body. Its S.I. unit is the Kelvin (K).\n\n" +
				       	"TEMPERATURE SCALES\n" +
				       	"Celsius: ice point 0ºC, steam point 100ºC.\n" +
				       	"Fahrenheit: ice point 32ºF, steam point 212ºF.\n" +
				       	"Kelvin: ice point 273K, steam point 373K.\n" +
				       	"ºF = (9/5 x ºC) + 32\n" +
				       	"K = ºC + 273\n\n\n" +
				       	"-QUESTION-\n" +
				       	"Convert 25ºC to Kelvin.\n\n" +
				       	"-SOLUTION-\n" +
				       	"K = ºC + 273\n" +
				       	"= 25 + 273\n" +
				       	"= 298K.";

			pageLabel.setText(" Chapter 4, Page 8");	
			bodyText.setText(pageText);		

    	}

    	else if  (pageNumber == 9) 
    	{    		    		    		
    		// The body is one long concatenated literal. The blank lines between its parts come
    		// from the "\n\n" inside the strings, not from the source layout.
    		pageText = "-THERMOMETRIC LIQUIDS-\n" +
				       	"MERCURY\n" +
				       	"Advantages\n" +
				       	"1) It does not wet glass.\n" +
				       	"2) It expands uniformly.\n" +
				       	"3) It is opaque.\n" +
				       	"4) It has greater conductivity.\n" +
				       	"5) It can measure very high temperatures (350ºC).\n\n" +				       	
				       	"Disadvantages\n" +
				       	"1) It has a high freezing point (-39ºC).\n" +
				       	"2) It is very expensive.\n\n" +			       	
			
				       	"ALCOHOL\n" +
				       	"Advantages\n" +
				       	"1) It has very low freezing point (-112ºC).\n" +
				       	"2) It expands more than mercury at the same temperature.\n\n" +	
				       	
				       	"Disadvantages\n" +
				       	"1) It wets glass.\n" +
				       	"2) It has a low boiling point (78ºC).\n" +
				       	"3) It is transparent so it has to be colored.\n\n\n" +
				       	
				       	"-QUESTION-\n" +
				       	"Convert 40ºC to Fahrenheit.\n\n" +
				       			
				       	"-SOLUTION-\n" +
				       	"Centigrade Thermometer = 100\n" +
				       	"Fahrenheit Thermometer = 180\n" +
				       	"100 = 180\n" +
				       	"40ºC = \n" +
				       	"40 x 180/100\n" +
				       	"= 72º\n" +
				       	"Since the Fahrenheit thermometer begins from 32º,\n" +
				       	"= 72 + 32 = 104ºF.";		

			pageLabel.setText(" Chapter 4, Page 9");	
			bodyText.setText(pageText);		

    	}
   
    	else if  (pageNumber == 10) 
    	{    		    		    		
    		pageText = "THERMOMETERS\n" +
				       	   "Constant Volume Gas Thermometer:\n" +
				       	   "The temperature Tv in ºC on this thermometer is given by\n" +
				       	   "Tv  = (vt - v0)/(v100 - v0) x 100\n" +
				       	   "where Tv, v0, v100 are respectively volumes at the temperature concerned.\n\n" +
			
				       	   "Similarly\n" +
				       	   "Pv  = (pt - p0)/(p100 - p0) x 100\n" +
				       	   "where Pv, p0, p100 are respectively pressures at the temperature concerned.\n\n" +

				       	   "Resistance Thermometer:\n" +
				       	   "Temperature Tp in 0ºC on a resistsnce thermometer scale is given as:\n" +
				       	   "Tp = (Rt - R0)/(R100 - R0)  x  100\n" +
				       	   "where Rt, R0, R100 are resistance at the temperatures concerned.\n\n\n" +
				       
				       	   "-QUESTION-\n" +
				       	   "The electrical resistance of a platinum wire at 0ºC is 9.8 ohms " +
				       	   "and 11.0 ohms at 100ºC. Calculate the temperature when the " +
				       	   "resistance is 10.4 ohms assuming that the change in the electrical " +
				       	   "resistance of the conductor is proportional to the change in temperature." +
				       	   "\n\n-SOLUTION-\n" +
				       	   "From the resistance equation above:\n" +
				       	   "Tp = (Rt - R0)/(R100 - R0)  x  100\n" +
				       	   "= (10.4 - 9.8)/(11.0 - 9.8) x 100\n" +
				       	   "= 0.6/1.2\n" +
				       	   "= 50ºC.";
		

			pageLabel.setText(" Chapter 4, Page 10");	
			bodyText.setText(pageText);		

    	} 
 
    	else if  (pageNumber == 11) 
    	{    		    		    		
    		pageText = "-EFFECT OF HEAT ON MOLECULES-\n" +
		    		    "\n1) EXPANSION: When a substance is heated its molecules increase " +
			       		"in average kinetic energy and this brings about rise in temperature.\n" +
			       		"2) CHANGE OF STATE: When a solid is heated, its molecules vibrate violently " +
			       		"so that the attractive forces between the molecules can no longer " +
			       		"hold them together in their regular pattern.  The solid melts and changes to liquid.\n" +
			       		"On heating the liquid, the temperature rises. Some liquid molecules acquire energy " +
			       		"becoming fast and overcome the attraction of others. These fast molecules escape " +
			       		"outside to become gas vapour.\n" +
			       		"3) VAPORIZATION:  This is the process of changing liquid molecules into " +
			       		"vapour or gas by heating.\n\n" +
				       		
						"-LINEAR EXPANSIVITY-\n" +
						"This is the increase in length per degree rise in temperature of a substance.\n" +
						"Linear Expansivity = L2-L1/L1(T2-T1)\n" +
						"L1 =former length, L2=new length, T1=former temperature, T2=new temperature\n" +
						"T2-T1 = Change in temperature.\n" +
						"L2-L1 = Change in length.\n" +
						"The unit of Linear Expansivity is per Kelvin.\n\n" +
			
						"-CUBIC EXPANSIVITY-\n" +
						"This is the increase in volume per degree rise in temperature of a substance. " +
						"Cubic expansivity is 3 times the linear expansivity.\n" +
						"Cubic Expansivity = V2-V1/V1(T2-T1)\n" +
						"where V1 =former volume, V2=new volume, T1=former temperature, T2=new temperature\n" +
						"T2-T1 = Change in temperature.\n" +
						"V2-V1 = Change in Volume.\n\n\n" +			    			    	   
				       					
				       "-QUESTION-\n" +
				       "A metal of length 15.01m is heated until its temperature rises by 60ºC. " +
				       "If its new length is 15.05m. Calculate the linear expansivity.\n\n" +
				      
				       "-SOLUTION-\n" +
				       "Linear Expansivity = L2-L1/L1(T2-T1)\n" +
				       "L2=15.05m, L1=15.01m, temp rise (T2-T1) = 60ºC\n" +
				       "15.05-15.01/(15.01x60)\n" +
				       "= 0.0000444/K";	

			pageLabel.setText(" Chapter 4, Page 11");	
			bodyText.setText(pageText);		

    	} 
       
    	else if  (pageNumber == 12) 
    	{    		    		    		
    		pageText = "-THERMAL EXPANSION-\n" +
		    		    "All substances expand when heated and contract when cooled with the exception of water.\n\n" +
		    		    
				       	"ADVANTAGES\n" +
				       	"1) Balancing wheel of clocks and watches.\n" +
				       	"2) Setting off Fire alarms.\n" +
				       	"3) Thermostat and thermometers.\n" +
				       	"4) Anomalous expansion of water.\n\n" +			       	
			
				       	"DISADVANTAGES\n" +
				       	"1) Bucking of railway lines.\n" +
				       	"2) Sagging of overhead power and telephone cables.\n" +
				       	"3) Expansion in buildings and brides.\n\n" +			       	
			
				       	"-ANOMALOUS EXPANSION OF WATER-\n" +
				       	"Most liquids expand when heated and contract when cooled. " +
				       	"Water is an exception to this rule as it behaves in an anomalous " +
				       	"way when cooled. It contracts on cooling from any temperature until at " +
				       	"4ºC when it starts to expand. Water expands rather than contract " +
				       	"when cooled from 4ºC to 0ºC.\n" +
				       	"The anomalous expansion of water helps aquatic animals survive in the winter " +
				       	"arctic region. This is because the water temperature of 4ºC is maintained " +
				       	"beneath the ice, while the ice floats on the surface.\n\n" +
				       	
				       	"-HEAT TRANSFER-\n" +
				       	"Heat is transferred between media by conduction, convection and radiation.\n\n" +
			
				       	"CONDUCTION\n" +
				       	"This is the process of heat transfer through a material. " +
				       	"The average position of the particles of the material remains the same. " +
				       	"This occurs in solids. The ability of a metal to conduct heat is known as thermal " +
				       	"conductivity. Example, an electric kettle gets hot by conducting heat around " +
				       	"its body. Cooking utensils are made of metal which are good conductors of heat.\n\n" +			       	
			
				       	"CONVECTION\n" +
				       	"This is the process by which heat is transferred in liquids and " +
				       	"gases by the actual movement of the heated fluid from the hotter to " +
				       	"the colder parts. Examples are, heating up a pot of water or AC cooling a room.\n\n" +			       	
			
				       	"RADIATION\n" +
				       	"This is the transfer of heat from a hot body to cold one without " +
				       	"the aid of a medium. Example, the heat from the sun gets to the earth via radiation.";	

			pageLabel.setText(" Chapter 4, Page 12");	
			bodyText.setText(pageText);		

    	} 
          
    	else if  (pageNumber == 13) 
    	{    		    		    		
    		// Ends with the IMAGE prompt, which daImage needs as the final characters of pageText.
    		// VIEWIMAGE then receives 13 under "myImage", so the image shown is tied to this
    		// page's number.
    		pageText = "BOYLE's LAW\n" +
				       	"It states that at a constant temperature, the pressure of a given mass " +
				       	"of gas is inversely proportional to its volume. (see graph below)\n" +
				       	"P ~ 1/V (T constant)\n" +
				       	"P = K/V\n" +
				       	"V = K or P1V1 = P2V2\n" +
				       	"V ~ 1/P (T constant)\n" +
				       	"V = K/P\n" +
				       	"PV = K\n\n" +
				        
				        "CHARLES LAW\n" +
				       	"It states that at constant pressure the volume of a given mass " +
				       	"of gas is directly proportional to its absolute temperature. (see graph below)\n" +
				       	"V ~ T (P constant)\n" +
				       	"V/T = K\n" +
				       	"V1/T1 = V2/T2\n\n" +
			
				       	"-GENERAL GAS EQUATION-\n" +
				       	"This gives the relationship between volume V, pressure P and temperature T of a gas.\n" +
				       	"PV/T = K\n" +
				       	"P1V1/T1 = P2V2/T2\n" +
				       	"The standard temperature chosen = 273K.\n" +
				       	"The standard pressure chosen = 760mmHg.\n" +			       	
				       	"Both standards are put together at STP.\n\n\n" +
				       	
				       	"-QUESTION 1-\n" +
				       	"A sample gas occupied 390cm³ at a pressure of 760mmHg. " +
				       	"Calculate the volume it would occupy at 780mmHg if the temperature remains constant.\n\n" +			       			
			
				       	"-SOLUTION-\n" +
				       	"Using Boyle's law: P1V1 = P2V2\n" +
				       	"P1 = 760mmHg, V1 = 390cm³, P2 = 780mmHg, V2 = ?\n" +
				       	"P1V1 = P2V2\n" +
				       	"V2 = P1V1/P2\n" +
				       	"760mmHg x 390cm³ / 780mmHg = 380cm³\n" +
				       	"V2 = 380cm³\n\n" +			 	       			
			
				       	"-QUESTION 2-\n" +
				       	"A fixed mas of gas is heated at constant pressure from 10ºC to 90ºC. " +
				       	"If its volume at 10ºC is 200cm³. Calculate the volume at 90ºC.\n\n" +			       			
			
				       	"-SOLUTION-\n" +
				       	"V1/T1=V2/T2\n" +
				       	"10ºC= (273+10) = 283K\n" +
				       	"90ºC= (273+90) = 363K\n" +
				       	"200/283 = V2/363\n" +
				       	"V2 = 363x200/283\n" +
				       	"= 256.54cm³\n\n" +	   			       		       			
			
				       	"Press the IMAGE button to view Image.";			 
				       	
			pageLabel.setText(" Chapter 4, Page 13");	
			bodyText.setText(pageText);		
			
    	}     
         
    	else if  (pageNumber == 14) 
    	{    		    		    		
    		// No IMAGE prompt at the end, so the image button on this page only shows the "No
    		// IMAGE" toast.
    		pageText = "-MEASURING HEAT ENERGY-\n" +
				       	"\nHEAT CAPACITY,(C)\n" +
				       	"This is the quantity of heat required to raise the temperature " +
				       	"of a body by one degree. The S.l. unit is Joule per Kelvin (J/k).\n" +
				       	"\nSPECIFIC HEAT CAPACITY,(C)\n" +
				       	"This is the quantity of heat required to raise the temperature of " +
				       	"a unit mass (1kg) of a substance by one degree. The S.I. unit is J/kg/k.\n" +
				       	"\nFORMULA\n" +
				       	"Heat Energy, Q=mc(T2-T1)\n" +
				       	"where m = mass, c = specific heat capacity, T2 = final temperature, T1 = initial " +
				       	"temperature, (T2-T1) = temperature change.\n" +
				       	"\nMOLAR HEAT CAPACITY\n" +
				       	"This is the quantity of heat required to raise the temperature of " +
				       	"one mole of substance by one degree.\n" +
				       	"\nSPECIFIC HEAT CAPACITY OF LIQUID BY METHOD OF MIXTURE\n" +
				       	"Heat given out by hot water = Heat received by cold water\n" +
				       	"mc(T2-T1) for hot = mc(T2-T1) for cold\n\n\n" +
				       	
				       	"-QUESTION 1-\n" +
				       	"How many Joules of heat are given out when a piece of iron of " +
				       	"mass 50g and specific heat capacity 460J/kg/k cools from 80ºC to 20ºC?\n\n" +			       			
			
				       	"-SOLUTION-\n" +
				       	"Mass of iron = 50g = 0.05kg\n" +
				       	"Spec. heat cap. (C) = 460J/kg/k\n" +
				       	"Change in temp. = 80 - 20 = 60ºC\n" +
				       	"Heat given out = mc(T2- T1)\n" +
				       	"= 0.05 x 460 x 60\n" +
				       	"= 1380J or 1.38KJ\n\n" +	    			       		       			
			
				       	"\n-QUESTION 2-\n" +
				       	"What is the final temperature of a mixture if 100g of water at 70ºC " +
				       	"is added to 200g of cold water at 10ºC and well stirred?\n" +
				       	"(spec. heat cap. Of water = 4200J/kg/k)\n\n" +			       			
			
				       	"-SOLUTION-\n" +
				       	"Heat given out by hot water = Heat received by cold water\n" +
				      
				       	"\n" +
				       	"Let T2 be the final temp. of mixture,\n" +
				       	"Change in temp. of hot water=(70-T2)\n" +
				       	"Change in temp. of cold water=(T2-100)\n" +
				       	"100g = 0.1kg, 200g = 0.2kg\n" +
				       	"mc(hot water) = mc(cold water)\n" +

				       	"\n" +
				       	"0.1x4200x(70-T2) = 0.2x4200x(T2-10)\n" +
				       	"0.1x(70-T2) = 0.2x(T2-10)\n" +
				      
				       	"\n" +
				       	"7-0.1T2 = 0.2T2-2\n" +
				       	"7+2 = 0.3T2\n" +
				       	"9 = 0.3T2\n" +
				       	"9/0.3 = T2\n" +
				       	"T2 = 30ºC." ;			 	

			pageLabel.setText(" Chapter 4, Page 14");	
			bodyText.setText(pageText);		

    	}   
        
    	else if  (pageNumber == 15) 
    	{    		    		    		
    		// Last page before the gated page 16; daRight from here runs the stored-code check.
    		pageText = "SPECIFIC HEAT CAPACITY BY ELECTRICAL METHOD\n" +
				       	"Energy received by body = Energy given by electrical heater\n" +
				       	"mc(T2-T1) = VIt\n" +
				       	"where m = mass, c = specific heat capacity, T2 = final temperature, " +
				       	"T1 = initial temperature, (T2-T1) = temperature change, " +
				       	"V = potential difference, t = time, I = current.\n\n" +
				       	
				       	"-QUESTION 1-\n" +
				       	"A 50g block of aluminum is heated by an immersion heater for 20 seconds. " +
				       	"There is a rise in temperature from 5ºC to 25ºC.\n" +
				       	"If the heating element of the heater has 25 watts, find the specific heat capacity of the block.\n\n" +

				       	"-SOLUTION-\n" +
				       	"mc(T2-T1) = VIt\n" +
				       	"c = VIt/m(T2-T1)\n" +
				       	"m=50g = 0.05kg\n" +
				       	"Power = VI = 25W\n\n" +
				      
				       	"c = 25x20/0.05(25-5)\n" +
				       	"c=25x20/0.05x20\n" +
				       	"c= 500J/Kg/K\n\n" +				       	    			       	    			       	    			       	    		
				       			   	
				       	"\n-LATENT HEAT-\n" +
				       	"This is the heat supplied or removed which causes a change of " +
				       	"state without a change in temperature.\n" +
				       	"\n-SPECIFIC LATENT HEAT-\n" +
				       	"This is the heat required to change specific mass of a substance " +
				       	"from one state to another without a change of temperature.\n" +
				       	"A unit mass of solid is changed to liquid without any change in " +
				       	"temperature by specific latent heat of Fusion.\n" +
				       	"A unit mass of liquid is changed to vapour without any change in " +
				       	"temperature by specific latent heat of Vapourization." ;		
				       
			pageLabel.setText(" Chapter 4, Page 15");	
			bodyText.setText(pageText);		
	    	
    	}  

    	else if  (pageNumber == 16) 
    	{    		    		    	

    		// this page is only shown when the stored code unlocks the app
			SharedPreferences settings = getSharedPreferences("MyAppPrefX", MODE_PRIVATE);                         		                		
			// Reads the stored code with "Not Available" as the default, which splits three paths:
			// the one fixed literal draws the page, the default means nothing is stored yet, and
			// any other value takes the last branch. A stored value of exactly "Not Available" is
			// handled the same as nothing stored.
			String daItem = settings.getString("userPin", "Not Available");	                        
            // The match is exact and case-sensitive. Only on this path does page 16 draw and raise
            // the Chapter 5 dialog.
            if (daItem.equals("BRIGHTLEAF"))        	
            {
            	dialogTitle = "Chapter 5";
            	dialogMessage = "Electricity";
		    	showDialog();	
		    	
        		pageText = "-ELECTRICITY-\n" +
			       	       "\nCURRENT\n" +
			       	       "This is the rate of flow of electric charge along a conductor. " +				        
			       	       "The S.I unit of Current is Ampere.\n" +
			       	       "I = q/t\n" +
			       	       "where I = current, q = charge transferred, t = time taken to transfer charge.\n" +
	
			       	       "\nPOTENTIAL DIFFERENCE\n" +
			       	       "This is the work done in moving a positive charge of 1 coulomb from one " +
			       	       "point in the electric field to another. The S.I unit of Potential " +
			       	       "difference is Volts.\n" +
			       	       "V = w/q\n" +
			       	       "where V = potential difference, w = work done to transfer charge, q = charge transferred.\n" +
			       	       			
			       	       "\nELECTROMOTIVE FORCE\n" +
			       	       "Also called E.M.F, this is the potential difference (p.d) between the " +
			       	       "terminals of a battery or generator when it is not supplying current. " +
			       	       "The S.I unit of E. M. F. is Volt.\n" +	  	  		
			      
			       	       "\nRESISTANCE\n" +
			       	       "This is the resistance from a conductor to the flow of charges " +
			       	       "(electrons) or current. The S.I unit of Resistance is Ohms.\n" +
			       	       "R = V/I\n" +    
			       	       "where R= resistance, V = p.d, I = current";
            	
			    // Page 16 carries the Chapter 5 label. Code "5" in readPageFromIntent points here,
			    // and no other page opens Chapter 5.
			    pageLabel.setText(" Chapter 5, Page 16");	
			    bodyText.setText(pageText);	
			    
            } else if  (daItem.equals("Not Available")) 
            {               		
            	// no code stored yet: store one built from the current time
        		String code = String.valueOf(System.currentTimeMillis());			
				// Example: if currentTimeMillis gives 9876543210, the string drops its first two
				// digits to "76543210" and gains the prefix "22", so "2276543210" is stored under
				// "userPin".
				String subCode = code.substring( 2, code.length());
				String subCode2="22";
				subCode=subCode2+subCode;	
				SharedPreferences.Editor editor = settings.edit();				
				editor.putString("userPin", subCode);				
				// commit writes the value before returning. Because a value is now stored, later
				// visits to page 16 take the last branch instead of this one.
				editor.commit();	
				
            	// Setting page 7 here means the bookmark saved at the end of showPage is 7, not
            	// 16, and daRight then moves to page 8. The text views are not updated on this
            	// path, so the previous page stays on screen.
            	pageNumber = 7;
            	Toast.makeText(getBaseContext(), "Unlock this App to continue.", Toast.LENGTH_SHORT).show();			
				// startActivity does not finish this activity, so it stays underneath. On return,
				// the earlier page is still on screen while pageNumber is 7.
				intent = new Intent(READMESSAGE.this,OPEN.class);					
				startActivity(intent);		  

            }else // a different code is stored: the app is still locked
            {     	            			
            	// Same redirect as the first-visit branch but without storing anything; the stored
            	// code is left as it is.
            	pageNumber = 7;
            	Toast.makeText(getBaseContext(), "Unlock this App to continue.", Toast.LENGTH_SHORT).show();			
				intent = new Intent(READMESSAGE.this,OPEN.class);					
				startActivity(intent);		            			
            }  
    	}
    	
    	else if  (pageNumber == 17) 
    	{    		    		
    		// Page 17 follows the gated page. Stepping left from here reaches 16 and, when the
    		// stored code differs, leaves pageNumber at 7.
    		pageText = "-OHM'S LAW-\n" +
				       	"This states that the current in a conductor is directly " +
				       	"proportional to the potential difference across its ends " +
				       	"provided the temperature remains constant.\n" +
				       	"V  ~  l\n" +
				       	"V = RI\n" +
				       	"where R is a constant and is the resistance of the conductor. " +
				       	"V = p.d, I = current.\n\n" +
			
				       	"The circuit below is used to verify ohm's law " +
				       	"(see diagram below). A graph deduced from the circuit is a straight line passing " +
				       	"through the origin.  The slope of the graph gives the resistance of the conductor (R = V / I).\n\n" +
				       	
				       	"RESISTANCE OF A CONDUCTOR\n" +
				       	"This is proportional to the length of the conductor and inversely " +
				       	"proportional to the cross sectional area of the conductor.\n" +
				       	"R ~ L\n" +
				       	"R ~ L/A\n" +  
				       	"R ~ L/A\n" +
				       	"R = e L/A\n" +
				       	"where (e) is a constant called resistivity which is measured ohm-metre.\n\n" +
			
				       	"INTERNAL RESISTANCE\n" +
				       	"When a cell does not supply current to an external " +
				       	"resistor, the p. d. across its terminal gives the E. M. F of the cell.\n" +
				       	"However,  if we get current in the external resistor and potential " +
				       	"difference from the voltmeter, then the internal resistance can be obtained.\n" +
				       	"E = l (R + r)\n" +
				       	"But v = lR\n" +
				       	"E - v = lr\n" +
				       	"(E - v being the lost volts due to internal resistance).\n\n" +
				       	
				       	"Press the IMAGE button to view Image.";
				    	
		    pageLabel.setText(" Chapter 5, Page 17");	
		    bodyText.setText(pageText);		    	

    	} 

    	else if  (pageNumber == 18) 
    	{    		    		    		  		
    		// Ends with the IMAGE prompt, so VIEWIMAGE receives 18 when the image button is
    		// pressed here.
    		pageText = "-ALTERNATING CURRENT (A.C)-\n" +
				       	"The period of an alternating e.m.f or circuit is the time required for " +
				       	"the e.m.f or current to go through one complete cycle of change.\n" +
				       	"1 cycle = 360 electrical degrees  = 2(pi) electrical radians.\n\n" +
			
				       	"The frequency of an alternating e.m.f or current is the number of cycles " +
				       	"made per second.\n" +
				       	"Frequency (cycles/sec) = Number of pairs of Poles  x  Speed in rps.\n\n" +
				       	
				       	"Instantaneous values of an alternating e.m.f and current " +
				       	"(E instantaneous, E maximum, I instantaneous, I maximum).\n" +
				       	"(see equation below)\n\n" +
				       	
				       	"Effective or Root-Mean-square (RMS):  An alternating current is said to have an rms or effective value of " +
				       	"one ampere if it develops heat in a resistance at the same rate as a direct steady current " +
				       	"of one ampere.\n" +
				       	"Erms = 0.707 Emax\n" +
				       	"Irms = 0.707 Imax\n" +
				       	"(Emax = E maximum, I max= I maximum).\n\n" +			 				       	    			
			
				       	"A.C voltmeters and ammeters are used to read effective values.\n\n" +			       		       			
			
				       	"Press the IMAGE button to view Image.";			 
				       
			pageLabel.setText(" Chapter 5, Page 18");	
			bodyText.setText(pageText);		

    	}  

    	else if  (pageNumber == 19) 
    	{    		    		    		   		
    		// Also ends with the IMAGE prompt, so 19 is what VIEWIMAGE receives; renumbering pages
    		// changes which image each page opens.
    		pageText = 	"-PHASE-\n" +
				       	"In an A. C. circuit containing only resistance (without inductance " +
				       	"or capacitance), where the voltage and current attain their maximum " +
				       	"values at the same instant as their zero values. Here, the voltage and " +
				       	"current are said to be in phase\n\n" +
				       	
				       	"In a circuit containing only resistance and inductance, " +
				       	"the inductance causes the current to lag behind the voltage. " +
				       	"Here, the current is out of phase with the voltage.\n\n" +
				       	
				       	"PHASE ANGLE\n" +
				       	"In a circuit containing only resistance and capacitance, " +
				       	"the current leads the voltage or the voltage " +
				       	"lags behind the current. The angle of lag or lead is called the PHASE " +
				       	"ANGLE and depends on the amount of inductance, capacitance, and resistance " +
				       	"in the circuit.\n\n" +
				       	
				       	"Power used in an A.C. circuit is (VI x Power Factor).\n" +
				       	"Power = VI x Power Factor\n" +
				       	"I = V / Z\n" +
				       	"-or-\n" +
				       	"Power = VIcosØ\n" +
				       	"cosø = R / Z\n" +
				       	"where V = voltage, I = current, R = resistance, Ø = the angle between " +
				       	"voltage and current, Z = impedance.\n\n" +
				       	
				       	"See diagram below for more equations for Inductance, Capacitance and Impedance.\n\n" +

				       	"Press the IMAGE button to view Image.";			 
				       		
			pageLabel.setText(" Chapter 5, Page 19");	
			bodyText.setText(pageText);		    		

    	}
    	
     	else if  (pageNumber == 20)
    	{       	    		
       	    				
        	// Chapter 6 opener, matching code "6" in readPageFromIntent.
        	dialogTitle = "Chapter 6";
        	dialogMessage = "Elasticity";
	    	showDialog();	
	    	
    		pageText = 	"-ELASTICITY-\n" +
				       	"This is the ability of a substance to regain its original shape " +
				       	"and size after being distorted by an external force.\n\n" +
			       
				       	"STRESS\n" +
				       	"This is measured of the force applied per unit area.  " +
				       	"The unit is N/m².\n" +
				       	"Stress = F / A\n" +
				       	"where, F = Force, A = Surface Area\n\n" +
			       
				       	"STRAIN\n" +
				       	"This is the fractional deformation resulting from stress. " +
				       	"It has no unit.\n" +
				       	"Longitudinal Strain = (L2 – L1)/L1\n" +
				       	"where L2 = new length, L1 = old length, (L2-L1) = change in length\n\n" +			       	
				 	
				       	"ELASTIC LIMIT\n" +
				       	"This is the limit of force beyond which the stretched wire does not return to its " +
				       	"original length when the stretching force is removed.\n\n" +
				       			
				       	"HOOKE's LAW\n" +
				       	"This states that provided the elastic limit of an elastic material is not exceeded, " +
				       	"the extension (e), of the material is directly proportional to the load or applied " +
				       	"force (F).\n" +				       	
				       	"Young's modulus of elasticity is the contant proportionality as stated in Hooke's law.\n\n" +  				       				
			
				       	"Modulus of elasticity = Stress/Strain.";			 
			
			pageLabel.setText(" Chapter 6, Page 20");	
			bodyText.setText(pageText);		

    	}
    	
    	else if  (pageNumber == 21) 
    	{    		    		    		  
    		pageText = 	"YOUNG's MODULUS (Length Elasticity):\n" +
				       	"Consider a wire or rod of length (L) with cross sectional area (A) experiencing " +
				       	"an elongation (e) when a stretching force (F) is applied to it. The Unit is N/m².\n" +
				       	"Stress = F / A,\n" +
				       	"Strain = e / L\n" +
				       	"Young's Modulus = Stress/Strain\n\n" +
				       	
				       	"BULK MODULUS (Volume Elasticity):\n" +
				       	"If a body is subjected to pressure with the same amount of force acting perpendicularly " +
				       	"on each unit of its surface area, the shape of the body will remain the same but its " +
				       	"volume will decrease.\n" +
				       	"Volume Stress  = Force/Area or Pressure increase\n" +
				       	"Volume Strain = Volume Increase/Initial Volume\n\n" +
				       	
				       	"Bulk Modulus = Volume Stress/Volume Strain\n" +
				       	"The reciprocal of bulk modulus of a substance is called the " +
				       	"COMPRESSIBILITY of the substance.\n\n" +
				       	
				       	"SHEAR MODULUS (Shape Elasticity):\n" +
				       	"Shear Stress = F/A\n" +
				       	"where F = tangential force acting, A = area of surface being sheared\n\n" +
			
				       	"Shear Strain = d / l\n" +
				       	"where d = distance sheared, l = distance btw the two shearing surfaces\n" +
				       	"Shear Modulus = Shear Stress / Shear Strain\n\n\n" +		
			
						"-QUESTION-\n" +
						"An elastic rod 12.5ft long and 0.25in in² " +
						"in cross section stretches 0.03in when a 700lb weight " +
						"is hung on it. Find the stress, strain and young modulus of the material.\n\n" +	
						
						"-SOLUTION-\n" +
						"Stress = F/A\n" +
						"= 700/0.25²\n" +
						"=2800lb/in²\n\n" +
						
						"Strain = L2-L1/L1\n" +
						"12.5ft = (12.5x12)in\n" +
						"= 0.03/(12.5x12)\n" +
						"=0.0002\n" +
						"\n" +
						"Youngs Modulus = Stress/Strain\n" +
						"=2800/0.0002\n" +
						"= 14,000,000lb/in²";					


			pageLabel.setText(" Chapter 6, Page 21");	
			bodyText.setText(pageText);		

    	}
      
    	else if  (pageNumber == 22) 
    	{    		    		    		  					
        	// Chapter 7 opener, matching code "7".
        	dialogTitle = "Chapter 7";
        	dialogMessage = "Equilibrium of Forces";
	    	showDialog();	
	    	
    		pageText = "-EQUILBRIUM OF FORCES-\n" +
				       	"\nMOMENT OF FORCE\n" +
				       	"The turning effect of a force is called moment. " +
				       	"We unknowingly practice turning effect without realizing that moment has come into play.\n" +
				       	"Example, when we open the door, turn on a water tap or open a drink with an opener.\n" +
				       	"Moment can be defined as the product of a force about a point and its perpendicular " +
				       	"distance from such a point. (see diagram below).\n\n" +
			
				       	"Moment = Force (F) x perpendicular distance (d).\n" +
				       	"The unit of moment is Newton-meter (Nm).\n\n" +
				       	
				       	"PRINCIPLE OF MOMENT\n" +
				       	"A body is in equilibrium when the Sum of clockwise moments = Sum of anticlockwise moments.\n\n" +				       	
				       			  	 						         
				     	"EQUILIBRIUM UNDER PARALLEL FORCES\n" +
				     	"1) Total forces in one direction = Total forces in opposite direction.\n" +
				       	"2) The algebraic sum of the moments of all forces about any point should be zero.\n\n" +       	

						"-COUPLES-\n" +
						"Two equal forces acting in opposite direction and with different " +
						"lines of action is called couple (see diagram below)\n\n" +						
						"1) The perpendicular distance between the lines of action of the couple is called arm of the couple.\n" +
						"2) Moment of couple =  force on one side (F) x length of arm of the couple (d).\n\n" +				       	      
				       	
				       	"Press the IMAGE button to view Image.";			 
				       
			pageLabel.setText(" Chapter 7, Page 22");	
			bodyText.setText(pageText);		

    	}     	
      	
    	else if  (pageNumber == 23) 
    	{    		    		    		  		
    		pageText = "TRIANGULAR FORCES\n" +
				       	"This occurs when three forces are in " +
				       	"equilibrium and they can be represented in magnitude and direction " +
				       	"by the three sides of the triangle.\n\n" +
			
				       	"EQUILIBRANT\n" +
				       	"This is a single force which balances forces in triangular forces, " +
				       	"any one of the forces is an equilibrant of the other two.\n\n" +
				       	
				       	"CENTER OF GRAVITY (C.G)\n" +
				       	"This is the point where the resultant force acts or the point where the " +
				       	"total weight of a body appears to act.\n\n" +
				       	
				       	"EQUILIBRIUM\n" +
				       	"1) Unstable Equilibrium: This occurs when the vertical line from the centre of gravity " +
				       	"of a body falls on the edge or outside the base when slightly displaced. " +
				       	"Example, a cone standing on its apex or slightly pushed.\n" +
				       	"2) Stable Equilibrium: This occurs when the vertical line from the centre of gravity " +
				       	"of a body falls within the large base when slightly displaced. " +
				       	"Example, a cone resting on its base there is increase in its energy and centre of gravity.\n" +
				       	"3)  Neutral Equilibrium: This occurs when the vertical line from the centre of gravity " +
				       	"of a body remains in the same position when slightly displaced. " +
				       	"Example, a ball when rolled.\n\n" +				       	   				       		       			
			
				       	"Press the IMAGE button to view Image.";			 
				       
			pageLabel.setText(" Chapter 7, Page 23");	
			bodyText.setText(pageText);		    		
    		
    	}    	
     	
    	else if  (pageNumber == 24) 
    	{    		    		    		  					
        	// Chapter 8 opener, matching code "8". Page 25 opens the next chapter straight after,
        	// so daRight from here raises two chapter dialogs on two consecutive presses.
        	dialogTitle = "Chapter 8";
        	dialogMessage = "Simple Harmonic Motion";
	    	showDialog();	
	    	
	    	pageText = 	"-SIMPLE HARMONIC MOTION (SHM)-\n" +
				       	"This is periodic motion of a body or particle along a straight " +
				       	"line such that the acceleration of the body is directed towards a " +
				       	"fixed point and is also proportional to its displacement from that point.\n" +
				       	"\nPERIOD: This is the time taken in moving from one end of the path " +
				       	"to the other end and back again, or the time required for one complete " +
				       	"oscillation. T=1/f, where f = frequency.\n" +
				       	"FREQUENCY: This is the number of complete oscillations or " +
				       	"vibrations made by a particle per second. f =1/T, where T = period.\n" +
				       	"DISPLACEMENT: This is the distance of the vibrating body at any instance from its normal " +
				       	"position of rest. The maximum displacement is its amplitude.\n\n" +
				       	   				        
				       	"\n-QUESTION 1-\n" +
				       	"A spring makes 24 vibrations in 4 seconds. Find the period (T) " +
				       	"and frequency (f) of the vibration.\n\n" +			       		       			
			
				       	"-SOLUTION-\n" +
				       	"T = elapsed time/vibration time\n" +
				       	"=4/24 = 1/6secs\n\n" +
				       	"f = 1/T\n" +
				       	"= 1/(1/6)\n" +
				       	" = 6 vibs/sec\n" +
				       	"= 6 Hz\n\n" +	   			       				       	
				       	
				       	"-QUESTION 2-\n" +
				       	"Compute the acceleration due to gravity at a place where a simple pendulum 150cm long makes " +
				       	"100 vibrations in 246 seconds.\n\n" +
				       			
				       	"-SOLUTION-\n" +
				       	"T = 246/100\n" + 
				       	"= 2.46sec\n" +				       	
				       	"From equation(2) in the diagram below\n" +
				       	"150cm = 1.5m\n" +
				       	"g = 4x(3.14)²x1.5/(2.46)²\n" +
				       	"= 9.79m/sec²\n\n" +
				       	
				       	"Press the IMAGE button to view Image.";			 
				       
			pageLabel.setText(" Chapter 8, Page 24");	
			bodyText.setText(pageText);		    	
    	}
    	    	
    	else if  (pageNumber == 25) 
    	{    		    		    		  		
    		// Chapter 9 opener, matching code "9".
    		dialogTitle = "Chapter 9";
        	dialogMessage = "Angular Velocity & Acceleration";
	    	showDialog();	
	    	
			pageText = "-ANGULAR VELOCITY AND ACCELERATION-\n" +
				       	"\nONE RADIAN\n" +
				       	"This is the angle subtended at the centre of a circle by an arc " +
				       	"equal in length to its radius.\n" +
				       	"Since circumference = 2(pi) x radius, the angular displacement in " +
				       	"1 revolution is 2(pi) radians.\n" +
				       	"1 radian = 360º = 2(pi) radians\n" +
				       	"1 radian = 360º/2(pi)\n" +
				       	"= 360º/(2x3.14)\n" +
				       	"= 57.3º\n" +
				       	"NOTE: (pi) = 22/7 = 3.14\n\n" +			

				       	"ANGULAR VELOCITY\n" +
				       	"This occurs when an object moves along a circular path (from A " +
				       	"to B in diagram below) and its radius OA moves " +
				       	"through angle BOA.\n" +
				       	"The S.I unit of angular velocity = radian per second (rads/sec).\n\n" +		

				       	"ANGULAR ACCELERATION\n" +
				       	"This is the rate of change in angular velocity of a body. " +
				       	"It is expressed in rad/sec².\n" +
				       	"If the angular velocity of a body changes uniformly from " +
				       	"(w1) to (w2) rad/sec in time (t) seconds, then its angular acceleration (a) is:\n" +
				       	"a = (w2-w1)/t\n\n" +				       	

				       	"EQUATIONS\n" +
				       	"w = Ø/t\n" +
				       	"v = rw\n" +
				       	"a = v²/r\n" +
				       	"a = rw²\n" +				       	
				       	"where a = acceleration, v = linear velocity, w = angular velocity, " +
				       	"t = time, r = radius, Ø = angle.\n\n" +
				       	
				       	"Press the IMAGE button to view Image.";			 
				       
			pageLabel.setText(" Chapter 9, Page 25");	
			bodyText.setText(pageText);		    	
    	}
    	
    	
    	else if  (pageNumber == 26) 
    	{    		    		    		  		
	    	
	    	// No IMAGE prompt at the end, so daImage shows the "No IMAGE" toast even though the
	    	// text refers to a diagram.
	    	pageText = "UNIFORM CIRCULAR MOTION\n" +
				       	"This happens when a body moves " +
				       	"with constant speed in a circle.\n" +		

				       	"\nCentripetal Force is the inward force " +
			       		"that keeps an object moving with constant speed in a circular path.\n" +		

				       	"\nCentrifugal Force is the outward force " +
			       		"balancing the cetripetal force which keeps an object in a circular path.\n\n" +	
				       	
			       		"-QUESTION-\n" +
			       		"A boy ties a stone to the end of a string which he then whirles above his " +
			       		"head around a circular path of radius 15cm.\n" +
			       		"If the sone makes 20 oscillations in 10 seconds, " +
			       		"calculate the angular and linear speeds of the stone.\n\n" +				
				       	
				       	"SOLUTION\n" +
				       	"1 complete oscillation = 360º = 2(pi) rad\n" +
				       	"20 complete oscillations = (360 x 20)º\n" +
				       	"=2(pi) x 20 rad\n" +
				       	"Angular speed:\n" +
				       	"w = Ø/t = 40(pi)/10\n" +
				       	"= 4(pi) rad/sec\n" +
				       	"Linear speed:\n" +
				       	"v = rw\n" +
				       	"= 4(pi) x 15\n" +
				       	"60(pi) cm/s.";			    		       				 
				       				       				
			pageLabel.setText(" Chapter 9, Page 26");	
			bodyText.setText(pageText);		    	
    	}    	
                
		else if  (pageNumber == 27) 
    	{    		    		    		   		
    		// Chapter 10 opener, matching code "10".
    		dialogTitle = "Chapter 10";
        	dialogMessage = "Simple Machines";
	    	showDialog();	
	    		    	
			pageText = "-SIMPLE MACHINES-\n" +
					    "This is a device or tool which allows a force " +
					    "or effort applied at one point to overcome a resisting force or " +
					    "load at another point.\n" +
					    "Examples are inclined planes, levers and pulleys.\n" +
					    
					    "\n-LEVERS-\n" +
					    "This is any rigid body which is pivoted at a point called fulcrum about which " +
					    "it can rotate.\n"+					    
					    "An effort (E) applied at one point of the " +
					    "lever lifts a load (L) at some other point.\n"+					    
					    "Examples of simple machines based on lever " +
					    "principles are claw hammer, pliers, scissors, sugar tong, " +
					    "pliers, wheel barrow.\n\n" +				        
					    
					    "There are 3 types of levers:\n" +
					    "a) 1st Class Levers: These have the Fulcrum or Pivot between the Load and Effort. " +
					    "Examples are crowbars, scissors, claw hammers and pliers.\n" +
					    "b) 2nd Class Levers: These have the Load between the Fulcrum and the Effort. " +
					    "Examples are wheel barrow, bottle opener and nut cracker.\n" +
					    "c) 3rd Class Levers: These have the Effort between the Load and Fulcrum. " +
					    "Examples are sugar tongue and fishing rod.\n\n" +					    
					    
					    "MECHANICAL ADVANTAGE (M.A)\n" +
					    "This is the ratio of Load to Effort.\n" +
					    "M.A = Load/Effort\n\n" +
					    
					    "VELOCITY RATIO (V.R)\n" +
					    "This is the ratio of the distance moved by the effort to the " +
					    "distance moved by the load.\n" +
					    "V.R = Distance moved by Effort/Distance moved by Load\n\n" +
					    
					    "EFFICIENCY\n" +
					    "This is the ratio of work input to output. " +
					    "Efficiency is never 100% because work is done to overcome friction in moving parts of the machine.\n" +
					    "E = (WO / WI) x100%\n" +
					    "where E = Efficiency, WO = Work Output, WI = Work Input\n" +
					    "Also: E = (M.A / V.R) x100%\n" +
					    "where E = Efficiency, M.A = Mechanical Advantage, V.R = Velocity Ratio\n\n" +
				  
						"Press the IMAGE button to view Image.";			 
						
							       			
			pageLabel.setText(" Chapter 10, Page 27");	
			bodyText.setText(pageText);					
    	}     	

    	else if  (pageNumber == 28) 
    	{    		    		    		   		
	    		    	
			// Questions only. No dialog is raised, because page 28 continues Chapter 10.
			pageText = "-QUESTION 1-\n" +
					    "A lever can be used to overcome a load of 140N by applying an effort of 20N.\n" +
					    "Find the Mechanical Advantage (M.A) of the lever.\n\n" +
					    
					    "SOLUTION\n" +					    
					    "M.A = Load/Effort = 140N/20N = 7\n\n" +

					    "\n-QUESTION 2-\n" +
					    "A machine whose efficiency is 75% is used to lift a load of 1000N. " +
					    "Calculate the effort put into the machine if " +
					    "it has velocity ratio of 4.\n\n" +

					    "SOLUTION\n" +
					    "Efficiency = (MA/VR) x 100%\n" +
					    "(MA/4) =75/100\n" +
					    "MA=300/100=3\n" +	
					    "but MA=Load/Effort = 1000/Effort\n" +	
					    "3=1000/Effort\n" +	
					    "Effort=1000/3 = 333.33N";
					    
			pageLabel.setText(" Chapter 10, Page 28");	
			bodyText.setText(pageText);					
    	}     	

    	
		else if  (pageNumber == 29) 
    	{    		    		    		   		
    		// Chapter 11 opener, matching code "11". Pages 29 to 35 each open a chapter, so
    		// walking through them raises a dialog at every step.
    		dialogTitle = "Chapter 11";
        	dialogMessage = "Laws of Motion";
	    	showDialog();	
	    		    	
			pageText = "-NEWTON'S LAWS OF MOTION-\n" +
					    "\nFIRST LAW: Every object continues in a state of rest or uniform motion " +
					    "in a straight line unless it is acted upon an external force.\n" +
					    "SECOND LAW: The rate of change of momentum is proportional to the applied force " +
					    "and takes place in the direction of the force.\n" +
					    "THIRD LAW: Action and reaction are equal and opposite.\n\n" +
					    
					    "INERTIA\n" +
					    "This is reluctance of a body to start moving " +
					    "and its reluctance to stop once it has begun moving.\n\n" +
					    
					    "INERTIA MASS\n" +
					    "This is a measure of the reluctance of the object to move when forces act on it.\n" +
					    "F=ma, m = inertia mass, a = acceleration\n\n" +				    

					    "WEIGHT\n" +
					    "This is the force acting on a body due to gravity. " +
					    "The S.I unit of weight is Newton.\n" +
					    "Weight = mg.\n" +
					    "where m = mass of object, g = acceleration due to gravity.";
						
				    
			pageLabel.setText(" Chapter 11, Page 29");	
			bodyText.setText(pageText);					
    	} 

		else if  (pageNumber == 30)
    	{    		    		
    	
    		// Chapter 12 opener, matching code "12".
    		dialogTitle = "Chapter 12";
        	dialogMessage = "Momentum";
	    	showDialog();	
	    		    	
			pageText = "-MOMENTUM-\n" +
					    "This is the product of mass and velocity.\n" +
					    "Momentum = mass x velocity\n" +
					    "The S.I. unit of momentum is Kgm/s or Ns.\n\n" +
					    
					    "-IMPULSE-\n" +
					    "This is change of momentum.\n" +
					    "Ft = (mv - mu)\n" +
					    "where F=Force, t=time, m=mass, u=initial velocity, v=final velocity.\n" +
					    "Ft (Force x time) is called the impulse (I).\n" +
					    "The S.I. unit of impulse is Newton second (Ns).\n" +
					    "Rate of Momentum change: F = (mv - mu)/t\n\n" +				    

					    "CONSERVATION OF MOMENTUM\n" +
					    "This states that, if two or more bodies collide in a closed system, " +
					    "the total momentum after the collision is equal to the total momentum before the collision.\n" +
					    "If m1 and m2 are masses of ball A and B respectively, u1 and u2 are " +
					    "the initial velocities of the balls before collision respectively.\n" +
					    "If v1 and v2 are the final velocities of the balls after collision then:\n" +
					    "m1u1 + m2u2  = m1v1 + m2v2\n\n\n" +
					    
					    "-QUESTION-\n" +
					    "A bullet of mass 0.05kg is fired horizontally into a 10kg block " +
					    "which is free to move. If both bullet and block move with velocity 0.5m/s " +
					    "after the impact, find the velocity with which the bullet hit the body.\n\n" +					    

					    "SOLUTION\n"	+					    
					    "Let the initial velocity of the bullet be u m/s\n" +
					    "Momentum before impact = 0.05xu\n" +
					    "Momentum after impact = 10.05x0.5\n" +
					    "From conservation formular: 10.05x0.5=0.05u\n" +
					    "u=10.05x0.5/0.05\n" +
					    "= 100.5m/s";
						
				        
			pageLabel.setText(" Chapter 12, Page 30");	
			bodyText.setText(pageText);					
    	} 


		else if  (pageNumber == 31) 
    	{    		    		    		   		
    		// Chapter 13 opener, matching code "13".
    		dialogTitle = "Chapter 13";
        	dialogMessage = "Waves";
	    	showDialog();	
	    		    	
			pageText = "-WAVES-\n" +
					    "A wave is a disturbance which travels through a medium transferring " +
					    "energy from one point to another without causing any permanent " +
					    "displacement of the medium. Examples are, mechanical waves (sound & water wave), " +
					    "electromagnetic waves (light & radio wave).\n" +
					    "Mechanical waves (like sound & water waves) require material " +
					    "medium for its propagation.\n" +
					    "Electromagnetic waves (like radio or light waves) do not require a " +
					    "medium for propagation.\n\n" +
					    
					    "TRANSVERSE WAVES\n" +
					    "This is a wave that travels in a perpendicular direction to the " +
					    "vibration producing the wave. Example is water, light and radio waves.\n\n" +

					    "LONGITUDINAL WAVES\n" +
					    "This is a wave that travels in the same direction or parallel to the vibration " +
					    "of the medium. Example is sound wave.\n\n" +				    

					    "PROPERTIES OF WAVES\n" +
					    "Waves exhibit reflection, refraction, interference, diffraction and polarization.\n\n" +
					    
					    "-TERMS USED IN DESCRIBING WAVES-\n" +
					    "\nCREST: This is the highest part of the wave.\n" +
					    "TROUGH: This is the lowest part of the wave.\n" +
					    "AMPLITUDE (A): This is the height of crest above the average level or " +
					    "depth of trough below the average level.\n" +
					    "WAVELENGTH: This is the distance between two successive crests or troughs.\n" +
					    "FREQUENCY (f): This is the number of complete vibrations or cycles made by a particle per second.\n" +
					    "PERIOD (T): This is the time taken to make one complete oscillation or vibration.\n" +
					    "(see the diagram below)\n\n" +									    

					    "Press the IMAGE button to view Image.";			 
												
			pageLabel.setText(" Chapter 13, Page 31");	
			bodyText.setText(pageText);					
    	} 

		else if  (pageNumber == 32) 
    	{    		    		    		   		
    		// Chapter 14 opener, matching code "14".
    		dialogTitle = "Chapter 14";
        	dialogMessage = "Electromagnetic Induction";
	    	showDialog();	
	    		    	
			pageText = "-ELECTROMAGNETIC INDUCTION-\n" +
					    "This is the production of electric current or voltage in a conductor whenever " +
					    "there is a relative motion between the conductor and a magnetic field.\n" +
					    
					    "\nFARADAY's LAW\n" +
					    "Whenever there is a change in the magnetic lines of force, e.m.f is induced, " +
					    "the strength of which is proportional to the rate of change of the flux linked with the circuit.\n" +
					    
					    "\nLENZ's LAW\n" +
					    "The induced e.m.f is in such a direction as to oppose the motion or change producing it.\n" +
				 
					    "\n-GENERATORS-\n" +
					    "There are 2 classes of generators: A.C (Alternating Current) and D.C (Direct Current) generators.\n" +					    
					    "\nWhen the armature (coil) rotates at a steady speed about a " +
					    "fixed axis in a magnetic field, its cuts through the magnetic lines of " +
					    "force. As a result e.m.f is produced in the terminals of the coil " +
					    "by electromagnetic induction.\n" +
					    "E = BNAWsinwt\n" +
					    "where E = induced e.m.f,  N = number of turns in the coil, A = area, W = angular velocity, " +
					    "B = magnetic field flux density.\n" +
					    "wt  =  the angle the coil makes with direction of magnetic flux at any instant t.\n" +
					    "The e.m.f is maximum when wt = 90º.\n\n" +					    

					    "An alternating current (a.c) is a current which changes " +
					    "continually in direction while passing through a conductor.\n" +
					    "A direct current (d.c) is one which always flows in one direction even though it may vary in value.\n\n" +
					
					    "-TRANSFORMERS-\n" +
					    "This is a device that changes the size of an a.c. voltage. " +
					    "It acts to increase or decrease the e.m.f of an alternating current. (see diagram below)\n\n" +
					    
					    "E1/E2 =   n1/n2\n" +
					    "where E1 = primary e.m.f, E2 = Secondary e.m.f, n1 = number of " +
					    "turns in primary coil, n2 = number of turns in secondary coil.\n\n" +					    

					    "Efficiency = (P.O/P.I) x100%\n" +
					    "where P.O = Power Output, P.I = Power Input\n\n" +

					    "Press the IMAGE button to view Image.";			 
				    
						
			pageLabel.setText(" Chapter 14, Page 32");	
			bodyText.setText(pageText);					
    	} 


    	else if  (pageNumber == 33) 
    	{    		    		    		   		
    		// Chapter 15 opener, matching code "15".
    		dialogTitle = "Chapter 15";
        	dialogMessage = "Magnetism";
	    	showDialog();	
	    		    	
			pageText = "-MAGNETISM-\n" +
					    "A magnet is a piece of metal that has the power to draw iron or steel objects " +
					    "towards it and to hold or move them.\n\n" +	
					    				    
			  		    "PROPERTIES OF MAGNETS\n" +
			            "1) The pole of a magnet is the portion of the magnet where its magnetic attraction " +
			            "appears to be strongest.\n" +
					    "2) A suspended magnet will come to rest in a north - south direction. " +
					    "The end pointing south is called South Pole while " +
					    "the one pointing north is called North pole.\n" +
					    "3) Like poles of a magnet repel while unlike poles attract.\n" +
					    "4) The poles of a magnet have equal strength.\n\n" +				    
					    				 
						"METHODS OF MAGNETIZATION\n" +
						"1) Electrical method.\n" +
					    "2) Contact method (single or double touch).\n\n" +
					    
					    "The PHYSICAL LENGTH of a magnet is the " +
					    "distance from one end of it to the other " +
					    "while MAGNETIC LENGTH is the distance between its north and south poles. " +
					    "(see diagram)\n\n" + 	
					    
					    "MAGNETIC SUBSTANCES\n" +
					    "They are substances that can be magnetized " +
					    "by even weak magnets. Example, Steel, Cobalt, Nickel, Manganese. " +
					    "These substances are also known as ferromagnetic substances.\n\n" +
					    
						"NON MAGNETIC SUBSTANCES\n" +
						"These are substances that cannot be magnetized. " +
						"Example, Copper, Wood, Glass, Paper, Cloth.\n\n" +
						
						"MAGNETIC AXIS: This is an imaginary line about " +
					    "which the magnetism of a magnet is symmetrical.\n\n" +
					    
						"MAGNETIC MERIDIAN: This is a vertical plane passing " +
						"through the magnetic axis of a freely suspended magnet at rest " +
						"under the influence of the Earth's magnetic field.\n\n" +
					    
						"GEOGRAPHIC MERIDIAN\n" +
						"This is the vertical plane containing the geographic " +
						"north and south pole of the Earth.\n\n" +				    
						
						"Press the IMAGE button to view Image.";			 
					
						
			pageLabel.setText(" Chapter 15, Page 33");	
			bodyText.setText(pageText);					
    	} 


		else if  (pageNumber == 34)
    	{    		    		
    	
    		// Chapter 16 opener, matching code "16".
    		dialogTitle = "Chapter 16";
        	dialogMessage = "Thermionic Emission";
	    	showDialog();	
	    		    	
			pageText = "-THERMIONIC EMISSION-\n" +
					    "This is emission of electrons from the surface of a hot metal.\n" +
					    "This phenomenon has been put to use practically in thermionic " +
					    "tubes (thermionic valve) where there is a continuous " +
					    "flow of electrons. Thermionic valves are of two kinds, vacuum tubes and " +
					    "gas filled tubes. The emitter in a thermionic valve is called the DIODE VALVE.\n\n" +
					    "DIODE VALVE\n" +
					    "Diode is a simple application of the principle of thermionic emission. " +
					    "It consists of an anode, usually in form of a cylinder, a hot filament or heater made of " +					    
					    "thin tungsten wire and a cathode surrounding the filament. " +					    
					    "All these are enclosed in a highly evacuated glass bulb.\n" +
					    "In a diode because electrons can flow in only one direction, from cathode " +
					    "to anode, the vacuum-tube diode could be used as a rectifier for converting " +
					    "alternating current to direct current.\n" +
					    "Diodes are commonly used in electronic circuits.\n\n" +
					    
						"PHOTOELECTRIC EMISSION\n" +
						"When light falls on a metal plate, electrons are emitted. This is " +
						"what is known as photoelectric effect because it converts light " +
						"to electricity. Increased light intensity increases " +
						"the number of photo-electrons but not their energy or velocity.";
							
			pageLabel.setText(" Chapter 16, Page 34");	
			bodyText.setText(pageText);					
    	} 

		else if  (pageNumber == 35) 
    	{    		    		    		   		    		    		
    		// Chapter 17 opener, matching code "17"; the chapter continues on pages 36 and 37
    		// without further dialogs.
    		dialogTitle = "Chapter 17";
        	dialogMessage = "Radioactivity";
	    	showDialog();	
	    		    	
			pageText = "-RADIOIACTIVITY-\n" +
					    "This is the spontaneous decay or disintegration of the nucleus of the atom " +
					    "of an element during which it emits either alpha, beta or gamma rays and energy.\n" +
					    "Radioactive elements spontaneously emit radiation from their nucleus. " +
					    "Examples are Radium, Thorium, Radon, Ionium, Polonium.\n\n" +
					    					    					    
					    "-RAY PROPERTIES-\n" +
					    "\nALPHA RAYS\n" +
					    "1) They are positively charge particles with Helium nucleus.\n" +
					    "2) They are deflected to the negative plate in an electric field.\n" +
					    "3) They have low penetrating power, blocked by thin sheets of paper.\n" +
					    "4) They travel at 5-7% the speed of light.\n\n" +
					    
					    "BETA RAYS:\n" +
					    "1) They are negatively charged electron particles.\n" +
					    "2) They are deflected to the positive plate in an electric field.\n" +
					    "3) They have high penetrating power, blocked by several milimeters of aluminium.\n" +
					    "4) They travel at approximately the speed of light.\n\n" +
					    
					    "GAMMA RAYS:\n" +
					    "1) They are not deflected in an electric field.\n" +
					    "2) They neither have mass nor charge.\n" +
					    "3) They have very high penetrating power, block by thick lead.\n" +
					    "4) They travel at the speed of light.\n\n" +					    					    					    

					    "-RADIOACTIVE DECAY-\n" +
					    "When a radioactive nucleus emits radiation, it changes into a nucleus of " +
					    "another element which may itself be unstable. The new nucleus " +
					    "may emit further radiation and change into another nucleus and so on, " +
					    "until a stable nucleus is attained. This sequence of changes by " +
					    "emission is known as RADIOACTIVE SERIES. The process of emission is called " +
					    "RADIOACTIVE DECAY.\n\n" +
					    					    					    
					    "Laws of Radioactive Decay:\n" +
					    "1) When an element disintegrates by the emission of an alpha particle, " +
					    "it turns into an element with chemical properties similar to those " +
					    "of an element two places earlier in the periodic table. " +
					    "(see diagram below)\n\n" +
					    
					    "2) When an element disintegrates by the emission of a beta particle, " +
					    "it turns into an element with properties similar to those " +
					    "of an element one place later in the periodic table. " +
					    "(see diagram below)\n\n" +					    					    					    
   					    
						"Gamma decay does not cause a change in either atomic number or mass number " +
						"of the nucleus. Rather, the nucleus will be in an excited state of high " +
						"energy and will release some of this energy in the form of electromagnetic waves.\n\n" +
					  												
						"Press the IMAGE button to view Image.";			 
				       									    
						
			pageLabel.setText(" Chapter 17, Page 35");	
			bodyText.setText(pageText);					
    	} 

		else if  (pageNumber == 36) 
    	{    		    		    		   					
	    			
			// The prompt here is preceded by a newline but still ends the string, so the first
			// endsWith test in daImage matches.
			pageText = "USES OF ATOMIC ENERGY\n" +
					    "1) For fission and fusion bombs used during wars.\n" +
					    "2) In atomic reactors used in nuclear power stations to produce electricity.\n" +
					    "3) Radioisotopes are used in radioactive dating to tell age of fossils, " +
					    "and as tracers in agric and medicine.\n" +
					    "4) In radiotherapy where radioactive emissions are used to destroy cancer cells.\n\n" +
					    
					    "NUCLEAR ENERGY\n" +
					    "This is the energy gotten from the nucleus of an atom.\n" +
					    "Hydrogen is an important source of nuclear energy. " +
					    "In 1905 Albert Einstein deduced the law of relativity.\n" +
					    
					    "\nRelativity Law: E=mc²\n" +
					    "where E = energy in Joules, m = mass (unit = a.m.u), c = velocity of light.\n" +
					    "\nNUCLEAR FISSION\n" +
					    "This is splitting up of the nucleus of a heavy element into two " +
					    "approximate equal parts with the release of a huge amount of energy " +
					    "and neutrons, protons or alpha partilces. " +
					    "(see diagram)\n" +
					    "\nNUCLEAR FUSION\n" +
					    "This occurs when two or more light nuclei combine or fuse " +
					    "to form a heavier nucleus with the release of large amount " +
					    "of energy. (see diagram)\n" +

						"\nPress the IMAGE button to view Image.";			 				    						    
						
			pageLabel.setText(" Chapter 17, Page 36");	
			bodyText.setText(pageText);					
    	} 

		else if  (pageNumber == 37) 
    	{    		    		    		   	    				
	    	
			// No IMAGE prompt, so the image button shows the toast. daRight from here reaches 38
			// and raises the Chapter 18 dialog.
			pageText = "-HALF-LIFE-\n" +
					    "This is the time taken for half of the total number of atoms " +
					    "in a given sample of element to decay.\n" +
					    "\nT½ = 0.693/y\n" +
					    "dN/dt = -yN\n" +
					    "where dN/dt = number of atoms disintegrating per second, " +
					    "-yN = number of particles.\n\n" +
						
						"\n-QUESTION-\n" +
						"lf 12 alpha particles are emitted per sec from 1 milligram " +
						"of radioactive substance Uranium 238.\n" +
					    "What is the number of atoms present and the half-life?\n\n" +
					    
					    "SOLUTION\n" +
					    "No. of atoms present in 1 gram=\n" +
					    "Avogadro's constant/Atomic mass\n" +
					    "= 6x10²³/238\n" +
					    "\n" +
					    "No. of atoms present in 1milligram=\n" +
					    "= 6x10²³/(238x1000)\n" +
					    "\n" +
					    "Since -yN = number of particles,\n" +
					    "-12y = 6x10²³/(238x1000)\n" +
					    "y = 6x10²³/(238x1000x12)\n" +
					    "\n" +
					    "but T½ = 0.693/y,\n" +
					    "T½ = 0.693x238x1000x12/6x10²³\n" +
					    "= 4.5 Billion Years.";							

			pageLabel.setText(" Chapter 17, Page 37");	
			bodyText.setText(pageText);					
    	} 

		else if  (pageNumber == 38)
    	{    		    		    		   	    				

   			// Chapter 18 opener, matching code "18". Its text is repeated in the branch below, so
   			// edits here must be copied there.
   			dialogTitle = "Chapter 18";
	    	dialogMessage = "X-Ray";
	    	showDialog();	

    		pageText = "-X-RAYS-\n" +
				        "X-rays are electromagnetic waves with high " +
				        "frequency. X-ray was discovered accidentially in 1895 by William Roentgen\n" +
				        "X-rays are produced when fast moving electrons are suddenly " +
				        "stopped by a target in a vacuum.\n\n" +
				        
				        "PROPERTIES OF X-RAYS\n" +
				        "1) They travel in straight line.\n" +
				        "2) They undergo reflection, refraction and diffraction.\n" +
				        "3) They have short wavelength.\n" +
				        "4) It travels at the same speed as light.\n" +
				        "5) They ionize gas\n" +
				        "6) They have high penetrating power. " +
				        "It passes through flesh and wood. " +
				        "They do not penetrate bones and dense metals.\n\n" +
				        
				        "USES OF X-RAYS\n" +
				        "1) Used to examine the body to locate broken bones.\n" +
				        "2) Used to locate hidden objects like a bullet in " +
				        "a patient's leg or pin swallowed by a child.\n" +
				        "3) Used to examine baggages for hidden weapons.\n" +
				        "4) Used to investigate the structure of crystals.\n" +
				        "5) Used in treatment of tumors (cancer) and some skin diseases.\n" +
				        "6) Used to Ionize gases.\n" +
				        "7) Used in radio-therapy, radiography and in agriculture to kill germs.";

			pageLabel.setText(" Chapter 18, Page 38");	
			bodyText.setText(pageText);
		}
		
		else if  (pageNumber > 38)  
		{
			// Example: on page 38, daRight makes 39; this branch sets 38 back, shows the last-page
			// toast and redraws page 38, so saveBookmark stores 38, not 39. A larger number, such
			// as 120 from a "daPage" extra, is clamped the same way.
			pageNumber = 38;
	    	Toast.makeText(getBaseContext(), "Last Page! End of the Book.", Toast.LENGTH_SHORT).show();
							
	    	// Repeats page 38's text so the screen matches the clamped number, but raises no
	    	// Chapter 18 dialog. That dialog appears only when 38 is reached from 37 or by code
	    	// "18".
	    	pageText = "-X-RAYS-\n" +
		    			"X-rays are electromagnetic waves with high " +
		    			"frequency. X-ray was discovered accidentially in 1895 by William Roentgen\n" +
		    			"X-rays are produced when fast moving electrons are suddenly " +
		    			"stopped by a target in a vacuum.\n\n" +
		    			
		    			"PROPERTIES OF X-RAYS\n" +
		    			"1) They travel in straight line.\n" +
		    			"2) They undergo reflection, refraction and diffraction.\n" +
		    			"3) They have short wavelength.\n" +
		    			"4) It travels at the same speed as light.\n" +
		    			"5) They ionize gas\n" +
		    			"6) They have high penetrating power. " +
		    			"It passes through flesh and wood. " +
		    			"They do not penetrate bones and dense metals.\n\n" +
		    			
		    			"USES OF X-RAYS\n" +
		    			"1) Used to examine the body to locate broken bones.\n" +
		    			"2) Used to locate hidden objects like a bullet in " +
		    			"a patient's leg or pin swallowed by a child.\n" +
		    			"3) Used to examine baggages for hidden weapons.\n" +
		    			"4) Used to investigate the structure of crystals.\n" +
		    			"5) Used in treatment of tumors (cancer) and some skin diseases.\n" +
		    			"6) Used to Ionize gases.\n" +
		    			"7) Used in radio-therapy, radiography and in agriculture to kill germs.";

	    	pageLabel.setText(" Chapter 18, Page 38");	
	    	bodyText.setText(pageText);							
		}
		
		// Runs after every branch, including when none matched, so the bookmark always follows
		// pageNumber, even for 0 or negative values. If saving throws, the catch still scrolls to
		// the top, so the view ends at the top either way.
		try 
		{
			saveBookmark();						  						  
									
		} catch (Exception e) {			
			scroller.smoothScrollTo(0,0);
		}	   			   				
    	
    }     
    
    
	
    /**
     * Stores pageNumber under "bookMark" in "MyAppPrefX" and scrolls back to the top. Both
     * branches end with the same stored value; they differ only in whether the old entry is
     * removed first.
     */
    public void saveBookmark()
    {    	
    	// SAVING PAGE NUMBER
    	SharedPreferences settings = getSharedPreferences("MyAppPrefX", MODE_PRIVATE);                         		                		
		// 100 serves as the "nothing stored" default. Since showPage clamps numbers above 38
		// before calling this, a page stored from this class never equals it. A stored 100 would
		// take the first branch with the same result.
		int daPageNumber = settings.getInt("bookMark",100);					
		if (daPageNumber==100)
		{
			SharedPreferences.Editor editor = settings.edit();
       		editor.putInt("bookMark",pageNumber);                		
       		editor.commit();                		
       		
  		} else
  		{
  			SharedPreferences.Editor editor = settings.edit();
  			// The removal is committed on its own before the new value is put and committed with
  			// the same editor. The entry is absent between the two writes, and a page change costs
  			// two commits on this path.
  			editor.remove("bookMark");
   	       	editor.commit();
   	       	editor.putInt("bookMark",pageNumber);                		
   	       	editor.commit();
  		}
  		// Scrolling here is why every page change ends at the top, since showPage calls this after
  		// drawing.
  		scroller.smoothScrollTo(0,0);
    } 
    
    
    
    /**
     * Handles the image button. A page counts as having an image only when pageText ends with the
     * prompt phrase; the three tests accept the phrase bare or followed by a single newline or
     * carriage return. No other part of the text is checked.
     */
    public void daImage(View view)
    {    	
    	if (pageText.endsWith("view Image."))
    			{  
    				openImageViewer();

    			}else if (pageText.endsWith("view Image.\n"))
    			{
    				openImageViewer();
    				
    			}else if (pageText.endsWith("view Image.\r"))
    			{
    				openImageViewer();
    				
    			}else
    			{
			    	// Any other ending gives this toast and no launch. That includes an empty
			    	// pageText before any page has been drawn.
			    	Toast.makeText(getBaseContext(), "Oops! No IMAGE on this page.", Toast.LENGTH_SHORT).show();
    			}    	    
    }
    
    
    
    /**
     * There is no lower bound here. Going below 1 changes pageNumber and the bookmark without
     * redrawing, because showPage has no branches for those numbers.
     */
    public void daLeft(View view)
    {
    	// Example: from page 17 this gives 16; when the stored code differs, showPage moves
    	// pageNumber to 7 and saves 7, so the next left press goes to 6.
    	pageNumber--;
    	showPage();    	    
    }
    
    
    
    /**
     * The View argument is unused; a public void method with one View parameter is the shape that
     * Android's android:onClick attribute calls. No upper bound is checked here, because showPage
     * clamps anything above 38.
     */
    public void daRight(View view)
    {
    	pageNumber++;
    	showPage();    	    
    }
    
    
    
    /**
     * Sends pageNumber to VIEWIMAGE under the "myImage" key in a fresh Bundle. No result is
     * awaited, and this activity stays in the back stack with its fields unchanged while the
     * viewer is on top. daImage is the only caller here.
     */
    public void openImageViewer()
    {
		intent = new Intent(READMESSAGE.this,VIEWIMAGE.class);			
		Bundle extras = new Bundle();					
		extras.putInt("myImage",pageNumber);									
		intent.putExtras(extras);			
		startActivity(intent);
    }
           

	/**
	 * The three lifecycle overrides only pass through to the superclass. The page is saved on each
	 * showPage call rather than here, so leaving the screen needs no extra step.
	 */
	protected void onPause() { 
		   super.onPause();	   
	}
	
	
	protected void onStop() { 
		   super.onStop();
	 }
	
	
	protected void onDestroy() {       
       super.onDestroy();
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.readmessage);                      
 
        // All three views are found before readPageFromIntent runs, because showPage writes to
        // bodyText and pageLabel and saveBookmark scrolls scroller. An id missing from the layout
        // would leave the field null.
        bodyText = (TextView) findViewById(R.id.readmessage_webkit);        
        pageLabel = (TextView) findViewById(R.id.page_label);		
        scroller = (ScrollView) findViewById(R.id.SCROLLER_ID);   
                
        // savedInstanceState is not consulted. Whenever the activity is created again, the page
        // comes from the intent's code once more and that chapter's dialog reappears, rather than
        // the page last shown. The bookmark is written by this class but not read here.
        readPageFromIntent();                        
       	       	        	        				       
    }
  
  
}
