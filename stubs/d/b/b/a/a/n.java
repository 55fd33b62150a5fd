// Stand-in for the ad SDK (an ad service, not rebuilt here): only what this app calls; it serves no ad.
package d.b.b.a.a;

import android.os.Looper;

public class n {

	/** Checks that the caller runs on the main thread; the message tells what it needs. */
	public static void e(String message) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException(message);
		}
	}
}
