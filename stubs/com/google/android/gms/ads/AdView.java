// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner's place in the layout; a request never fills it. */
public class AdView extends FrameLayout {

	public AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * This does nothing, so the banner stays empty and no listener is ever called. The SDK's
	 * AdView fetches an ad and shows it.
	 */
	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}
}
