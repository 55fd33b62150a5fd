package com.evrolio.activty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import c.l.d.o;
import c.l.d.u;
import c.r.f;
import c.r.j;

import com.evrolio.memorygamemobile.R;

import app.support.AdManager;
import app.support.NetworkUtil;

public class SettingsActivity extends BaseActivity {

	public LinearLayout adLayout;
	public AdManager adHelper;
	/**
	 * Preference key that is counted each time the ads load.
	 */
	public String alertLevelKey = "ads_SettingsAlertLevel";


	/**
	 * Static and passed the activity explicitly so the posted Runnable can call it. Any failure
	 * leaves the screen without ads and raises no error.
	 */
	public static void loadAds(SettingsActivity activity) {
		try {
			NetworkUtil.incrementLaunchCount(activity, activity.alertLevelKey);
			activity.adHelper=new AdManager(activity);
			Display display=activity.getWindowManager().getDefaultDisplay();
			AdManager.showBanner(activity.adLayout,display);
		} catch (Exception ex) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{

			getWindow()
					.setFlags(
							WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}catch(Exception e){}

		setContentView(R.layout.activity_settings);
		final String title = getResources().getString(R.string.options);

		// The custom title bar is applied only when the theme provides an action bar.
		ActionBar ab = r();
		if (ab != null) {
			r().l(ActionBar.DISPLAY_CUSTOM);
			r().i(R.layout.custom_titlebar);
			ab.k(true);
			ab.h(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
			Toolbar toolbar = ab.c().findViewById(R.id.toolbar);
			toolbar.setTitle(title);
		}
		try{
			// The status bar color can only be set on API 21 and later.
			if (Build.VERSION.SDK_INT >= 21){
				Window window = getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
			}
		}catch (Exception ex){}
		LinearLayout adsTmp = findViewById(R.id.ads_tmp);
		adLayout = findViewById(R.id.ads);
		// Offline, both ad containers are hidden and no ad request is made.
		if (!NetworkUtil.isNetworkAvailable(this)) {
			adLayout.setVisibility(View.GONE);
			adsTmp.setVisibility(View.GONE);
		} else {
			// Posting defers the load until the layout is attached and the current message is
			// handled.
			adLayout.post(new Runnable() {

				@Override
				public void run() {
					SettingsActivity.loadAds(SettingsActivity.this);
				}
			});
		}

		// replace the container's content with the settings fragment
		o fm = m();
		u ft = new c.l.d.a(fm);
		ft.d(R.id.container, new SettingsFragment(), null, 2);
		ft.c();

	}

	@Override
	public void onDestroy()
	{
		AdManager.pause();
		super.onDestroy();
	}

	@Override
	public void onResume(){
		AdManager.resume();
		super.onResume();
	}

	public static class SettingsFragment extends f {

		public Preference exitPreference;
		public Preference rulesPreference;
		public Preference soundPreference;


		public static void showRules(Context context) {
			c.b.k.h.a build = new c.b.k.h.a(
					context, R.style.MyDialogTheme);
			build.a.f =
					context.getResources().getString(R.string.title_kural);
			build.a.h =
					context.getResources().getString(R.string.summary_kural);
			build.b(context.getResources()
							.getString(android.R.string.ok),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			final c.b.k.h dialog = build.a();
			dialog.setOnShowListener(new DialogInterface.OnShowListener() {

				@Override
				public void onShow(DialogInterface arg0) {
					// Styled in onShow because the dialog's views exist only after it is shown.
					dialog.d.o.setTypeface(null, Typeface.BOLD);
				}
			});
			dialog.show();
		}

		/**
		 * Gets a boolean value (that shows ESC press confirmation dialog) from preference.
		 *
		 * @param context  The context of caller.
		 * @return the selection as boolean.
		 */
		public static boolean isExitEnabled(Context context) {
			j.d(context, R.xml.settings_preferences, false);
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			// A missing value reads as true, so exit confirmation is on until the user turns it
			// off.
			return preferences.getBoolean("cikis",true);
		}

		/**
		 * Gets a boolean value (that shows to enable sound) from preference.
		 *
		 * @param context  The context of caller.
		 * @return the selection as boolean.
		 */
		public static boolean isSoundEnabled(Context context) {
			j.d(context, R.xml.settings_preferences, false);
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			// A missing value reads as true, so sound is on by default.
			return preferences.getBoolean("ses",true);
		}

	}

}
