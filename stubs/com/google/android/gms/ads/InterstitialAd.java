// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

import d.b.b.a.h.a.sm2;

/** A request always ends with no fill, so nothing is ever shown. */
public class InterstitialAd {

	public final sm2 a = new sm2();
	public AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Here every load fails at once with no fill, within the caller's call. The SDK loads in the
	 * background and later reports either onAdLoaded or a failure.
	 */
	public void loadAd(AdRequest request) {
		if (adListener != null) {
			adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		}
	}

	/**
	 * This shows nothing, while the SDK's show() displays a loaded ad.
	 */
	public void show() {
	}
}
