// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package com.google.android.gms.ads;

public class AdRequest {

	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		/**
		 * The request built here carries nothing. The SDK's builder also carries any targeting set
		 * on it, and this stub has no setters for that.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
