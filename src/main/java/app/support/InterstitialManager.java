/*
 * Each loadAd builds a new interstitial, stores it in the field and requests an ad for it. The
 * listener shows whatever the field holds when a load completes, so nothing appears until an ad
 * has loaded.
 */
package app.support;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialManager {

	public Activity activity;
	public InterstitialAd interstitial;

	public InterstitialManager(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Requests an interstitial and shows it as soon as one has loaded.
	 */
	public void loadAd() {
		interstitial = new InterstitialAd(activity);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitial.show();
			}
		});
		interstitial.loadAd(new AdRequest.Builder().build());
	}
}
