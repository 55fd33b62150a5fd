/*
 * Robolectric tests that reach the settings screen the way a user does, by clicking "Settings" on
 * the menu activity Acilis, and then check what the settings rows change. openSettings returns the
 * settings fragment, and tapRow clicks one of its rows by adapter position. The tests depend on
 * the row order: 0 toggles exit confirmation, 1 toggles sound and 2 opens the rules dialog. The
 * effects are then checked on the menu and on a game started through Screens.startGame.
 */
package com.evrolio.activty;

import static com.evrolio.activty.Screens.click;
import static com.evrolio.activty.Screens.idle;
import static com.evrolio.activty.Screens.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Typeface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.support.SoundManager;

import com.evrolio.memorygamemobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Under Robolectric the menu's click only records the intent, so the intent is taken back with
	 * getNextStartedActivity and the settings activity is built from it by hand.
	 */
	static SettingsActivity.SettingsFragment openSettings(Acilis menu) {
		click(menu, "Settings");
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		idle(100);
		return (SettingsActivity.SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	static void tapRow(SettingsActivity.SettingsFragment settings, int position) {
		RecyclerView list = settings.getListView();
		// findViewHolderForAdapterPosition gives null for a row that is not laid out, and this
		// line would then throw a NullPointerException.
		list.findViewHolderForAdapterPosition(position).itemView.performClick();
		idle(0);
	}

	@Test
	public void settingsShowTheTitleBarTheListAndTheRules() {
		SettingsActivity.SettingsFragment settings = openSettings(Robolectric.buildActivity(Acilis.class).setup().get());
		SettingsActivity screen = (SettingsActivity) settings.getActivity();
		// The title is read from a Toolbar inside the action bar's custom view, not from the
		// action bar itself.
		Toolbar bar = screen.getSupportActionBar().getCustomView().findViewById(R.id.toolbar);
		assertEquals(screen.getString(R.string.options), bar.getTitle().toString());
		assertEquals("cikis", settings.exitPreference.getKey());
		assertEquals("ses", settings.soundPreference.getKey());
		assertEquals(1, screen.adLayout.getChildCount());

		tapRow(settings, 2);
		Dialog rules = ShadowDialog.getLatestDialog();
		assertTrue(rules.isShowing());
		// The rules dialog is expected to show its positive button in bold, and clicking that
		// button must dismiss the dialog.
		assertTrue(((AlertDialog) rules).getButton(AlertDialog.BUTTON_POSITIVE).getTypeface().getStyle() == Typeface.BOLD);
		((AlertDialog) rules).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		assertFalse(rules.isShowing());
	}

	@Test
	public void exitConfirmationOffLeavesAtOnceInMenuAndGame() {
		ActivityController<Acilis> menu = Robolectric.buildActivity(Acilis.class).setup();
		tapRow(openSettings(menu.get()), 0);
		// exitConfirm is read only after a pause and a resume, so the menu is expected to pick up
		// the toggled setting on that path.
		menu.pause().resume();
		assertFalse(menu.get().exitConfirm);

		Oyun game = startGame("Animals", "4 cards").get();
		game.onBackPressed();
		assertTrue(game.isFinishing());
		// With confirmation off, one back press finishes the game with no dialog, and
		// Acilis.screenState is expected to be 2 afterwards.
		assertEquals(2, Acilis.screenState);
	}

	@Test
	public void soundOffStartsTheGameWithoutSoundManager() {
		tapRow(openSettings(Robolectric.buildActivity(Acilis.class).setup().get()), 1);
		// soundPool is cleared first, so a non-null value after startGame could only come from
		// this game. It stays null when sound is off.
		SoundManager.soundPool = null;
		Oyun game = startGame("Animals", "4 cards").get();
		assertFalse(game.sound);
		assertNull(SoundManager.soundPool);
	}
}
