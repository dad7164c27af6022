/*
 * Invite screen that sends an email or SMS invite through an HTTP GET on a background
 * InviteSendTask. Each handler checks its input fields, then checks connectivity, then shows the
 * sending dialog and starts the task. fetchUrl is the blocking request helper: it sets timeouts
 * and returns either the response body or an "error##" text. SMS invites are also gated by a count
 * kept in SharedPreferences "MyAppPrefX".
 */
package ng.greenspek.jobtest;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class TAF extends Activity {

	ProgressDialog sendingDialog;

	String MyURL = "www.gifts.example/GIFT";
	String inputVar = "";

	EditText numberField1 = null;
	EditText numberField2 = null;
	EditText emailField = null;

	String select = " [ ^ § £ € ¥ ¤ ¿ ¡ ~ ] or Backslash";

	String num1 = "";
	String num2 = "";
	String emailAddress = "";

	int ast = 1;

	/**
	 * The finally block closes the stream even when a read fails.
	 */
	private static String convertStreamToString(InputStream is)
			throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		String line = "";
		String result = "";
		try {
			while ((line = reader.readLine()) != null) {
				result += line;
			}
		} finally {
			is.close();
		}
		return result;
	}

	/**
	 * Waits at most 10 s for a pooled connection and 30 s each to connect and to read. Failures
	 * return text starting "error##" instead of throwing, which a caller can test for.
	 */
	public static String fetchUrl(String url) {
		String result = "error##Unable to Connect... Check your internet Connection.";
		InputStream is = null;
		try {
			HttpParams my_httpParams = new BasicHttpParams();
			ConnManagerParams.setTimeout(my_httpParams, 10000L);
			HttpConnectionParams.setConnectionTimeout(my_httpParams, 30000);
			HttpConnectionParams.setSoTimeout(my_httpParams, 30000);
			HttpClient httpclient = new DefaultHttpClient(my_httpParams);
			HttpGet httpget = new HttpGet(url);
			HttpResponse response = httpclient.execute(httpget);
			HttpEntity entity = response.getEntity();
			is = entity.getContent();
			result = (is != null ? convertStreamToString(is)
					: "error##Cannot Connect... Check your internet Connection.");
		} catch (Exception e) {
			result = "error##Unable to Connect... Check your internet Connection.";
		}
		return result;
	}

	/**
	 * The address is trimmed before the checks and lower-cased only in the request URL.
	 */
	public void EmailInvite(View view) {
		emailAddress = emailField.getText().toString().trim();

		// Accepted lengths are 6 to 40 characters inclusive.
		if (emailAddress.length() < 6) {
			CharSequence text = "Invalid Email Address.";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(getBaseContext(), text, duration);
			toast.show();
		} else if (emailAddress.length() > 40) {
			CharSequence text = "Invalid Email Address.";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(getBaseContext(), text, duration);
			toast.show();
		} else if (!isSingleDomainEmail(emailAddress)
				&& !isMultiDomainEmail(emailAddress)) {
			CharSequence text = "Invalid Email Address.";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(getBaseContext(), text, duration);
			toast.show();
		} else {
			boolean isConnected = isNetworkAvailable();
			if (isConnected) {
				// The dialog is shown before the task starts; dismissing it is left to whoever
				// holds the sendingDialog field.
				showSendingDialog();
				inputVar = "http://chat.vendor.example/EMAIL.php?ADDY="
						+ emailAddress.toLowerCase();
				InviteSendTask l = new InviteSendTask(this);
				l.execute(inputVar);
			} else {
				CharSequence text = "No internet connection found.";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText(getBaseContext(), text, duration);
				toast.show();
			}
		}
	}

	/**
	 * Checks run in order, so only the first problem is reported.
	 */
	public void SMSInvite(View view) {
		num1 = numberField1.getText().toString().trim();
		num2 = numberField2.getText().toString().trim();

		// Length is checked first because isDigits also accepts an empty string.
		if (num1.length() != 13 || !isDigits(num1)) {
			CharSequence text = "Your Number is Invalid!";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(getBaseContext(), text, duration);
			toast.show();
		} else if (!(num1.trim().startsWith("23481")
				|| num1.trim().startsWith("23480")
				|| num1.trim().startsWith("23470") || num1.trim().startsWith(
				"23471"))) {
			CharSequence text = "Your Number should begin with 234";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(getBaseContext(), text, duration);
			toast.show();
		} else if (num2.length() != 13 || !isDigits(num2)) {
			CharSequence text = "Recievers Number is Invalid!";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(getBaseContext(), text, duration);
			toast.show();
		} else if (!(num2.trim().startsWith("23481")
				|| num2.trim().startsWith("23480")
				|| num2.trim().startsWith("23470") || num2.trim().startsWith(
				"23471"))) {
			CharSequence text = "Recievers Number should begin with 234";
			int duration = Toast.LENGTH_SHORT;
			Toast toast = Toast.makeText(getBaseContext(), text, duration);
			toast.show();
		} else {
			boolean isConnected = isNetworkAvailable();
			if (isConnected) {
				// Shown before the count check, so the limit branch below must dismiss it.
				showSendingDialog();
				SharedPreferences settings = getSharedPreferences(
						"MyAppPrefX", MODE_PRIVATE);
				// An unset count reads as 10, which lets the first invite through.
				int smsCount = settings.getInt("SMSCount", 10);
				if (smsCount == 10) {
					inputVar = "http://chat.vendor.example/SPDROID.php?PN=" + num1
							+ "&FN=" + num2;
					InviteSendTask l = new InviteSendTask(this);
					l.execute(inputVar);
				} else if (smsCount < 3){
					inputVar = "http://chat.vendor.example/SPDROID.php?PN=" + num1
							+ "&FN=" + num2;
					InviteSendTask l = new InviteSendTask(this);
					l.execute(inputVar);					
				}
				else {
					sendingDialog.dismiss();
					CharSequence text = "You have sent all 3 SMS Invites. Try Sending Emails.";
					int duration = Toast.LENGTH_SHORT;
					Toast toast = Toast
							.makeText(getBaseContext(), text, duration);
					toast.show();
				}
			} else {
				CharSequence text = "No internet connection found.";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast.makeText(getBaseContext(), text, duration);
				toast.show();
			}
		}
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected())
			return true;
		else
			return false;
	}

	public void showSendingDialog() {
		sendingDialog = new ProgressDialog(this);
		sendingDialog.setMessage("Sending Invite!\nPlease Wait...");
		sendingDialog.setIndeterminate(true);
		sendingDialog.setCancelable(true);
		sendingDialog.show();
	}

	/**
	 * Accepts only ASCII digits, and also the empty string.
	 */
	public boolean isDigits(String s) {
		return s.matches("^[0-9]*$");
	}

	/**
	 * Needs a local part, "@", a domain part, one or more dots and a final part, each drawn from
	 * letters, digits, '.', '_' and '-'.
	 */
	public boolean isSingleDomainEmail(String s) {
		return s.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.+[a-zA-Z0-9._-]+");
	}

	/**
	 * Same as isSingleDomainEmail with one more dot-separated part.
	 */
	public boolean isMultiDomainEmail(String s) {
		return s.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.+[a-zA-Z0-9._-]+\\.+[a-zA-Z0-9._-]+");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.taf);

		// These fields must be bound here, before either invite handler reads them.
		numberField1 = (EditText) findViewById(R.id.your_number);
		numberField2 = (EditText) findViewById(R.id.friends_number);
		emailField = (EditText) findViewById(R.id.email_address);
	} // END oncreate

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
