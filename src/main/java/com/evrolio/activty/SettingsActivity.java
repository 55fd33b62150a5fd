/*
 * Shows the options screen: a fullscreen window, a custom action bar title, the status bar color,
 * a banner ad only when the network is available, and a preference fragment built from
 * settings_preferences. The nested SettingsFragment also provides static helpers. Other screens
 * call them to read the exit-confirmation and sound booleans and to show the rules dialog. Ad
 * loading is posted to run after onCreate and bumps a counter stored under prefsName.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceFragmentCompat;

import com.evrolio.memorygamemobile.R;

import app.support.AdManager;
import app.support.NetworkUtil;

public class SettingsActivity extends BaseActivity {

	public LinearLayout adLayout;
	public AdManager adHelper;
	/**
	 * Preferences whose count goes up each time the ads load.
	 */
	public String prefsName = "ads_SettingsAlertLevel";


	/**
	 * Increments the counter stored under prefsName, creates an AdManager and shows the banner in
	 * adLayout. adLayout must already be set, which onCreate does before posting this call. Any
	 * failure is swallowed, so settings stay usable without an ad.
	 */
	public static void loadAds(SettingsActivity activity) {
		try {
			NetworkUtil.incrementLaunchCount(activity, activity.prefsName);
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

		// Must come before findViewById and the fragment transaction, since the ad views and the
		// container live in this layout.
		setContentView(R.layout.activity_settings);
		final String title = getResources().getString(R.string.options);

		// getSupportActionBar returns null when the theme has no action bar; the custom title is
		// then skipped.
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			ab.setCustomView(R.layout.custom_titlebar);
			ab.setDisplayShowCustomEnabled(true);
			ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
			Toolbar toolbar = ab.getCustomView().findViewById(R.id.toolbar);
			toolbar.setTitle(title);
		}
		try{
			// setStatusBarColor exists only from API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
			// needed for the window to paint that color.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
				Window window = getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
			}
		}catch (Exception ex){}
		LinearLayout adsTmp = findViewById(R.id.ads_tmp);
		adLayout = findViewById(R.id.ads);
		// Offline, both the ad container and its placeholder are hidden so no empty space remains.
		// Online, loading is posted to adLayout's queue and so runs on the UI thread after
		// onCreate returns.
		if (!NetworkUtil.isNetworkAvailable(this)) {
			adLayout.setVisibility(View.GONE);
			adsTmp.setVisibility(View.GONE);
		} else {
			adLayout.post(new Runnable() {

				@Override
				public void run() {
					SettingsActivity.loadAds(SettingsActivity.this);
				}
			});
		}

		// replace the container's content with the settings fragment
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.container, new SettingsFragment());
		ft.commit();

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

	/**
	 * Inflates the preference screen, keeps three preferences found by key and opens the rules
	 * dialog when the "kural" entry is tapped.
	 */
	public static class SettingsFragment extends PreferenceFragmentCompat {

		public Preference exitPreference;
		public Preference rulesPreference;
		public Preference soundPreference;

		@Override
		public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
			setPreferencesFromResource(R.xml.settings_preferences, rootKey);
			exitPreference = findPreference("cikis");
			soundPreference = findPreference("ses");
			rulesPreference = findPreference("kural");
			// rulesPreference is used without a null check, so settings_preferences must define
			// the "kural" key; returning true marks the click as handled.
			rulesPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
				@Override
				public boolean onPreferenceClick(Preference preference) {
					showRules(getActivity());
					return true;
				}
			});
		}

		/**
		 * Static, so it can be called with any Context. OK only dismisses the dialog.
		 */
		public static void showRules(Context context) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					context, R.style.MyDialogTheme);
			builder.setTitle(
					context.getResources().getString(R.string.title_kural));
			builder.setMessage(
					context.getResources().getString(R.string.summary_kural));
			builder.setPositiveButton(context.getResources()
							.getString(android.R.string.ok),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			final AlertDialog dialog = builder.create();
			// The positive button is made bold in the show callback because AlertDialog.getButton
			// returns null until the dialog has been shown.
			dialog.setOnShowListener(new DialogInterface.OnShowListener() {

				@Override
				public void onShow(DialogInterface arg0) {
					dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(null, Typeface.BOLD);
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
			// With readAgain false, the XML defaults are written only on the first call, so later
			// calls leave stored choices untouched; the fallback true applies only if the key is
			// still absent.
			androidx.preference.PreferenceManager.setDefaultValues(context, R.xml.settings_preferences, false);
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			return preferences.getBoolean("cikis",true);
		}

		/**
		 * Gets a boolean value (that shows to enable sound) from preference.
		 *
		 * @param context  The context of caller.
		 * @return the selection as boolean.
		 */
		public static boolean isSoundEnabled(Context context) {
			// Same default handling as isExitEnabled, read under the "ses" key.
			androidx.preference.PreferenceManager.setDefaultValues(context, R.xml.settings_preferences, false);
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			return preferences.getBoolean("ses",true);
		}

	}

}
