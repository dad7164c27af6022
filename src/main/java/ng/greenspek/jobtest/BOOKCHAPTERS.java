/*
 * Lists eighteen fixed physics chapter titles, each starting with its number in square brackets.
 * On a click, onListItemClick stores the title in selectedItem and reads the number between the
 * brackets. Chapters 1 to 3 open READMESSAGE at once, and any other number goes through
 * checkUserPin. checkUserPin opens the reader only when the stored "userPin" equals "EXAMCORP";
 * otherwise it opens OPEN, first saving a new pin if none exists. Both paths send selectedItem as
 * the "datitle" extra, so it must be set before either is called.
 */
package ng.greenspek.jobtest;

import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Vector;

public class BOOKCHAPTERS extends ListActivity {
	
	Intent readIntent; 
	String content="";
	Vector chapters = new Vector();
    String[] chapterArray=null;
    String selectedTitle="";
    String baseUrl="www.feedmirror.example/feeds/android";
    String selectedItem="";
    String chapterNumber="";
	
    TextView titleView=null;
	
   
    public void checkUserPin(){
	  	SharedPreferences settings = getSharedPreferences("MyAppPrefX", 0);
        String userPin = settings.getString("userPin", "Not Available");
	  	if (userPin.equals("EXAMCORP")){
			readIntent  = new Intent(this, READMESSAGE.class);
			Bundle extras = new Bundle();
			extras.putString("datitle", selectedItem);
	        readIntent.putExtras(extras);
	        
	        startActivity(readIntent);
	  	} else
	  		if (userPin.equals("Not Available")) {
	  		   //Get a fresh pin and record it.
	  		   String uPin = String.valueOf(System.currentTimeMillis());
	  		   // The new pin is the current millisecond count with its first two digits replaced
	  		   // by "22", keeping the same length; for example "1234567890123" becomes
	  		   // "2234567890123".
	  		   String zPin = "22" + uPin.substring(2, uPin.length());
	  	  	   SharedPreferences.Editor editor=settings.edit();
	   	       editor.putString("userPin", zPin);
	   	       // commit writes synchronously, so the pin is saved before OPEN starts, and a later
	   	       // click takes the "other value" branch.
	   	       editor.commit();
              //load the new Pin saver
	       	   readIntent = new Intent(this, OPEN.class);
	       	   startActivity(readIntent);
	        } else {
	  	    readIntent = new Intent(this, OPEN.class);
	        startActivity(readIntent);
	        }
    }
    
   
    /**
     * Splits content on ";;" into chapters and drops any text after the last separator; "a;;b;;c"
     * gives "a" and "b". With content empty, indexOf returns -1 and the loop never runs.
     */
    public void loadChapters(){
		String templ=content;
        int listEnd=templ.indexOf(";;");
        
        //get listed rows
        while(listEnd >= 0) {  
          chapters.addElement(templ.substring(0,listEnd));
          templ=templ.substring(listEnd+";;".length());
          listEnd=templ.indexOf(";;");
		}
        
      
      // The bracketed number at the start of each title is what onListItemClick parses, so new
      // titles must keep the "[n]" prefix.
      String[] chapItems={"[1] - Force, Friction & Motion",
    		  "[2] - Velocity & Acceleration", "[3] - Work, Energy & Power", 
    		  "[4] - Heat Energy", "[5] - Electricity", "[6] - Elasticity", 
    		  "[7] - Equilibrium of Forces", "[8] - Simple Harmonic Motion", 
    		  "[9] - Angular Velocity & Acceleration", "[10] - Simple Machines",
    		  "[11] - Laws of Motion", "[12] - Momentum", "[13] - Waves",
    		  "[14] - Electromagnetic Induction", "[15] - Magnetism",
    		  "[16] - Thermionic Emission","[17] - Radioactivity","[18] - X-Ray"
      };
     
      setListAdapter(new ChapterListAdapter(this, chapItems));
      
	  String noQ=" - Book Chapters -";
      ((TextView) this.findViewById(R.id.list_title)).setText(noQ);
		
    }
    
    public void openReader(){
		readIntent  = new Intent(this, READMESSAGE.class);
		Bundle extras = new Bundle();
		extras.putString("datitle", selectedItem);
        readIntent.putExtras(extras);
        
        startActivity(readIntent);
        
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.form);
        loadChapters();
    }
    
     @Override
     protected void onListItemClick(ListView l, View v, int position, long id) {         
    	 super.onListItemClick(l, v, position, id);
		 // The cast assumes the adapter's items are the title strings given to it in loadChapters.
		 selectedItem = (String) getListAdapter().getItem(position);
         int firstC=0;
         int lastC=0;
         try{
           firstC=selectedItem.trim().indexOf('[');
           lastC=selectedItem.trim().indexOf(']');
         } catch (Exception e){
        	 Toast.makeText(getBaseContext(), 
        			        "Message format error. Please contact system Administrator.", 
        			        Toast.LENGTH_SHORT).show();         
         }
         // For "[10] - Simple Machines", firstC is 0 and lastC is 3, so substring(1, 3) gives
         // "10". A title without brackets gives substring(0, -1), which throws.
         chapterNumber=selectedItem.trim().substring(firstC+1, lastC);

         // the first three chapters are free to read
         if (chapterNumber.equals("1")){
         	openReader();
         } else
         if (chapterNumber.equals("2")){
         	openReader();
         } else
         if (chapterNumber.equals("3")){
         	openReader();
         } else {	 
		    // Numbers 4 to 18, and any title that parses to another value, go through the stored
		    // pin check.
		    checkUserPin();
         }
     }
}
