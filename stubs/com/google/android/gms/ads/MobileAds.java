// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

	/**
	 * This only writes a log line, while the SDK's initialize() starts the ad SDK.
	 */
	public static void initialize(Context context) {
		Log.i("Ads", "Mobile ads stand-in initialized");
	}
}
