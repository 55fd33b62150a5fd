/*
 * Two unrelated static helpers: a connectivity check and a launch counter kept in shared
 * preferences.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

	/**
	 * True when the connectivity service reports an active, connected network.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network gives null and so false; an active but unconnected one also gives
		// false.
		return info != null && info.isConnected();
	}

	/**
	 * Adds one to the long "count" kept in the preferences named prefsName; the first call
	 * stores 1.
	 */
	public static void incrementLaunchCount(Context context, String prefsName) {
		SharedPreferences settings = context.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
		// Reads the old count, adds one and writes it back: 4 becomes 5. commit writes
		// synchronously before returning.
		settings.edit().putLong("count", settings.getLong("count", 0) + 1).commit();
	}
}
