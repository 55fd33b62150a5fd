/*
 * Starts games through the menu with Screens.startGame and checks board setup, pair and miss
 * scoring, the end dialog, pausing, the exit dialog, ignored taps and the ad area. Screens.idle
 * advances the paused main looper's clock. Screens.waitForCheck also sleeps for real, because the
 * match check is driven by a Timer outside the looper.
 */
package com.evrolio.activty;

import static com.evrolio.activty.Screens.card;
import static com.evrolio.activty.Screens.cells;
import static com.evrolio.activty.Screens.idle;
import static com.evrolio.activty.Screens.playToEnd;
import static com.evrolio.activty.Screens.startGame;
import static com.evrolio.activty.Screens.turn;
import static com.evrolio.activty.Screens.waitForCheck;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.support.SoundManager;

import com.evrolio.memorygamemobile.R;
import com.google.android.gms.ads.AdView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OyunTest {

	@Test
	public void flagsSixteenDealsAFourByFourBoardOfFlagPairs() {
		// Flags with 16 cards sets gameLevel 2 and cardTheme 3, and the board's child count less
		// one is 4.
		Oyun game = startGame("Flags", "16 cards").get();
		assertEquals(2, Oyun.gameLevel);
		assertEquals(3, Oyun.cardTheme);
		assertEquals(16, game.cardCount);
		assertEquals(4, game.board.getChildCount() - 1);
		// Each cell is a quarter of 320 wide, 80.
		assertEquals(320 / 4, game.cellParams.width);
		assertEquals(8, game.cardDrawables.size());
		// The eight pictures must all come from flag resources and all differ.
		Set<Integer> pictures = new HashSet<Integer>();
		for (int i = 0; i < 8; i++) {
			int res = shadowOf(game.cardDrawables.get(i)).getCreatedFromResId();
			assertTrue(game.getResources().getResourceEntryName(res).startsWith("flag"));
			pictures.add(res);
		}
		assertEquals(8, pictures.size());
		// Every picture index must appear exactly twice across cardIds, so the 16 cells hold eight
		// pairs.
		int[] seen = new int[8];
		for (int[] column : game.cardIds) {
			for (int id : column) {
				seen[id]++;
			}
		}
		for (int n : seen) {
			assertEquals(2, n);
		}
		assertEquals("00:00", game.chronometer.getText().toString());
	}

	@Test
	public void aFoundPairShowsItsFacesThenScoresAndLocks() throws Exception {
		ActivityController<Oyun> controller = startGame("Animals", "16 cards");
		Oyun game = controller.get();
		int[][] pair = cells(game, true);
		card(game, pair[0]).performClick();
		card(game, pair[1]).performClick();
		// 1100 ms lets both flips finish. Before the check, the first card shows its picture while
		// the second's background is still coverDrawable, and the attempt already counts.
		idle(1100);
		assertSame(game.cardDrawables.get(game.cardIds[pair[0][0]][pair[0][1]]), card(game, pair[0]).getDrawable());
		assertSame(game.coverDrawable, card(game, pair[1]).getBackground());
		assertEquals("1", game.attemptsText.getText().toString());
		// After the check, the pair shows matchedDrawable and is disabled: 2 of 16 found, score
		// 110, and both the flip and match sounds played.
		waitForCheck(game);
		assertSame(game.matchedDrawable, card(game, pair[0]).getBackground());
		assertFalse(card(game, pair[1]).isEnabled());
		assertEquals("2/16", game.foundText.getText().toString());
		assertEquals("110", game.scoreText.getText().toString());
		assertTrue(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.flip));
		assertTrue(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.match));

		// Destroying the game must leave SoundManager's pool and instance null.
		controller.pause().stop().destroy();
		assertNull(SoundManager.soundPool);
		assertNull(SoundManager.instance);
	}

	@Test
	public void aMissCostsTwoAndTurnsBothBackToTheBlankSide() throws Exception {
		Oyun game = startGame("Foods", "16 cards").get();
		// A found pair first brings the score to 110; a miss then takes it to 108 and leaves found
		// at 2/16.
		turn(game, cells(game, true));
		int[][] miss = cells(game, false);
		turn(game, miss);
		assertEquals("108", game.scoreText.getText().toString());
		assertEquals("2/16", game.foundText.getText().toString());
		// Missed cards go back to blankBackground with no picture and stay tappable.
		for (int[] cell : miss) {
			assertSame(game.blankBackground, card(game, cell).getBackground());
			assertNull(card(game, cell).getDrawable());
			assertTrue(card(game, cell).isEnabled());
		}
	}

	@Test
	public void theLastPairShowsTheResultAndPlayAgainDealsANewBoard() throws Exception {
		Oyun game = startGame("Sports", "4 cards").get();
		// With 4 cards the result dialog's card line reads the label followed by 4.
		Dialog result = playToEnd(game);
		assertTrue(result.isShowing());
		assertEquals(game.getString(R.string.sonuc_kartlar) + " 4", ((TextView) result.findViewById(R.id.txt_kartlar)).getText().toString());

		// Play again must build a new cardDrawables list and reset the counters, the clock, the
		// enabled state and the question backgrounds.
		Object firstImages = game.cardDrawables;
		result.findViewById(R.id.btntekraroyna).performClick();
		assertFalse(result.isShowing());
		assertTrue(firstImages != game.cardDrawables);
		assertEquals("0", game.attemptsText.getText().toString());
		assertEquals("0/4", game.foundText.getText().toString());
		assertEquals("0", game.scoreText.getText().toString());
		assertEquals("00:00", game.chronometer.getText().toString());
		assertTrue(card(game, new int[] {0, 0}).isEnabled());
		assertSame(game.questionBackground, card(game, new int[] {1, 1}).getBackground());

		// Cancelling the second result dialog takes the CancelExitListener path; idle(0) runs the
		// posted work before the finishing check.
		playToEnd(game).cancel();
		idle(0);
		assertTrue(game.isFinishing());
	}

	@Test
	public void afterAPauseTheOverlayHoldsTapsUntilItIsTapped() {
		ActivityController<Oyun> controller = startGame("Emotions", "16 cards");
		Oyun game = controller.get();
		// Five seconds of looper time run the chronometer, and elapsed records that reading.
		idle(5000);
		long elapsed = SystemClock.elapsedRealtime() - game.chronometer.getBase();
		// After pause and resume the overlay shows and swallows card taps, so firstCard stays
		// null.
		controller.pause().resume();
		assertEquals(View.VISIBLE, game.pauseOverlay.getVisibility());
		int[][] two = cells(game, false);
		card(game, two[0]).performClick();
		assertNull(game.firstCard);

		// Two seconds pass under the overlay; tapping it hides the overlay and keeps elapsed
		// unchanged, so paused time is not counted. A card tap then registers.
		idle(2000);
		game.pauseOverlay.performClick();
		assertEquals(View.GONE, game.pauseOverlay.getVisibility());
		assertEquals(elapsed, SystemClock.elapsedRealtime() - game.chronometer.getBase());
		card(game, two[0]).performClick();
		assertEquals(two[0][0], game.firstCard.col);

		// Two more pause cycles and an exit dialog, each with two seconds idle, must still leave
		// elapsed unchanged once No resumes play.
		controller.pause().resume();
		idle(2000);
		controller.pause().resume();
		idle(2000);
		game.onBackPressed();
		idle(2000);
		ShadowDialog.getLatestDialog().findViewById(R.id.btnhayir).performClick();
		assertEquals(View.GONE, game.pauseOverlay.getVisibility());
		assertEquals(elapsed, SystemClock.elapsedRealtime() - game.chronometer.getBase());
	}

	@Test
	public void backAsksFirstNoAndBackKeyPlayOnYesLeaves() {
		Oyun game = startGame("Transportation", "16 cards").get();
		// While the exit dialog shows, kalanZaman is nonzero; No sets it back to 0 and hides the
		// overlay.
		idle(3000);
		game.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		assertTrue(game.kalanZaman != 0);
		exit.findViewById(R.id.btnhayir).performClick();
		assertFalse(exit.isShowing());
		assertEquals(0, game.kalanZaman);
		assertEquals(View.GONE, game.pauseOverlay.getVisibility());

		idle(1000);
		game.onBackPressed();
		exit = ShadowDialog.getLatestDialog();
		// The back key on the dialog acts as No: the dialog closes and the game keeps running.
		exit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(exit.isShowing());
		assertEquals(0, game.kalanZaman);
		assertFalse(game.isFinishing());

		idle(1000);
		game.onBackPressed();
		// Yes finishes the game and sets Acilis.screenState to 2.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnevet).performClick();
		assertTrue(game.isFinishing());
		assertEquals(2, Acilis.screenState);
	}

	@Test
	public void tapsOnTheSameCardOrAThirdCardAreIgnored() {
		Oyun game = startGame("Various", "16 cards").get();
		int[][] two = cells(game, false);
		// A second tap on the same card adds no attempt and sets no second card.
		card(game, two[0]).performClick();
		card(game, two[0]).performClick();
		assertEquals("0", game.attemptsText.getText().toString());
		assertNull(game.secondCard);

		card(game, two[1]).performClick();
		// The third card is {3, 3}, or {2, 3} if {3, 3} is one of the pair; tapping it must change
		// neither the attempt count nor secondCard, and it keeps its question background.
		int[] third = {3, 3};
		if (third[0] == two[0][0] && third[1] == two[0][1] || third[0] == two[1][0] && third[1] == two[1][1]) {
			third = new int[] {2, 3};
		}
		card(game, third).performClick();
		assertEquals("1", game.attemptsText.getText().toString());
		assertEquals(two[1][0], game.secondCard.col);
		assertSame(game.questionBackground, card(game, third).getBackground());
	}

	@Test
	public void theAdAreaHasABannerOnlineAndIsHiddenOffline() {
		Oyun game = startGame("Animals", "4 cards").get();
		// After 3 s the container holds an AdView, and each game start raises the count in the
		// prefs named reklam_PreferencesCagir: 1, then 2.
		idle(3000);
		assertTrue(game.adContainer.getChildAt(0) instanceof AdView);
		Context app = RuntimeEnvironment.getApplication();
		assertEquals(1, app.getSharedPreferences(game.reklam_PreferencesCagir, 0).getLong("count", 0));
		Oyun again = startGame("Animals", "4 cards").get();
		idle(3000);
		assertEquals(2, app.getSharedPreferences(game.reklam_PreferencesCagir, 0).getLong("count", 0));

		// With no active network, a new game hides the ad container.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Oyun offline = startGame("Animals", "4 cards").get();
		assertEquals(View.GONE, offline.adContainer.getVisibility());
	}
}
