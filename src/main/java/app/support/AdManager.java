/*
 * Keeps a single static banner that each showBanner call replaces. pause and resume act on the
 * most recent banner and do nothing before the first one exists.
 */
package app.support;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Holds the banner of the screen shown last; each screen pauses and resumes it.
 */
public class AdManager {

	public static AdView adView;

	/**
	 * The banner is static, so the activity is not kept.
	 */
	public AdManager(Activity activity) {
	}

	/**
	 * Puts a banner as wide as the display into the container and requests an ad for it.
	 */
	public static void showBanner(LinearLayout container, Display display) {
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		adView = new AdView(container.getContext());
		// The width is turned into density-independent pixels: 720 px at density 2.0 gives a 360
		// by 50 banner.
		adView.setAdSize(new AdSize((int) (metrics.widthPixels / metrics.density), 50));
		// Clearing the container first leaves exactly one child, the new banner.
		container.removeAllViews();
		container.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}

	public static void pause() {
		if (adView != null) {
			adView.pause();
		}
	}

	public static void resume() {
		if (adView != null) {
			adView.resume();
		}
	}
}
