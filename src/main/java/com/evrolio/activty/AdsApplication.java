package com.evrolio.activty;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;

/**
 * Set up once per process, before any activity is created.
 */
public class AdsApplication extends Application {

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs in attachBaseContext so secondary dex files load before onCreate touches classes in
		// them.
		MultiDex.install(this); // initiate multidex
	}

	@Override
	public void onCreate() {
		super.onCreate();
		MobileAds.initialize(this); // initiate google mobile ads
		// allow vector drawables from resources on older devices
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
		}
	}

}
