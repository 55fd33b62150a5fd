/*
 * Robolectric tests for the scores screen Skorlar, which is opened from the menu's "Scores" click.
 * One test finishes a real game and looks for its total at rank 1. The other writes rows straight
 * into the score table and checks the ranking, the dash rows, the paging between levels and that
 * the last level viewed is remembered.
 */
package com.evrolio.activty;

import static com.evrolio.activty.Screens.click;
import static com.evrolio.activty.Screens.idle;
import static com.evrolio.activty.Screens.playToEnd;
import static com.evrolio.activty.Screens.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.widget.TextView;

import app.score.ScoreDatabase;

import com.evrolio.memorygamemobile.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkorlarTest {

	/**
	 * A fresh menu is built on each call, and Skorlar is built from the intent that the menu
	 * recorded. Calling this twice therefore gives two separate scores screens.
	 */
	static Skorlar openScores() {
		Acilis menu = Robolectric.buildActivity(Acilis.class).setup().get();
		click(menu, "Scores");
		return Robolectric.buildActivity(Skorlar.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	@Test
	public void aFinishedGamesTotalIsRankOneOfItsLevel() throws Exception {
		Oyun game = startGame("Flowers", "4 cards").get();
		Dialog result = playToEnd(game);
		// The total line is the sonuc_toplam label, one separator character and then the number.
		// For example, with a 6-character label and the text "Total: 120", substring(7) leaves
		// "120".
		String total = ((TextView) result.findViewById(R.id.txt_toplam)).getText().toString()
				.substring(game.getString(R.string.sonuc_toplam).length() + 1);
		result.findViewById(R.id.btnanasayfa).performClick();
		assertTrue(game.isFinishing());
		assertEquals(2, Acilis.screenState);

		Skorlar scores = openScores();
		assertEquals(game.getString(R.string.menusecenek1), scores.levelText.getText().toString());
		assertEquals("1. " + total, scores.score1Text.getText().toString());
		// A filled rank reads "1. " followed by the score, with a space. An empty rank reads
		// "2.------", with no space.
		assertEquals("2.------", scores.score2Text.getText().toString());
	}

	@Test
	public void aLevelShowsItsBestFiveZeroAsDashesStepsWithWrapAndIsRemembered() {
		ScoreDatabase db = new ScoreDatabase(RuntimeEnvironment.getApplication());
		db.open();
		// Each pair is {level, score}. Level 1 gets 300, 0, 500 and 100, so it should list 500,
		// 300 and 100. The zero shows as dashes at rank 4 and rank 5 stays empty. Level 2 holds
		// only 900.
		long[][] rows = {{1, 300}, {1, 0}, {1, 500}, {2, 900}, {1, 100}};
		for (int i = 0; i < rows.length; i++) {
			ContentValues values = new ContentValues();
			values.put("_id", i + 1);
			values.put("level", rows[i][0]);
			values.put("score", rows[i][1]);
			db.db.insert("score", null, values);
		}
		// The helper is closed before the screen is built, so the screen has to open the database
		// on its own.
		db.dbHelper.close();

		Skorlar scores = openScores();
		assertEquals("1. 500", scores.score1Text.getText().toString());
		assertEquals("2. 300", scores.score2Text.getText().toString());
		assertEquals("3. 100", scores.score3Text.getText().toString());
		assertEquals("4.------", scores.score4Text.getText().toString());
		assertEquals("5.------", scores.score5Text.getText().toString());
		// The banner is checked only after idle(3000), so it is expected to be added after a delay
		// rather than at once.
		idle(3000);
		assertTrue(scores.adContainer.getChildAt(0) instanceof AdView);

		// "Previous" from the first level wraps around to the last one, menusecenek8, which has no
		// scores.
		click(scores, "Previous");
		assertEquals(scores.getString(R.string.menusecenek8), scores.levelText.getText().toString());
		assertEquals("1.------", scores.score1Text.getText().toString());
		click(scores, "Next");
		assertEquals(scores.getString(R.string.menusecenek1), scores.levelText.getText().toString());
		// The second "Next" goes on from level 1 to level 2, whose only row, 900, is rank 1.
		click(scores, "Next");
		assertEquals("1. 900", scores.score1Text.getText().toString());

		// A newly opened screen starts on the level viewed last, menusecenek2, so that choice
		// outlives the screen.
		assertEquals(scores.getString(R.string.menusecenek2), openScores().levelText.getText().toString());
	}
}
