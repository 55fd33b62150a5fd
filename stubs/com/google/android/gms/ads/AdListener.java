// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
