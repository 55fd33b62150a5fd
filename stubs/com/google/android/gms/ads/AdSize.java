// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package com.google.android.gms.ads;

public class AdSize {

	/**
	 * These are public fields, whereas the SDK's AdSize exposes getWidth() and getHeight().
	 */
	public final int width;
	public final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
