/*
 * Drives the launcher activity Acilis through its buttons by label, then checks its state fields,
 * started intents, dialogs and toasts.
 */
package com.evrolio.activty;

import static com.evrolio.activty.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.evrolio.memorygamemobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AcilisTest {

	@Test
	public void launcherStartsMainScreen() {
		// The application object must be AdsApplication, and the launcher intent must resolve to
		// Acilis.
		Context app = RuntimeEnvironment.getApplication();
		assertEquals(AdsApplication.class, app.getClass());
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Acilis.class.getName(), launch.getComponent().getClassName());
		Acilis a = Robolectric.buildActivity(Acilis.class, launch).setup().get();
		// The title must be running titleAnimation, the main screen must hold one banner child,
		// and exitConfirm must be set.
		assertTrue(shadowOf(a.titleView).getAnimations().contains(a.titleAnimation));
		assertEquals(1, a.mainAdLayout.getChildCount());
		assertTrue(a.exitConfirm);
	}

	@Test
	public void categoriesThenSizesThenBackToTheExitDialog() {
		Acilis a = Robolectric.buildActivity(Acilis.class).setup().get();
		// Start moves screenState from 0 to 1 and Flowers moves it to 2 with category 4; each
		// screen's ad layout ends up with one child.
		click(a, "Start");
		assertEquals(1, Acilis.screenState);
		assertEquals(1, a.introAdLayout.getChildCount());
		click(a, "Flowers");
		assertEquals(2, Acilis.screenState);
		assertEquals(4, a.category);
		assertEquals(1, a.optionsAdLayout.getChildCount());

		// Each back steps one screen down, which the test confirms by the ad view id present. Back
		// on screen 0 opens the exit dialog, and No closes it.
		a.onBackPressed();
		assertEquals(1, Acilis.screenState);
		assertTrue(a.findViewById(R.id.reklam) != null);
		a.onBackPressed();
		assertEquals(0, Acilis.screenState);
		assertTrue(a.findViewById(R.id.reklam_main) != null);
		a.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		exit.findViewById(R.id.btnhayir).performClick();
		assertFalse(exit.isShowing());

		// The Exit button reopens the dialog, and the back key closes it without leaving.
		click(a, "Exit");
		Dialog again = ShadowDialog.getLatestDialog();
		assertTrue(again.isShowing());
		again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(again.isShowing());
	}

	@Test
	public void settingsAndScoresButtonsStartTheirScreens() {
		Acilis a = Robolectric.buildActivity(Acilis.class).setup().get();
		click(a, "Settings");
		// The Settings and Scores buttons start SettingsActivity and Skorlar, in that order.
		assertEquals(SettingsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		click(a, "Scores");
		assertEquals(Skorlar.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareAndFacebookStartIntentsOrToastWhenNoAppTakesThem() {
		Acilis a = Robolectric.buildActivity(Acilis.class).setup().get();
		click(a, "Share");
		Intent send = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// Share sends text ending with the app's store id, and Facebook views a link on
		// facebook.com.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.evrolio.memorygamemobile"));
		click(a, "Facebook");
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertTrue(view.getData().getHost().endsWith("facebook.com"));

		// checkActivities(true) makes startActivity fail for intents no activity takes, so both
		// buttons show the intent_mesaj toast. The reset stops the second assertion from passing
		// on the first toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		String noApp = a.getString(R.string.intent_mesaj);
		click(a, "Share");
		assertEquals(noApp, ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		click(a, "Facebook");
		assertEquals(noApp, ShadowToast.getTextOfLatestToast());
	}
}
