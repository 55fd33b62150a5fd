// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package c.x;

import android.util.Log;

public class b_2 {

	/** Checks that value is set; the message names what is missing. */
	public static void i1(Object value, String message) {
		if (value == null) {
			throw new NullPointerException(message);
		}
	}

	public static void I2(String message, Throwable e) {
		Log.e("Ads", message, e);
	}

	public static void S2(String message, Throwable e) {
		Log.w("Ads", message, e);
	}

	public static void P2(String message) {
		Log.d("Ads", message);
	}
}
