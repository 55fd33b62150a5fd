/*
 * Helpers for driving the activities: button finds a labelled button, idle moves the main looper's
 * clock, and card finds a cell's view by id. startGame walks the menu and starts the recorded Oyun
 * intent. turn, waitForCheck and playToEnd build on cells and card to play pairs.
 */
package com.evrolio.activty;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Test helpers: buttons found by their label, the main looper's clock, the game's cards. */
final class Screens {

	/**
	 * Depth-first search from view, returning the first Button whose text equals the label, or
	 * null.
	 */
	static Button button(View view, String text) {
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = button(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static void click(Activity activity, String text) {
		// A label with no button gives null here, and performClick then throws.
		button(activity.getWindow().getDecorView(), text).performClick();
	}

	static void idle(long millis) {
		// Runs every task due on the main looper within that span; idle(0) runs only what is
		// already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** From the launcher: start, a category, a board size, then the game that Acilis started. */
	static ActivityController<Oyun> startGame(String category, String size) {
		Acilis menu = Robolectric.buildActivity(Acilis.class).setup().get();
		click(menu, "Start");
		click(menu, category);
		click(menu, size);
		// The game uses the very intent Acilis started, so its extras come from the menu choices.
		Intent started = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(Oyun.class, started).setup();
	}

	static ImageView card(Oyun game, int[] cell) {
		// Cell ids are 100 times the column plus the row: column 2, row 3 is 203.
		return (ImageView) game.board.findViewById(100 * cell[0] + cell[1]);
	}

	/** Two cells, as {column, row}, whose cards match (same) or differ, skipping found cards. */
	static int[][] cells(Oyun game, boolean same) {
		for (int a = 0; a < game.columns * game.rows; a++) {
			for (int b = a + 1; b < game.columns * game.rows; b++) {
				// Index a is read row by row: with 4 columns, a = 6 is column 2, row 1.
				int[] x = {a % game.columns, a / game.columns};
				int[] y = {b % game.columns, b / game.columns};
				// Only enabled cards are paired, so found cards are skipped; null means no such
				// pair remains.
				if (card(game, x).isEnabled() && card(game, y).isEnabled()
						&& (game.cardIds[x[0]][x[1]] == game.cardIds[y[0]][y[1]]) == same) {
					return new int[][] {x, y};
				}
			}
		}
		return null;
	}

	/** Taps both cards, lets the flips run, then waits out the 1.3 s match check. */
	static void turn(Oyun game, int[][] cells) throws InterruptedException {
		card(game, cells[0]).performClick();
		card(game, cells[1]).performClick();
		// 1100 ms lets both card flips finish before waiting for the check.
		idle(1100);
		waitForCheck(game);
	}

	/** The match check comes from a real-time Timer 1.3 s after the second tap. */
	static void waitForCheck(Oyun game) throws InterruptedException {
		// Sleeps in real 50 ms steps, up to 100 times, or 5 s, running due looper tasks after
		// each; it stops once secondCard clears or time runs out.
		for (int i = 0; i < 100 && game.secondCard != null; i++) {
			Thread.sleep(50);
			idle(0);
		}
	}

	/** Finds every pair left and returns the result dialog. */
	static Dialog playToEnd(Oyun game) throws InterruptedException {
		// Ends when cells finds no matching enabled pair, and returns the latest dialog shown.
		for (int[][] pair; (pair = cells(game, true)) != null; ) {
			turn(game, pair);
		}
		return ShadowDialog.getLatestDialog();
	}
}
