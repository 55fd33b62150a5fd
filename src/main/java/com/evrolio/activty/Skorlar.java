/*
 * Shows the top five scores for one of eight levels, read from the score table, with buttons that
 * step through levels and the chosen level saved in SharedPreferences. onCreate copies every row
 * into the static scores array once, then updategorunum filters that array each time the level
 * changes. onceki and sonraki move the level and wrap within 1..8. When a network is available, a
 * banner ad appears three seconds after creation, and an interstitial loads on every fifth stored
 * count.
 */
package com.evrolio.activty;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrolio.memorygamemobile.R;

import app.support.AdManager;
import app.support.InterstitialManager;
import app.support.NetworkUtil;
import app.score.ScoreDatabase;
import app.text.StringHelper;

public class Skorlar extends Activity {
	public int level=1;
	public TextView levelText,score1Text,score2Text,score3Text,score4Text,score5Text;
	/**
	 * Static, so the rows outlive one instance and are replaced by each onCreate; each row holds
	 * name, level, date, time and score as text at indices 0 to 4.
	 */
	public static String[][] scores;
    public AdManager adManager;
    public LinearLayout adContainer;
    /**
     * Name of the preferences file that showAdIfDue passes to the launch counter and reads "count"
     * from.
     */
    public String prefsName = "reklam_cikisSkorlar";
    /**
     * Used both as the preferences file name and as the key under which the current level is
     * stored.
     */
    public String skoryeri  ="com.mobiledevteam.memorygamemobile.Level";

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        try {
            // full screen
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        catch(Exception e){

        }
       setContentView(R.layout.skorlar);


		adContainer = findViewById(R.id.reklam);
        if (NetworkUtil.isNetworkAvailable(this)) {

            // Waits 3000 ms, then posts to the container so showAdIfDue runs on the UI thread
            // through the view's queue.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adContainer.post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    showAdIfDue(Skorlar.this);
                                }
                            });
                }

            }, 3000L);
        }else
        {
            // Without a network the ad slot is removed from the layout and showAdIfDue never runs,
            // so adManager stays null.
            adContainer.setVisibility(View.GONE);

        }


		levelText=findViewById(R.id.txt_level);
		score1Text=findViewById(R.id.txt_score1);
		score2Text=findViewById(R.id.txt_score2);
		score3Text=findViewById(R.id.txt_score3);
		score4Text=findViewById(R.id.txt_score4);
		score5Text=findViewById(R.id.txt_score5);
		
		// getDimension returns pixels, so the text size is set in PX units to avoid scaling it a
		// second time.
		levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textlevel));
		score1Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
		score2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
		score3Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));		
		score4Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
		score5Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize));
		
			ScoreDatabase.ScoreDbHelper scrdb =new ScoreDatabase.ScoreDbHelper(this);
			SQLiteDatabase db = scrdb.getWritableDatabase();
			// Rows come sorted by level, then by highest score first, so the first five rows of a
			// level in updategorunum are its top five.
			Cursor cursor = db.rawQuery("SELECT * FROM score WHERE _id>0 ORDER BY level,score DESC "  , null);
			// The array is sized by the row count, so an empty table gives zero rows and every
			// slot keeps its dashes.
			scores = new String[cursor.getCount()][5];
			if (cursor.moveToFirst()) {
				int row=0;
				do {
					scores[row][0]=cursor.getString(cursor.getColumnIndex("name"));
					// Numbers are stored as text, so updategorunum compares the level as a string,
					// for example "3" with String.valueOf(3).
					scores[row][1]=String.valueOf(cursor.getInt(cursor.getColumnIndex("level")));
					scores[row][2]=String.valueOf(cursor.getLong(cursor.getColumnIndex("date")));					
					scores[row][3]=String.valueOf(cursor.getInt(cursor.getColumnIndex("time")));
					scores[row][4]=String.valueOf(cursor.getLong(cursor.getColumnIndex("score")));
					row++;
				} while (cursor.moveToNext());
			}
			// The cursor and helper are closed here; scores already holds copies of every value.
			cursor.close();
			scrdb.close();
		
	        SharedPreferences settings = this.getSharedPreferences(skoryeri, Activity.MODE_PRIVATE);
	     	// Restores the level from the last visit, or 1 if none was saved.
	     	this.level=settings.getInt(skoryeri,1);	     	
		     updategorunum();
	}
	 @Override
	    public void onResume() {
	        super.onResume();
	        AdManager.resume();
	    }

	    @Override
	    public void onDestroy() {
	        AdManager.pause();
	        super.onDestroy();
	    }


	@Override
	public void onBackPressed() {
		Acilis.screenState=0;
		finish();
	}

	public void onceki(View view) {
		level-=1;
		// Wraps downward: level 1 becomes 0, which turns into 8.
		if(level<=0){level=8;}
		updategorunum();		
	}

	public void sonraki(View view) {
		level+=1;
		// Wraps upward: level 8 becomes 9, which turns into 1.
		if(level>=9){level=1;}
		updategorunum();
	}	
	
	/**
	 * Rebuilds the five lines from scores and saves the level on every call, so the level shown
	 * when leaving comes back on the next onCreate.
	 */
	public final void updategorunum()
	{
		String seviye="";
		// A level outside 1..8 leaves the heading empty.
		if(level==1){seviye+=getResources().getString(R.string.menusecenek1);}
		if(level==2){seviye+=getResources().getString(R.string.menusecenek2);}
		if(level==3){seviye+=getResources().getString(R.string.menusecenek3);}
		if(level==4){seviye+=getResources().getString(R.string.menusecenek4);}
		if(level==5){seviye+=getResources().getString(R.string.menusecenek5);}
		if(level==6){seviye+=getResources().getString(R.string.menusecenek6);}
		if(level==7){seviye+=getResources().getString(R.string.menusecenek7);}
		if(level==8){seviye+=getResources().getString(R.string.menusecenek8);}
		levelText.setText(seviye);
		
		// Every slot is reset to dashes first, so a level with fewer than five rows keeps dashes
		// in the rest.
		score1Text.setText("1."+"------");
		score2Text.setText("2."+"------");
		score3Text.setText("3."+"------");
		score4Text.setText("4."+"------");
		score5Text.setText("5."+"------");
	
		// rank counts this level's rows so far. Matches after the fifth change nothing.
		int rank=0;
		for (int row=0; row < scores.length; row++) {
			if(scores[row][1].trim().equals(String.valueOf(level)))
			{
				rank++;
				// A zero score still takes a rank slot, for example level 2 scores 500, 0 and 300
				// give "1. 500", "2.------" and "3. 300".
				if(scores[row][4].trim().equals("0"))
				{
					if(rank==1){score1Text.setText("1."+"------");}
					if(rank==2){score2Text.setText("2."+"------");}
					if(rank==3){score3Text.setText("3."+"------");}
					if(rank==4){score4Text.setText("4."+"------");}
					if(rank==5){score5Text.setText("5."+"------");}
				}
				else
				{
					if(rank==1){score1Text.setText(StringHelper.newBuilder("1. ").append(scores[row][4].trim()).toString());}
					if(rank==2){score2Text.setText(StringHelper.newBuilder("2. ").append(scores[row][4].trim()).toString());}
					if(rank==3){score3Text.setText(StringHelper.newBuilder("3. ").append(scores[row][4].trim()).toString());}
					if(rank==4){score4Text.setText(StringHelper.newBuilder("4. ").append(scores[row][4].trim()).toString());}
					if(rank==5){score5Text.setText(StringHelper.newBuilder("5. ").append(scores[row][4].trim()).toString());}						
				}
			}

		}		
		
		
		
		SharedPreferences settings = getSharedPreferences(skoryeri, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
	    // commit writes to disk before returning, on the UI thread.
	    editor.putInt(skoryeri, level);
	    editor.commit();		
	}

    /**
     * Any exception cancels the remaining steps, so a failed banner also skips the interstitial
     * check.
     */
    public static void showAdIfDue(Skorlar context) {
        try {
            NetworkUtil.incrementLaunchCount(context,context.prefsName);
            context.adManager = new AdManager(context);
            Display display = context.getWindowManager().getDefaultDisplay();
            AdManager.showBanner(context.adContainer, display);
            SharedPreferences settings = context.getSharedPreferences(context.prefsName, Activity.MODE_PRIVATE);
            // Defaults to 1 when no count is stored; counts 5, 10 and 15 load an interstitial,
            // while 1 to 4 do not.
            long count = settings.getLong("count", 1);

            // interstitial on every fifth count
            if (count % 5 == 0) {
                new InterstitialManager(context).loadAd();

            }
        }catch (Exception e)
        {
            // ad errors are ignored
        }

    }
}
