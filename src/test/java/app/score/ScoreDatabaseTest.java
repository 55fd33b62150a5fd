/*
 * Seeds five level-3 rows at score 0 with _id 11 to 15, then applies seven totals through
 * topScoreID and updateScore. The first five fill every row. 50 is below the lowest kept total,
 * 100, so it changes nothing, and 250 replaces the 100. That leaves 500 400 300 250 200. The first
 * assertion checks the 0 returned for a level with no rows.
 */
package app.score;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoreDatabaseTest {

	@Test
	public void aLevelKeepsItsFiveBestTotals() {
		ScoreDatabase scores = new ScoreDatabase(RuntimeEnvironment.getApplication());
		scores.open();
		assertEquals(0, scores.topScoreID(3));
		for (int id = 11; id <= 15; id++) {
			ContentValues values = new ContentValues();
			values.put("_id", id);
			values.put("level", 3);
			values.put("score", 0L);
			scores.db.insert("score", null, values);
		}
		for (long total : new long[] {500, 400, 300, 200, 100, 50, 250}) {
			scores.updateScore(scores.topScoreID(3), "", 3, 0L, 0, total);
		}
		Cursor cursor = scores.db.rawQuery("SELECT score FROM score WHERE level=3 ORDER BY score DESC", null);
		StringBuilder kept = new StringBuilder();
		while (cursor.moveToNext()) {
			kept.append(cursor.getLong(0)).append(' ');
		}
		cursor.close();
		scores.dbHelper.close();
		assertEquals("500 400 300 250 200 ", kept.toString());
	}
}
