// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package com.google.ads.mediation;

import com.google.android.gms.ads.InterstitialAd;

public abstract class AbstractAdViewAdapter {

	public Object adMetadataListener;
	public InterstitialAd interstitialAd;

	public static Object zza(AbstractAdViewAdapter adapter) {
		return adapter.adMetadataListener;
	}

	public static InterstitialAd zzb(AbstractAdViewAdapter adapter) {
		return adapter.interstitialAd;
	}
}
