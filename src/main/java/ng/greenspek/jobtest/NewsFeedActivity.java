/*
 * Loads a remote catalogue into a list when a network is active. onCreate checks connectivity,
 * then starts a FeedLoadTask with a fixed URL and shows a progress dialog. fetchUrl performs a
 * blocking Apache HttpClient GET and returns the body, or a text starting with "error##".
 * populateList splits feedData on ";;" into list rows and shows the row count in the header.
 * Clicking a row passes its text as the "datitle" extra to READMESSAGE.
 */
package ng.greenspek.jobtest;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class NewsFeedActivity extends ListActivity {
	
	String feedData="";
	Vector items = new Vector();
    String[] itemArray=null;
    String feedUrl="";
    ProgressDialog progressDialog;
    String baseUrl="www.feedmirror.example/feeds/android";
    String selectedItem="";
    TextView titleView=null;
    
    //Function to open articles on item click    
    Intent readIntent;
    
    /**
     * readLine removes line breaks, so the lines are joined with no separator: "a\nb" becomes
     * "ab". The stream is closed in finally even when reading fails.
     */
    private static String readStream(InputStream is) throws IOException {
		BufferedReader br;
		StringBuffer sb = new StringBuffer();
		String line = "";
	    br = new BufferedReader(new InputStreamReader(is));
	    try {
	        while ((line = br.readLine()) != null) {
	            sb.append(line);
	        }
	    } finally {
	        is.close();
	    }
		return sb.toString();
	}
    
    public static String fetchUrl(String url) {
		// This default is returned whenever an exception is caught below, so callers get an
		// "error##" text instead of an exception.
		String out="error##Unable to Connect... Check your internet Connection.";
		
            try {
            	BasicHttpParams httpParameters = new BasicHttpParams();         
                // Timeout in milliseconds for getting a connection from the connection manager.
                int timeoutConnection = 10000;
                // Waits at most 10 s for a connection from the connection manager.
                ConnManagerParams.setTimeout(httpParameters, timeoutConnection);
                // Set the default socket timeout (SO_TIMEOUT) 
                // in milliseconds which is the timeout for waiting for data.
                int timeoutSocket = 30000;
                // Allows 30 s to open the socket and, on the next line, 30 s of silence while
                // reading.
                HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

                HttpClient httpClient = new DefaultHttpClient(httpParameters);
            	
                // execute blocks until the response arrives, so fetchUrl must run off the main
                // thread; it is static so a background task can call it without the activity.
                HttpResponse httpResponse = httpClient.execute(new HttpGet(url));
                HttpEntity httpEntity = httpResponse.getEntity();
                InputStream is = httpEntity.getContent();
                // A response without content gives this shorter error text instead of the body.
                if (is!=null) { 
            	    out = readStream(is);
                } else {
                	out = "error##Cannot Connect... " +
                			"Check your internet Connection.";
                }
            } catch (Exception e) {
            }
        
		return out;
	}
	
	public void showProgress(){
	   progressDialog = new ProgressDialog(NewsFeedActivity.this);
       // Set progressdialog message
       progressDialog.setMessage("Loading Messages!\nPlease Wait...");
       progressDialog.setIndeterminate(true);
       // Show progressdialog
       progressDialog.setCancelable(true);
       progressDialog.show();
    }
	
	public void openMessage(){
		readIntent  = new Intent(this, READMESSAGE.class);
		
		Bundle extras = new Bundle();
		extras.putString("datitle", selectedItem);
        
        readIntent.putExtras(extras);
        startActivity(readIntent);
		
	}

    public void loadFeed(){
		feedUrl = "http://www.feedsite.example/content/feedapi/items/latest/all/page-1/format-android/";
		//Execute load feeds
		new FeedLoadTask(this).execute(feedUrl);
        	
    }
    
    public boolean isOnline() {
		ConnectivityManager cm = 
			    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			// getActiveNetworkInfo returns null when no network is active, and the call needs the
			// ACCESS_NETWORK_STATE permission.
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isConnected()) {
			    return true;
			}
			return false;
		}
    
    
    public void populateList(){
		String templ=feedData;
        int listEnd=templ.indexOf(";;");
        
        //get listed rows
        while(listEnd >= 0) {  
          // items is never cleared, so a second call appends the rows again and the header count
          // grows. Text after the last ";;" is dropped: "a;;b;;c" yields "a" and "b".
          items.addElement(templ.substring(0,listEnd));
          templ=templ.substring(listEnd+";;".length());
          listEnd=templ.indexOf(";;");
		}
     
        int noLoaded=items.size();
        
        //pop array from Vector
        itemArray=(String[]) items.toArray(new String[items.size()]);
        
        setListAdapter(new ChapterListAdapter(this, itemArray));
       
        String noQ="- Catalogue ["+noLoaded+"] -";
        ((TextView) this.findViewById(R.id.list_title)).setText(noQ);
		
    }
    
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.form);
        // When offline, neither the load nor the dialog starts, so the list stays empty.
        if (isOnline()) {
            Toast.makeText(getBaseContext(), "Connecting...", Toast.LENGTH_SHORT).show();
            loadFeed();
            showProgress();
        } else {
            Toast.makeText(getBaseContext(), "No internet connection found.", Toast.LENGTH_SHORT).show();
        }
     }
    
     @Override
     protected void onListItemClick(ListView l, View v, int position, long id) {         
    	 super.onListItemClick(l, v, position, id);
    	 
         String item = (String) getListAdapter().getItem(position);
		 Toast.makeText(this, "You selected: " + item, Toast.LENGTH_SHORT).show();
		 // selectedItem has to be set before openMessage, which reads it into the intent.
		 selectedItem = item;
		 openMessage();
		 
     }

}
