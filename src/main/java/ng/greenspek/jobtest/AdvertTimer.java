/*
 * Background thread that waits ADVERT.delaySeconds seconds, then opens the dashboard from the
 * given advert activity and closes that advert.
 */
package ng.greenspek.jobtest;

import android.content.Intent;

class AdvertTimer extends Thread {

	final ADVERT advert;

	AdvertTimer(ADVERT advert) {
		this.advert = advert;
	}

	@Override
	public void run() {

		try {
			Thread.sleep(ADVERT.delaySeconds * 1000L);
		} catch (Exception e) {
		}
		
		Intent intent = new Intent(advert, AndroidDashboardDesignActivity.class);
		advert.startActivity(intent);
		advert.finish();
   	}

}
