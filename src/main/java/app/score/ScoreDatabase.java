/*
 * Wraps a SQLite file, score.db, that holds one table. open() must run before any query, since db
 * stays null until then. A new total replaces a level's lowest row: topScoreID finds that row and
 * updateScore overwrites it only when the new total is higher. Rows are never inserted here, so
 * each level's rows must exist beforehand.
 */
package app.score;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The score table: five rows per level, each level keeping its five best totals.
 */
public class ScoreDatabase {

	public ScoreDbHelper dbHelper;
	public SQLiteDatabase db;

	public ScoreDatabase(Context context) {
		dbHelper = new ScoreDbHelper(context);
	}

	public void open() {
		db = dbHelper.getWritableDatabase();
	}

	/**
	 * The _id of the level's row that a new total replaces, the one with the lowest score; 0 when
	 * the level has no rows.
	 */
	public int topScoreID(int level) {
		// Ties on score go to the lowest _id, so equal low rows are replaced in _id order.
		Cursor cursor = db.rawQuery("SELECT _id FROM score WHERE level=? ORDER BY score, _id LIMIT 1",
				new String[] { String.valueOf(level) });
		int id = cursor.moveToFirst() ? cursor.getInt(0) : 0;
		cursor.close();
		return id;
	}

	/**
	 * Writes the values into row id, only when score is higher than the score the row holds.
	 */
	public void updateScore(int id, String name, int level, long date, int time, long score) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("level", level);
		values.put("date", date);
		values.put("time", time);
		values.put("score", score);
		// The score<? condition makes a lower or equal total change nothing: a row holding 200
		// stays as it is for 150 or 200 but takes 250. An id of 0 from topScoreID updates no row
		// unless some row has _id 0.
		db.update("score", values, "_id=? AND score<?", new String[] { String.valueOf(id), String.valueOf(score) });
	}

	public static class ScoreDbHelper extends SQLiteOpenHelper {

		public ScoreDbHelper(Context context) {
			// Version 1 with no cursor factory; onCreate runs only when the file does not yet
			// exist.
			super(context, "score.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE score (_id INTEGER PRIMARY KEY, name TEXT, level INTEGER, date INTEGER, time INTEGER, score INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
