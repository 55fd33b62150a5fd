/*
 * Runs one round of a card-matching memory game on a grid of square image cards. onCreate reads
 * the static level and theme to pick the grid shape and the pixel size of each cell. It then fills
 * cardDrawables with cardCount/2 random faces through loadCardImages, and resetBoard builds the
 * card table, deals each pair value to two cells of cardIds and starts the chronometer. A tap goes
 * to CardClickListener, which flips up to two cards and, after a delay, messages MatchHandler;
 * checkMatch scores the pair, flips a miss back or locks a match, and on a full board shows the
 * result dialog and writes the total to ScoreDatabase. A non-zero kalanZaman marks the game as
 * paused, and card taps are ignored until the pause overlay resumes the clock.
 */
package com.evrolio.activty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.evrolio.memorygamemobile.R;

import app.listener.CancelExitListener;
import app.listener.DismissClickListener;
import app.listener.DismissKeyListener;
import app.listener.ExitAppClickListener;
import app.listener.FinishClickListener;
import app.listener.FlipInfo;
import app.listener.RestartClickListener;
import app.score.ScoreDatabase;
import app.support.AdManager;
import app.support.FlipAnimation;
import app.support.FlipAnimationListener;
import app.support.InterstitialManager;
import app.support.NetworkUtil;
import app.support.SoundManager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity holding the whole game state in public fields that the inner listener and handler
 * classes read and change directly. It implements Animation.AnimationListener only so the match
 * shake animations can take this activity as their listener, and all three callbacks are empty.
 */
@SuppressLint({ "HandlerLeak", "TrulyRandom" })
public class Oyun extends Activity implements Animation.AnimationListener
{
	// Created in setupAds, which runs only when a network was found at start, so this stays null
	// without one.
	public AdManager adManager;

	// Selects one of eight grid layouts in onCreate and resetBoard, and is the level key for score
	// storage in checkMatch. Any other value leaves the 2x2 field defaults and the initial rowSize
	// of 240.
	public static int gameLevel = 1;
	// Chooses which image family loadCardImages draws from. Values 1 to 8 each map to a set of
	// fifty drawables; any other value adds no images.
	public static int cardTheme = 1;
	// Static copies of the grid shape made by the last resetBoard call; they hold -1 until a board
	// has been built.
	public static int boardRows = -1;
	public static int boardColumns = -1;
	public Context context;
	public CardClickListener cardClickListener;
	// Face images indexed by the pair value stored in cardIds, so it must hold cardCount/2 entries
	// before any card is flipped.
	public List<Drawable> cardDrawables;
	public TableLayout board;
	public TextView pauseOverlay;
	// Used only to pick image numbers in loadCardImages; the card shuffle in resetBoard uses its
	// own Random.
	public static final Random random = new SecureRandom();
	// Monitor taken by onClick, by the timer task that posts the match check, and by MatchHandler
	// while it checks, so a selection and a check never interleave on the firstCard and secondCard
	// fields.
	public static Object lock = new Object();
	// Counts matched cards, not pairs: each match adds 2, and the game ends when it equals
	// cardCount.
	public int matched = 0;
	// Default 2x2 board; each level block in onCreate overwrites these three together with
	// rowSize.
	public int cardCount = 4;
	public int columns = 2;
	public int rows = 2;
	// Pair value for each cell as [column][row], from 0 to cardCount/2 - 1, with every value
	// placed on exactly two cells by the shuffle in resetBoard.
	public int[][] cardIds;
	public TextView attemptsText;
	public TextView scoreText;
	public TextView foundText;
	public int attempts;
	// Running score shown during play; checkMatch adds the end-of-game bonus to it only in the
	// local total, not in this field.
	public long score = 0;
	public MatchHandler matchHandler;
	// Null when no card is face up; set by selectCard on the first tap. While both this and
	// secondCard are set, a check is pending and onClick drops every tap.
	public FlipInfo firstCard;
	public FlipInfo secondCard;
	// Marks cells, as [column][row], that have already taken part in a miss or in a bonus match. A
	// match only earns the larger score when both of its cells are still 0 here.
	public int[][] bulunduEsle;
	// The column and row of the pair's two cards, as bulunduEsle is indexed.
	public int esleFirstCol = 0;
	public int esleFirstRow = 0;
	public int esleSecondCol = 0;
	public int esleSecondRow = 0;
	
	// Back shown on every card when the board is built.
	public Drawable questionBackground;
	// Passed as the final image when a missed pair is flipped back.
	public Drawable blankBackground;
	// Passed as the final image when a card is flipped face up; the face itself is the card's
	// entry in cardDrawables.
	public Drawable coverDrawable;
	// Background set on both cards of a match at the same time as they are disabled.
	public Drawable matchedDrawable;
	// Holds the card last given the shake animation; after a match it ends on the second card.
	public View animatingView = null;
	public Animation shakeAnimation;
	public TableRow.LayoutParams cellParams;

	// Handed to FlipAnimationListener and, in selectCard, chooses between a +90 and a -90 degree
	// turn.
	public boolean flipDirection = true;	
	public boolean sound = true;
	// Side length in pixels of each square card cell, set per level and screen size in onCreate
	// and turned into cellParams.
	public int rowSize = 240;
	// Counts misses; every 20th miss resets it to 0 and adds one more to ceza.
	public int durakla = 0;
	// Penalty count that lowers the end bonus: one for every attempted pair and one more for every
	// 20 misses.
	public int ceza = 0;
	
	// Name of the preferences file that setupAds passes to the launch counter and then reads the
	// "count" value from.
	public String reklam_PreferencesCagir = "reklam_cikisOyun";
	// Whether the back key asks for confirmation; read from settings in onCreate.
	public boolean cikismesaji = true;
	
	// Holds the clock offset captured at pause, always base minus now, so it is negative or zero;
	// zero means the game is running.
	public long kalanZaman = 0;//Pause durumunda kullanciyz.

	public LinearLayout adContainer;
	
	@Override
	    public void onCreate(Bundle savedInstanceState)
	    {
	        // The fullscreen flag is set inside a try so that any failure there leaves the window
	        // as it is without stopping setup.
	        super.onCreate(savedInstanceState);
	        
	        // Notification Bar'i gizlemek icin 

	        try {
		        // Remove notification bar
		        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        } catch (Exception e) {
			}
	        
	        // Created here on the main thread, so its messages are handled on the main thread
	        // where the board views may be changed, even though the timer task that sends them
	        // runs on a Timer thread.
	        matchHandler = new MatchHandler();
            
            //Cikis Dialogu icin
            cikismesaji = SettingsActivity.SettingsFragment.isExitEnabled(this);
            
            //Ekran boyutu okumak icin
			DisplayMetrics metrics = getResources().getDisplayMetrics(); 
			// Kept as a field, unlike the height, because the level tables below compare against
			// it and resetBoard runs later.
			screenWidth = metrics.widthPixels;
			int screenHeight = metrics.heightPixels;
	        
            // The database object is made now, but it is opened only in checkMatch when the board
            // is complete.
            scoreDatabase = new ScoreDatabase(this);
	        // Must come before every findViewById below, as the views come from this layout.
	        setContentView(R.layout.oyun);
			
			// Starts unpaused, so the first onResume leaves the pause overlay hidden.
			kalanZaman = 0;
           
	        adContainer = findViewById(R.id.reklam);
			// Ads load three seconds after start and only with a network; without one the
			// container is set to GONE so it takes no layout space.
			if (NetworkUtil.isNetworkAvailable(this)) {
			    new Handler().postDelayed(new Runnable() {
			        @Override
			        public void run() {
			            // The second post puts the ad setup on the container's own message queue,
			            // so it runs on the main thread after the delayed Runnable.
			            adContainer.post(new Runnable() {
			                @Override
			                public void run() {
			                    Oyun.setupAds(Oyun.this); // Reklamları yukle
			                }
			            });
			        }
			    }, 3000); // 3 saniye gecikme
			} else {
			    adContainer.setVisibility(View.GONE);
			}
		
	        chronometer = findViewById(R.id.chr1);
	        chronometer.setText("00:00");
	        sound = SettingsActivity.SettingsFragment.isSoundEnabled(this);
	        // SoundManager is set up only when sound is enabled, and onDestroy releases it under
	        // the same flag, so the two must stay in step.
	        if(sound) {
	        	SoundManager.getInstance();
	        	SoundManager.init(getBaseContext());
	        	SoundManager.loadSounds();
	        }
	        // All four card drawables are loaded once here and shared by every card view on the
	        // board.
	        questionBackground = this.getResources().getDrawable(R.drawable.soruarkazemin);
	        blankBackground = this.getResources().getDrawable(R.drawable.bosarkazemin);
	        coverDrawable = this.getResources().getDrawable(R.drawable.box1);
	        matchedDrawable = this.getResources().getDrawable(R.drawable.box2);
	        cardClickListener = new CardClickListener();
	        board = findViewById(R.id.TableLayout03);
	        attemptsText = findViewById(R.id.txtdenenmisbilgi);
	        foundText = findViewById(R.id.txtbulunanbilgi);
	        scoreText = findViewById(R.id.txtskorbilgi);
	        
	        TextView txtdenenmisbaslik = findViewById(R.id.txt_denenmisbaslik);
	        TextView txtbulunanbaslik = findViewById(R.id.txt_bulunanbaslik);
	        TextView txtskorbaslik = findViewById(R.id.txt_skorbaslik);
	        TextView txtzamanbaslik = findViewById(R.id.txt_zamanbaslik);
	        
	        // The dimension is already in pixels, which is why every setTextSize call below uses
	        // COMPLEX_UNIT_PX rather than sp.
	        float fontSizeLevel = getResources().getDimension(R.dimen.textoyun_level);
	        
	        txtdenenmisbaslik.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeLevel);
	        txtbulunanbaslik.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textoyun_level));
	        txtskorbaslik.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textoyun_level));
	        txtzamanbaslik.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textoyun_level));
	        attemptsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textoyun_level));
	        foundText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textoyun_level));
	        scoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textoyun_level));
	        chronometer.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textoyun_level));
	        
			// listedScreen marks screens that have a fixed rowSize in the level tables below. Any
			// other screen gets screenWidth divided by the column count instead. Each check stands
			// alone: widths 400, 480, 600 and others match at any height, while 240 and 320 need a
			// listed height.
			boolean listedScreen = false;
			
			if (screenWidth == 240 && screenHeight == 320) {
				listedScreen = true;
			}
			
			if (screenWidth == 320 && screenHeight == 320) {
				listedScreen = true;
			}
			
			if (screenWidth == 240 && screenHeight == 400) {
				listedScreen = true;
			}
			
			if (screenWidth == 240 && screenHeight == 432) {
				listedScreen = true;
			}
			
			if (screenWidth == 320 && screenHeight == 480) {
				listedScreen = true;
			}
			
			if (screenWidth == 360 && screenHeight == 480) {
				listedScreen = true;
			}
			
			if (screenWidth == 400) {
				listedScreen = true;
			}
			
			if (screenWidth == 480) {
				listedScreen = true;
			}
			
			if (screenWidth == 600) {
				listedScreen = true;
			}
			
			if (screenWidth == 640) {
				listedScreen = true;
			}
			
			if (screenWidth == 720) {
				listedScreen = true;
			}
			
			if (screenWidth == 1024 && screenHeight == 600) {
				listedScreen = true;
			}
			
			if (screenWidth == 1080) {
				listedScreen = true;
			}
			
			if (screenWidth == 1532) {
				listedScreen = true;
			}
			
			if (screenWidth == 1440) {
				listedScreen = true;
			}
			
			if (screenWidth == 1600) {
				listedScreen = true;
			}
			
			
			if (screenWidth == 800) {
				listedScreen = true;
			}
			
			if (screenWidth == 768) {
				listedScreen = true;
	        }
			
	        
	        // Captured from the layout's table before resetBoard replaces board, and used later to
	        // create the new table, its rows and every card view.
	        context = board.getContext();
	        
	        // Level 1 is a 2x2 board. The listed widths get a fixed cell size near half the width,
	        // such as 1080 giving 540, so two cells fill the row.
	        if(gameLevel == 1) {
	        	rowSize = 240;
	        	
	        	if (screenWidth == 240 && screenHeight == 320) {
					rowSize = 120;
				}
				
				if (screenWidth == 320 && screenHeight == 320) {
					rowSize = 120;
				}
				
				if (screenWidth == 240 && screenHeight == 400) {
					rowSize = 120;
				}
				
				if (screenWidth == 240 && screenHeight == 432) {
					rowSize = 120;
				}
				
				if (screenWidth == 320 && screenHeight == 480) {
					rowSize = 160;
				}
				
				if (screenWidth == 360 && screenHeight == 480) {
					rowSize = 160;
				}
				
				if (screenWidth == 400) {
					rowSize = 200;
				}
				
				if (screenWidth == 480) {
					rowSize = 240;
				}
				
				if (screenWidth == 600) {
					rowSize = 300;
				}
				
				if (screenWidth == 640) {
					rowSize = 320;
				}
				
				if (screenWidth == 720) {
					rowSize = 360;
				}
				
				// A 1024x600 screen gets 240 here rather than half its width, since the width
				// alone is not matched and only this pair applies.
				if (screenWidth == 1024 && screenHeight == 600) {
					rowSize = 240;
				}
				
				if (screenWidth == 1080) {
					rowSize = 540;
				}
				
				if (screenWidth == 1532) {
					rowSize = 766;
				}
				
				if (screenWidth == 1440) {
					rowSize = 720;
				}
				
				if (screenWidth == 1600) {
					rowSize = 800;
				}
				
				
				if (screenWidth == 800) {
					rowSize = 400;
				}
				
				if (screenWidth == 768) {
					rowSize = 384;
		        }
				 
				
				// A screen not in the list, such as one 1200 pixels wide, gets 1200 / 2 = 600.
				if (!listedScreen) {
					rowSize = screenWidth / 2;
				}
		        
				cardCount = 4;
	        	columns = 2;
	        	rows = 2;
	        	foundText.setText("0/4");
	        }
	        
	        // Level 2 is a 4x4 board of 16 cards. This table has no 1024x600 entry, so that listed
	        // screen keeps the starting value of 120.
	        if(gameLevel == 2) {
	        	rowSize = 120;
	        	
	        	if (screenWidth == 240 && screenHeight == 320) {
					rowSize = 52;
					}	
				
				if (screenWidth == 320 && screenHeight == 320) {
					rowSize = 52;
					}			
									
				if (screenWidth == 240 && screenHeight == 400) {
					rowSize = 57;
					}
			
				if (screenWidth == 240 && screenHeight == 432) {
					rowSize = 57;
					}
			
				if (screenWidth == 320 && screenHeight == 480) {
					rowSize = 80;
					}

				if (screenWidth == 360 && screenHeight == 480) {
					rowSize = 80;
					}											
				
				if (screenWidth == 400) {
					rowSize = 100;
				}
				
				if (screenWidth == 480) {
					rowSize = 120;
				}
				
				if (screenWidth == 600) {
					rowSize = 150;
				}
				
				if (screenWidth == 640) {
					rowSize = 160;
				}
				
				if (screenWidth == 720) {
					rowSize = 180;
				}
				
				if (screenWidth == 1080) {
					rowSize = 268;
				}
				
				if (screenWidth == 1532) {
					rowSize = 380;
				}
				
				if (screenWidth == 1440) {
					rowSize = 357;
				}
				
				if (screenWidth == 1600) {
					rowSize = 388;
				}
				
				if (screenWidth == 800) {
					rowSize = 200;
				}
				
				if (screenWidth == 768) {
					rowSize = 191;
		        }
				
				// An unlisted 1200-pixel-wide screen gets 1200 / 4 = 300 per cell.
				if (!listedScreen) {
					rowSize = screenWidth / 4;
				}
	        	
				cardCount = 16;
	        	columns = 4;
	        	rows = 4;
	        	foundText.setText("0/16");
	        }
	        
	        // Level 3 has 5 columns and 6 rows, giving 30 cards and 15 pairs; cells follow the
	        // width, such as 1080 giving 213.
	        if(gameLevel == 3) {
	        	rowSize = 96;
	        	
	        	if (screenWidth == 240 && screenHeight == 320) {
					rowSize = 42;
					}	
				
				if (screenWidth == 320 && screenHeight == 320) {
					rowSize = 42;
					}			
									
				if (screenWidth == 240 && screenHeight == 400) {
					rowSize = 47;
					}
			
				if (screenWidth == 240 && screenHeight == 432) {
					rowSize = 47;
					}
			
				if (screenWidth == 320 && screenHeight == 480) {
					rowSize = 64;
					}

				if (screenWidth == 360 && screenHeight == 480) {
					rowSize = 64;
					}											
				
				if (screenWidth == 400) {
					rowSize = 80;
				}
				
				if (screenWidth == 480) {
					rowSize = 96;
				}
				
				if (screenWidth == 600) {
					rowSize = 120;
				}
				
				if (screenWidth == 640) {
					rowSize = 128;
				}
				
				if (screenWidth == 720) {
					rowSize = 144;
				}
				
				if (screenWidth == 1080) {
					rowSize = 213;
				}
				
				if (screenWidth == 1532) {
					rowSize = 305;
				}
				
				if (screenWidth == 1440) {
					rowSize = 285;
				}
				
				if (screenWidth == 1600) {
					rowSize = 320;
				}
				
				if (screenWidth == 800) {
					rowSize = 159;
				}
				
				if (screenWidth == 768) {
					rowSize = 152;
		        }
				
				// Unlisted widths divide by the 5 columns, such as 1000 giving 200.
				if (!listedScreen) {
					rowSize = screenWidth / 5;
				}
	        	
				cardCount = 30;
	        	columns = 5;
	        	rows = 6;
	        	foundText.setText("0/30");
	        }
	        
	        // Level 4 is a 6x6 board of 36 cards; a 1024x600 screen keeps the starting value of
	        // 80.
	        if(gameLevel == 4) {
	        	rowSize = 80;
	        	
	        	if (screenWidth == 240 && screenHeight == 320) {
					rowSize = 37;
					}	
				
				if (screenWidth == 320 && screenHeight == 320) {
					rowSize = 37;
					}			
									
				if (screenWidth == 240 && screenHeight == 400) {
					rowSize = 40;
					}
			
				if (screenWidth == 240 && screenHeight == 432) {
					rowSize = 40;
					}
			
				if (screenWidth == 320 && screenHeight == 480) {
					rowSize = 53;
					}

				if (screenWidth == 360 && screenHeight == 480) {
					rowSize = 53;
					}											
				
				if (screenWidth == 400) {
					rowSize = 66;
				}
				
				if (screenWidth == 480) {
					rowSize = 80;
				}
				
				if (screenWidth == 600) {
					rowSize = 100;
				}
				
				if (screenWidth == 640) {
					rowSize = 106;
				}
				
				if (screenWidth == 720) {
					rowSize = 120;
				}
				
				if (screenWidth == 1080) {
					rowSize = 183;
				}
				
				if (screenWidth == 1532) {
					rowSize = 253;
				}
				
				if (screenWidth == 1440) {
					rowSize = 238;
				}
				
				if (screenWidth == 1600) {
					rowSize = 265;
				}
				
				if (screenWidth == 800) {
					rowSize = 132;
				}
				
				if (screenWidth == 768) {
					rowSize = 127;
		        }
				
				if (!listedScreen) {
					rowSize = screenWidth / 6;
				}
	        	
				cardCount = 36;
	        	columns = 6;
	        	rows = 6;
	        	foundText.setText("0/36");
	        }
	        

	        // Level 5 is an 8x8 board of 64 cards, and every listed width gets about one eighth of
	        // itself.
	        if(gameLevel == 5) {
	        	rowSize = 60;
	        	
	        	if (screenWidth == 240 && screenHeight == 320) {
					rowSize = 27;
					}	
				
				if (screenWidth == 320 && screenHeight == 320) {
					rowSize = 27;
					}			
									
				if (screenWidth == 240 && screenHeight == 400) {
					rowSize = 30;
					}
			
				if (screenWidth == 240 && screenHeight == 432) {
					rowSize = 30;
					}
			
				if (screenWidth == 320 && screenHeight == 480) {
					rowSize = 40;
					}

				if (screenWidth == 360 && screenHeight == 480) {
					rowSize = 40;
					}											
				
				if (screenWidth == 400) {
					rowSize = 50;
				}
				
				if (screenWidth == 480) {
					rowSize = 60;
				}
				
				if (screenWidth == 600) {
					rowSize = 75;
				}
				
				if (screenWidth == 640) {
					rowSize = 80;
				}
				
				if (screenWidth == 720) {
					rowSize = 90;
				}
								
				if (screenWidth == 1080) {
					rowSize = 137;
				}
				
				if (screenWidth == 1532) {
					rowSize = 190;
				}
				
				if (screenWidth == 1440) {
					rowSize = 178;
				}
				
				if (screenWidth == 1600) {
					rowSize = 200;
				}
				
				if (screenWidth == 800) {
					rowSize = 99;
				}
				
				if (screenWidth == 768) {
					rowSize = 95;
		        }
				
				if (!listedScreen) {
					rowSize = screenWidth / 8;
				}
				
				cardCount = 64;
	        	columns = 8;
	        	rows = 8;
	        	foundText.setText("0/64");
	        }
	        
	        // Level 6 adds a ninth row to the 8 columns, giving 72 cards; its cell sizes follow
	        // level 5 except 1080, which gets 133 rather than 137.
	        if(gameLevel == 6) {
	        	rowSize = 60;
	        	
	        	if (screenWidth == 240 && screenHeight == 320) {
					rowSize = 27;
					}	
				
				if (screenWidth == 320 && screenHeight == 320) {
					rowSize = 27;
					}			
									
				if (screenWidth == 240 && screenHeight == 400) {
					rowSize = 30;
					}
			
				if (screenWidth == 240 && screenHeight == 432) {
					rowSize = 30;
					}
			
				if (screenWidth == 320 && screenHeight == 480) {
					rowSize = 40;
					}

				if (screenWidth == 360 && screenHeight == 480) {
					rowSize = 40;
					}											
				
				if (screenWidth == 400) {
					rowSize = 50;
				}
				
				if (screenWidth == 480) {
					rowSize = 60;
				}
				
				if (screenWidth == 600) {
					rowSize = 75;
				}
				
				if (screenWidth == 640) {
					rowSize = 80;
				}
				
				if (screenWidth == 720) {
					rowSize = 90;
				}
				
				if (screenWidth == 1080) {
					rowSize = 133;
				}
				
				if (screenWidth == 1532) {
					rowSize = 190;
				}
				
				if (screenWidth == 1440) {
					rowSize = 178;
				}
				
				if (screenWidth == 1600) {
					rowSize = 200;
				}
				
				if (screenWidth == 800) {
					rowSize = 99;
				}
				
				if (screenWidth == 768) {
					rowSize = 95;
		        }
				
				if (!listedScreen) {
					rowSize = screenWidth / 8;
				}
				
				cardCount = 72;
	        	columns = 8;
	        	rows = 9;
	        	foundText.setText("0/72");
	        }
	        
	        // Level 7 has 9 columns and 10 rows, giving 90 cards and 45 pairs.
	        if(gameLevel == 7) {
	        	rowSize = 53;
	        	
	        	if (screenWidth == 240 && screenHeight == 320) {
					rowSize = 24;
					}	
				
				if (screenWidth == 320 && screenHeight == 320) {
					rowSize = 24;
					}	
				
				if (screenWidth == 240 && screenHeight == 400) {
					rowSize = 26;
					}
			
				if (screenWidth == 240 && screenHeight == 432) {
					rowSize = 26;
					}
			
				if (screenWidth == 320 && screenHeight == 480) {
					rowSize = 35;
					}

				if (screenWidth == 360 && screenHeight == 480) {
					rowSize = 35;
					}											
				
				if (screenWidth == 400) {
					rowSize = 44;
				}
				
				if (screenWidth == 480) {
					rowSize = 53;
				}
				
				if (screenWidth == 600) {
					rowSize = 66;
				}
				
				if (screenWidth == 640) {
					rowSize = 71;
				}
				
				if (screenWidth == 720) {
					rowSize = 80;
				}
								
				if (screenWidth == 1080) {
					rowSize = 120;
				}
				
				if (screenWidth == 1532) {
					rowSize = 170;
				}
				
				if (screenWidth == 1440) {
					rowSize = 158;
				}
				
				if (screenWidth == 1600) {
					rowSize = 176;
				}
				
				if (screenWidth == 800) {
					rowSize = 87;
				}
				
				if (screenWidth == 768) {
					rowSize = 84;
		        }
				
				if (!listedScreen) {
					rowSize = screenWidth / 9;
				}
				
				cardCount = 90;
	        	columns = 9;
	        	rows = 10;
	        	foundText.setText("0/90");
	        }
	        
	        
	        // Level 8 is a 10x10 board of 100 cards, which needs 50 different images, so
	        // loadCardImages ends up using all fifty images of the theme.
	        if(gameLevel == 8) {
	        	rowSize = 48;
	        	
	        	if (screenWidth == 240 && screenHeight == 320) {
					rowSize = 22;
					}	
				
				if (screenWidth == 320 && screenHeight == 320) {
					rowSize = 22;
					}			
									
				if (screenWidth == 240 && screenHeight == 400) {
					rowSize = 24;
					}
			
				if (screenWidth == 240 && screenHeight == 432) {
					rowSize = 24;
					}
			
				if (screenWidth == 320 && screenHeight == 480) {
					rowSize = 32;
					}

				if (screenWidth == 360 && screenHeight == 480) {
					rowSize = 32;
					}											
				
				if (screenWidth == 400) {
					rowSize = 40;
				}
				
				if (screenWidth == 480) {
					rowSize = 48;
				}
				
				if (screenWidth == 600) {
					rowSize = 60;
				}
				
				if (screenWidth == 640) {
					rowSize = 64;
				}
				
				if (screenWidth == 720) {
					rowSize = 72;
				}
								
				if (screenWidth == 1080) {
					rowSize = 107;
				}
				
				if (screenWidth == 1532) {
					rowSize = 152;
				}
				
				if (screenWidth == 1440) {
					rowSize = 142;
				}
				
				if (screenWidth == 1600) {
					rowSize = 160;
				}
				
				if (screenWidth == 800) {
					rowSize = 79;
				}
				
				if (screenWidth == 768) {
					rowSize = 75;
		        }
						
	        	
				if (!listedScreen) {
					rowSize = screenWidth / 10;
				}
				
				cardCount = 100;
	        	columns = 10;
	        	rows = 10;
	        	foundText.setText("0/100");
	        }
	        
	        // Every card shares this one square params object; it must exist before resetBoard,
	        // which assigns it to each card. loadCardImages relies on cardCount set by the level
	        // block above.
	        cellParams = new TableRow.LayoutParams(rowSize, rowSize);
			loadCardImages();
	        resetBoard(columns, rows);
	    }
		
		
	// Static, taking the activity as an argument, and run from the delayed Runnable in onCreate.
	// Every step is inside one try, so a failure at any point leaves the ads unshown while the
	// game carries on.
	public static void setupAds(Oyun oyun) {
		
		try {
			
			// Launch counter guncellemek
			NetworkUtil.incrementLaunchCount(oyun, oyun.reklam_PreferencesCagir);
			
			oyun.adManager = new AdManager(oyun);
			
			Display display = oyun.getWindowManager().getDefaultDisplay();
            AdManager.showBanner(oyun.adContainer, display);
			
            // Interstitial her 5 gosterimde bir
			SharedPreferences prefs = oyun.getSharedPreferences(oyun.reklam_PreferencesCagir, MODE_PRIVATE);
			// A missing "count" value reads as 1, which is not a multiple of 5, so no interstitial
			// loads in that case.
			long reklam_firstTimeLong = prefs.getLong("count", 1);
            
			if (reklam_firstTimeLong % 5 == 0) {
			    new InterstitialManager(oyun).loadAd();
			}
		} catch (Exception e) {
		}
		
	}
	
	public Chronometer chronometer;
	public int screenWidth;
	
	public ScoreDatabase scoreDatabase; 
	
	@Override
	public void onBackPressed() {
		// With the confirmation enabled, back pauses the game first, saving the clock the same way
		// onPause does, then shows the pause overlay under a dialog.
		if(cikismesaji) {
			// The offset is only captured when not already paused; once stopped, the base no
			// longer matches the shown time.
			if(kalanZaman == 0) kalanZaman = chronometer.getBase() - SystemClock.elapsedRealtime();
			chronometer.stop();
			pauseOverlay.setVisibility(View.VISIBLE);
			// custom dialog
			final Dialog dialog = new Dialog(Oyun.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.cikismesaj);
	    	// The animation style goes on the window attributes before show so the dialog appears
	    	// with it.
	    	WindowManager.LayoutParams wlmp = dialog.getWindow().getAttributes();
	    	wlmp.windowAnimations = R.style.DialogAnimation;
			
			TextView btnhayir = dialog.getWindow().findViewById(R.id.btnhayir);
			TextView btnevet = dialog.getWindow().findViewById(R.id.btnevet);
			
			// The two buttons and the key listener are given the activity and, for dismissing, the
			// dialog; the game stays paused behind it until the overlay is tapped.
			btnhayir.setOnClickListener(new DismissClickListener(this, dialog));
			btnevet.setOnClickListener(new FinishClickListener(this));
			dialog.setOnKeyListener(new DismissKeyListener(this, dialog));
			dialog.show();
		} else {
			// Without the confirmation, back sets the static state on Acilis and closes this
			// activity at once.
			Acilis.screenState = 2;
			finish();
		}
	}
	
	// Rebuilds the board and zeroes every counter and the clock for a new round. It replaces the
	// table view, adds the pause overlay, creates one ImageView per cell with an id encoding its
	// position, deals the pair values into cardIds, and starts the chronometer. It uses rowSize
	// through cellParams and the context captured in onCreate.
	public final void resetBoard(int columns, int rows){
		int r;
		int c;
		ImageView card;
		ArrayList<Integer> v;
		
		boardRows = rows;
		boardColumns = columns;
		// Both arrays are indexed [column][row], which matches the id scheme and the way
		// selectCard and checkMatch index them.
		cardIds = new int[boardColumns][boardRows];
		bulunduEsle = new int[boardColumns][boardRows];
		
		//Timer i sifirla

		kalanZaman = 0;
		chronometer.setText("00:00");
		durakla = 0;
		ceza = 0;
		 
		score = 0;
		scoreText.setText(String.valueOf(score));
		attempts = 0;
		matched = 0;
		attemptsText.setText(String.valueOf(attempts));
		// Resets the found counter with the same text per level as onCreate, so the two lists must
		// be kept in step.
		if(gameLevel == 1) {
			foundText.setText("0/4");
		}
		if(gameLevel == 2) {
			foundText.setText("0/16");
		}
		if(gameLevel == 3) {
			foundText.setText("0/30");
		}
		if(gameLevel == 4) {
			foundText.setText("0/36");
		}
		if(gameLevel == 5) {
			foundText.setText("0/64");
		}
		if(gameLevel == 6) {
			foundText.setText("0/72");
		}
		if(gameLevel == 7) {
			foundText.setText("0/90");
		}
		if(gameLevel == 8) {
			foundText.setText("0/100");
		}
		
		//Boardu ve diger satirlari boardu doldurmak icin sil

		board.removeView(findViewById(R.id.TableRow02));
		TableRow tr1 = findViewById(R.id.TableRow03);
		tr1.removeAllViews();
		board=new TableLayout(this.context);
		tr1.addView(board);
		
		//Pause Ekleniyor
		
		pauseOverlay = new TextView(Oyun.this);
		pauseOverlay.setText(getResources().getString(R.string.pause));
		pauseOverlay.setVisibility(View.GONE); // baslangicta gizli
		pauseOverlay.setGravity(Gravity.CENTER); // merkeze hizalar
		pauseOverlay.setTextColor(Color.WHITE); // Font beyaz
		// Alpha 66 of 255 is about 26 percent opaque, so the board stays faintly visible under the
		// overlay.
		int semiTransparentBlack = Color.argb(66, 33, 33, 33);
		pauseOverlay.setBackgroundColor(semiTransparentBlack); // backgroud ı
		// transparent black yapar.
		pauseOverlay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 60); // fontları büyütür.
		int pad = 16;
		pauseOverlay.setPadding(pad, pad, pad, pad); // arada boşluk yapar font
		// üzerinde
		
		for (r = 0; r < boardRows; r++) {
			// The overlay is added as a child of the table just before the second row, so it
			// appears between the first and second rows of cards; with the row counts set in
			// onCreate, r always reaches 1.
			if (r == 1) {
				board.addView(pauseOverlay);
			}
			TableRow tr = new TableRow(this.context);
			for (c = 0; c < boardColumns; c++){
				card = new ImageView(this.context);
				card.setBackgroundDrawable(questionBackground);
				// id = sutun * 100 + satir
				card.setId(100 * c + r);
				card.setScaleType(ImageView.ScaleType.FIT_XY);
				card.setLayoutParams(cellParams);
				// One shared listener serves every card and tells them apart only by the view id.
				card.setOnClickListener(cardClickListener);
				tr.addView(card);
			}
			board.addView(tr);
		}
		
		// Only the first selection is cleared here; secondCard is left as it is.
		firstCard = null;
		
		//Yer Degistirme

		try {
			// Draws the numbers 0 to n-1 in random order by removing a random element from the
			// list on each pass, with t running from the last cell down to 0.
			v=new ArrayList<Integer>();
			for(int s=0;s<boardRows*boardColumns;s++) {
				v.add(s);
			}
			Random rand = new Random();
			int pos;
			for(int t=boardRows*boardColumns-1;t>=0;t--){
				pos=rand.nextInt(t+1);
				int num=v.remove(pos);
				// Cell t goes to column t % columns, row t / columns, and its value is the drawn
				// number modulo n/2, so each pair value comes from exactly two numbers. For a 2x2
				// board, n = 4 and the numbers 0,1,2,3 give pair values 0,1,0,1.
				cardIds[t%boardColumns][t/boardColumns]=num%((boardRows*boardColumns)/2);
				
				//Eslesme Durumu Public Array 1
				
				bulunduEsle= new int[boardColumns][boardRows];
				
				}
			} catch (Exception e) { }
		
		//Zaman Fonksiyonu
		
		pauseOverlay.setOnClickListener(new View.OnClickListener() {
            // Resumes only when paused. The saved offset is negative, so with -60000 saved the
            // base becomes now minus 60 s and the clock shows 01:00 again. Zeroing kalanZaman
            // re-enables card taps.
            public void onClick(View v) {
            	if(kalanZaman != 0) {
		   			 pauseOverlay.setVisibility(View.GONE);
		   			 chronometer.setBase(SystemClock.elapsedRealtime() + kalanZaman);
			  				chronometer.start();
			  				kalanZaman = 0 ;
	                }
			}
            
        });
		
		// The clock starts from zero as the board appears.
		kalanZaman = 0;
		 chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
		
		
	}
	
	// Handler made on the main thread that receives the empty message posted by the card timer. It
	// runs checkMatch under the shared lock, so no selection can change firstCard or secondCard
	// mid-check.
	public class MatchHandler extends Handler{
		
		@Override
		public void handleMessage(Message msg){
			synchronized(Oyun.lock){
				checkMatch();
			}
		}
		
		/**
		 * Compares the pair values of the two selected cells; it needs both firstCard and
		 * secondCard set, which onClick ensures by only scheduling a check after the second pick.
		 * On a match it scores and locks the cards, and on a miss it penalises and flips them
		 * back. Both selections are cleared at the end either way.
		 */
		public void checkMatch(){
			
			if(cardIds[secondCard.col][secondCard.row] == cardIds[firstCard.col][firstCard.row]){
				matched+=2;
				
				// Only a pair whose cells never took part in a miss gets the larger score; that
				// score also marks both cells.
				if ((bulunduEsle[esleFirstCol][esleFirstRow] == 0) && (bulunduEsle[esleSecondCol][esleSecondRow] == 0)) 
				{
					// Adds 10 percent of the current score plus 110, with integer division. From 0
					// the score becomes 110, and a second such match gives 110 + 11 + 110 = 231.
					score+=score*10/100 + 100 + 10;
					bulunduEsle[esleFirstCol][esleFirstRow] = 1; 
					bulunduEsle[esleSecondCol][esleSecondRow] = 1; 
				}
				else
				{
					// A match where either cell had already been part of a miss adds a flat 100.
					score+=100;
				}
				
				foundText.setText(String.valueOf(matched) + "/" + String.valueOf(cardCount));
				scoreText.setText(String.valueOf(score));
				// Disabled views no longer deliver clicks, so matched cards stay out of later
				// selections.
				firstCard.imageView.setEnabled(false);
				firstCard.imageView.setBackgroundDrawable(matchedDrawable); 
				secondCard.imageView.setEnabled(false);
				secondCard.imageView.setBackgroundDrawable(matchedDrawable);

				
				// Each card gets its own Animation instance so the two shakes run independently.
				shakeAnimation = AnimationUtils.loadAnimation(Oyun.this,R.anim.shake);
				shakeAnimation.setAnimationListener(Oyun.this);
				animatingView = firstCard.imageView;
				animatingView.startAnimation(shakeAnimation);

				shakeAnimation = AnimationUtils.loadAnimation(Oyun.this,R.anim.shake);
				shakeAnimation.setAnimationListener(Oyun.this);
				animatingView = secondCard.imageView;
				animatingView.startAnimation(shakeAnimation);
			
				if(sound) {
					SoundManager.playSound(2, 1f);
				}
				// A full board stops the clock before the result dialog reads its text.
				if(matched == cardCount) {
					chronometer.stop();
				}
				if(matched == cardCount) {

					final Dialog dialog = new Dialog(Oyun.this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.sonuc);
			    	WindowManager.LayoutParams wlmp = dialog.getWindow().getAttributes();
			    	wlmp.windowAnimations = R.style.DialogAnimation;
					
					// The result layout has its own ad container, which is hidden here.
					LinearLayout reklamSonuc = dialog.findViewById(R.id.reklam);
				    
				    reklamSonuc.setVisibility(View.GONE);

					TextView txt_zaman = dialog.getWindow().findViewById(R.id.txt_zaman);
					txt_zaman.setText(getResources().getString(R.string.sonuc_zaman) + " " + chronometer.getText());
					
					TextView txt_kartlar = dialog.getWindow().findViewById(R.id.txt_kartlar);
					txt_kartlar.setText(getResources().getString(R.string.sonuc_kartlar) + " " + String.valueOf(cardCount)); 

					TextView txt_denenmis = dialog.getWindow().findViewById(R.id.txt_denenmis);
					txt_denenmis.setText(getResources().getString(R.string.sonuc_denenmis) + " " + String.valueOf(attempts));
					
					TextView txt_skor = dialog.getWindow().findViewById(R.id.txt_skor);
					txt_skor.setText(getResources().getString(R.string.sonuc_skor) + " " + String.valueOf(score));
					
					// The clock text "MM:SS" becomes the digits MMSS, so "01:25" is parsed as 125
					// rather than as 85 seconds.
					String zaman = String.valueOf(chronometer.getText());
					zaman =  zaman.substring(0, 2) + zaman.substring(3,5);  
					long timeDigits = Integer.parseInt(zaman);
					
					int bonus = 0;
					
					// Base bonus is 100 per unit that ceza stays below cardCount. For example 16
					// cards with ceza 10 give (16 - 10) * 100 = 600.
					if (ceza < cardCount) {
						bonus = (cardCount - ceza) * 100;
					}else{
						bonus = 0;
					}
					
					// A fast finish adds cardCount * 4 minus the time digits. With 16 cards and a
					// time of 40, 40 / 4 = 10 is below 16, so 64 - 40 = 24 is added; 600 becomes
					// 624.
					if ((timeDigits / 4) < cardCount) {
						bonus = (int) (bonus + (cardCount * 4 - timeDigits));
					}
					
					// Any bonus above 1 loses one point, so 624 is shown as 623.
					if (bonus > 1) {
						bonus = bonus - 1;
					}
					
					
					TextView txt_bonus = dialog.getWindow().findViewById(R.id.txt_bonus);
					txt_bonus.setText(getResources().getString(R.string.sonuc_bonus) + " " + String.valueOf(bonus));
					
					// The total combines the running score and the bonus; only this total is
					// written to the score table.
					long toplam = score + bonus;
					
					TextView txt_toplam = dialog.getWindow().findViewById(R.id.txt_toplam);
					txt_toplam.setText(getResources().getString(R.string.sonuc_toplam) + " " + String.valueOf(toplam));
					
					txt_zaman.setTextSize(TypedValue.COMPLEX_UNIT_PX ,getResources().getDimension(R.dimen.textoyun_level));
					txt_kartlar.setTextSize(TypedValue.COMPLEX_UNIT_PX ,getResources().getDimension(R.dimen.textoyun_level));
			        txt_denenmis.setTextSize(TypedValue.COMPLEX_UNIT_PX ,getResources().getDimension(R.dimen.textoyun_level));
			        txt_skor.setTextSize(TypedValue.COMPLEX_UNIT_PX ,getResources().getDimension(R.dimen.textoyun_level));
			        txt_bonus.setTextSize(TypedValue.COMPLEX_UNIT_PX ,getResources().getDimension(R.dimen.textoyun_level));
			        txt_toplam.setTextSize(TypedValue.COMPLEX_UNIT_PX ,getResources().getDimension(R.dimen.textoyun_level));
			        
			        // Each database step opens the helper, does one call and closes it again, so
			        // no connection stays open between steps.
			        scoreDatabase.open();
					int id = scoreDatabase.topScoreID(gameLevel);
					scoreDatabase.dbHelper.close();
			        int last_time = 0;
			        String nickname = "";
			        boolean first_time = false;

			        // An id of 0 is taken to mean the table is empty, and 40 blank rows are
			        // inserted, five for each of the eight levels.
			        if(id == 0) {
			        	first_time = true;
			        	for(int i = 0; i < 40; i++) {
		        			int k = 0;
			        		// The row number i + 1 maps to a level in blocks of five, so rows 1 to
			        		// 5 are level 1 and, for example, i = 12 gives row 13 at level 3.
			        		if(i + 1 >= 0 && i + 1 <= 5) {
			        			k=1;
			        		}
			        		if(i + 1 >= 6 && i + 1 <= 10) {
			        			k=2;
			        		}
			        		if(i + 1 >= 11 && i + 1 <= 15) {
			        			k=3;
			        		}
			        		if(i + 1 >= 16 && i + 1 <= 20) {
			        			k=4;
			        		}
			        		if(i + 1 >= 21 && i + 1 <= 25) {
			        			k=5;
			        		}
			        		if(i + 1 >= 26 && i + 1 <= 30) {
			        			k=6;
			        		}
			        		if(i + 1 >= 31 && i + 1 <= 35) {
			        			k=7;
			        		}
			        		if(i + 1 >= 36 && i + 1 <= 40) {
			        			k=8;
			        		}
			        				
			        		scoreDatabase.open();
			        		ContentValues values = new ContentValues();
			        		values.put("_id", i + 1);
			        		values.put("name", "");
			        		values.put("level", k);
			        		values.put("date", 0L);
			        		values.put("time", 0);
			        		values.put("score", 0L);
			        		scoreDatabase.db.insert("score", null, values);
							scoreDatabase.dbHelper.close();
			        	}
			        }

			        
			        // After seeding, the id is looked up again so the write targets one of the new
			        // rows; both branches then store the total with an empty name and zero date
			        // and time.
			        if(first_time) {
			        	scoreDatabase.open();
			    		id = scoreDatabase.topScoreID(gameLevel);
			    		scoreDatabase.dbHelper.close();
			    		
			    		scoreDatabase.open();
			    		scoreDatabase.updateScore(id, nickname,gameLevel,0L,last_time,toplam);
						scoreDatabase.dbHelper.close();
			        } else {
			        	scoreDatabase.open();
			        	scoreDatabase.updateScore(id, nickname,gameLevel,0L,last_time,toplam);
			    		scoreDatabase.dbHelper.close();
			        }
			    	
			        // The replay and exit buttons, and cancelling the dialog, each get a listener
			        // built with the activity.
			        Button btnStartAgain = dialog.getWindow().findViewById(R.id.btntekraroyna);
			        Button btnExit = dialog.getWindow().findViewById(R.id.btnanasayfa);
					
			        btnStartAgain.setOnClickListener(new RestartClickListener(Oyun.this, dialog));
			        btnExit.setOnClickListener(new ExitAppClickListener(Oyun.this));
			        dialog.setOnCancelListener(new CancelExitListener(Oyun.this));
					dialog.show();
				}
			} else {
				//Kacirdi

				if (++durakla >= 20) {
					durakla = 0;
					ceza++;
				}
				
				// The 2-point penalty applies only while the score is above zero.
				if (score > 0) {
					score-=2;
					scoreText.setText(String.valueOf(score));
				}
				
				//bulunduEsle olayı
				
				bulunduEsle[esleFirstCol][esleFirstRow] = 1; 
				bulunduEsle[esleSecondCol][esleSecondRow] = 1; 

					
				// Missed cards turn -90 degrees with the blank background as the final image and
				// no face; they stay enabled so they can be picked again.
				flipCard(Oyun.this,firstCard.imageView, 0, -90,columns, rows, blankBackground, null);
				flipCard(Oyun.this,secondCard.imageView, 0, -90,columns, rows, blankBackground, null);
			}
			// Clearing both selections lets onClick accept taps again.
			firstCard = null;
			secondCard = null;
		}
	}
	
	// Shared click listener for all cards, turning a tap into a first or second selection. The
	// second selection schedules the match check on a one-off Timer.
	public class CardClickListener implements View.OnClickListener{
		/**
		 * Records the tapped cell as firstCard or secondCard, stores its position in the esle
		 * fields that checkMatch uses for bulunduEsle, plays sound 1 and starts the flip to its
		 * face from cardDrawables. A second pick also counts the attempt and schedules the check.
		 */
		public final void selectCard(ImageView card, int col, int row){
			if(firstCard==null){
				if(sound) {
					SoundManager.playSound(1, 1f);
				}
				firstCard= new FlipInfo(card, col, row);
				
				//bulunduEsle olayı için
				
				esleFirstCol = col;
				esleFirstRow = row;
				
				if (flipDirection == true) {
					// The face comes from the pair value of this cell, so cardIds and
					// cardDrawables must both be ready before any tap.
					flipCard(Oyun.this,card, 0, 90,col, row, coverDrawable,cardDrawables.get(cardIds[col][row]));
					flipDirection=!flipDirection;
				} else {
					flipCard(Oyun.this,card, 0, -90,col, row, coverDrawable,cardDrawables.get(cardIds[col][row]));
					flipDirection=!flipDirection;
				}
				flipDirection=true;
			} else {
				// Tapping the already chosen card again does nothing and costs no attempt.
				if (firstCard.col==col&&firstCard.row==row){
					return;
				}
				if(sound) {
					SoundManager.playSound(1, 1f);
				}
				secondCard=new FlipInfo(card, col, row);
				
				//bulunduEsle olayı için

				esleSecondCol = col;
				esleSecondRow = row;
				
				if (flipDirection == true) {
					flipCard(Oyun.this,card, 0, 90,col, row, coverDrawable,cardDrawables.get(cardIds[col][row]));
					flipDirection=!flipDirection;
				} else {
					flipCard(Oyun.this,card, 0, -90,col, row, coverDrawable,cardDrawables.get(cardIds[col][row]));
					flipDirection=!flipDirection;
				}
				flipDirection=true;

				// Each completed pair raises both the shown attempts and ceza by one, whether or
				// not it matches.
				attempts++;
				ceza++;
				
				attemptsText.setText(String.valueOf(attempts));
				
				final Timer t = new Timer(false);
				TimerTask timerTask = new TimerTask(){
					public void run(){
						try {
							synchronized(Oyun.lock){
								// This runs on the Timer thread. sendEmptyMessage passes the check
								// to matchHandler, whose handleMessage runs on the thread that created it
								// in onCreate.
								matchHandler.sendEmptyMessage(0);
							}
						}catch (Exception e) { Log.e("E1",e.getMessage());	}
						t.cancel();
					}
				};
				// The check runs 1300 ms after the second tap. The flip takes 500 ms, so both
				// faces stay visible for about 800 ms. A new Timer is made for each attempt and
				// its thread ends once the check is sent.
				t.schedule(timerTask, 1300);
			}
		}

		@Override
		public void onClick(View view){
			synchronized(Oyun.lock){
				if(firstCard!=null&&secondCard!=null){
					return;
				}
				// Oyun duraklatilmisken tiklama yok sayilir
				if(kalanZaman != 0){
					return;
				}
				// The id was set as column * 100 + row in resetBoard, so id 307 gives column 3,
				// row 7.
				int id = view.getId();
				int col = id / 100;
				int row = id % 100;
				selectCard((ImageView)view, col, row);
			}
		}
	}
	
	// col and row are not used here.
	public static void flipCard(Oyun callingClass, ImageView card,float fromDegrees, float toDegrees, int col, int row,Drawable backImage, Drawable frontImage){
		// backImage becomes the final image and frontImage the drawn face in startFlipAnimation.
		callingClass.startFlipAnimation(card, fromDegrees, toDegrees, backImage, frontImage);
	}
	
	// Rebuilds cardDrawables from scratch, so cardCount and cardTheme must already be set for the
	// wanted board.
	public static void dealCards(Oyun callingClass){
		callingClass.loadCardImages();
	}
	
	// Adds exactly one flower drawable for num from 1 to 50 and nothing for any other value;
	// loadCardImages only passes numbers in that range.
	public final void flowerImages(int num){
		if(num==1) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw1));
		if(num==2) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw2));
		if(num==3) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw3));
		if(num==4) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw4));
		if(num==5) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw5));
		if(num==6) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw6));
		if(num==7) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw7));
		if(num==8) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw8));
		if(num==9) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw9));
		if(num==10) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw10));
		if(num==11) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw11));
		if(num==12) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw12));
		if(num==13) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw13));
		if(num==14) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw14));
		if(num==15) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw15));
		if(num==16) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw16));
		if(num==17) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw17));
		if(num==18) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw18));
		if(num==19) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw19));
		if(num==20) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw20));
		if(num==21) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw21));
		if(num==22) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw22));
		if(num==23) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw23));
		if(num==24) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw24));
		if(num==25) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw25));
		if(num==26) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw26));
		if(num==27) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw27));
		if(num==28) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw28));
		if(num==29) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw29));
		if(num==30) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw30));
		if(num==31) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw31));
		if(num==32) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw32));
		if(num==33) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw33));
		if(num==34) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw34));
		if(num==35) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw35));
		if(num==36) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw36));
		if(num==37) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw37));
		if(num==38) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw38));
		if(num==39) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw39));
		if(num==40) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw40));
		if(num==41) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw41));
		if(num==42) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw42));
		if(num==43) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw43));
		if(num==44) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw44));
		if(num==45) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw45));
		if(num==46) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw46));
		if(num==47) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw47));
		if(num==48) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw48));
		if(num==49) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw49));
		if(num==50) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.flw50));
	}
	
	// Same pattern as flowerImages for theme 8: one drawable for num from 1 to 50, none otherwise.
	public final void otherImages(int num){
		if(num==1) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth1));
		if(num==2) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth2));
		if(num==3) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth3));
		if(num==4) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth4));
		if(num==5) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth5));
		if(num==6) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth6));
		if(num==7) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth7));
		if(num==8) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth8));
		if(num==9) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth9));
		if(num==10) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth10));
		if(num==11) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth11));
		if(num==12) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth12));
		if(num==13) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth13));
		if(num==14) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth14));
		if(num==15) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth15));
		if(num==16) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth16));
		if(num==17) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth17));
		if(num==18) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth18));
		if(num==19) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth19));
		if(num==20) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth20));
		if(num==21) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth21));
		if(num==22) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth22));
		if(num==23) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth23));
		if(num==24) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth24));
		if(num==25) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth25));
		if(num==26) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth26));
		if(num==27) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth27));
		if(num==28) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth28));
		if(num==29) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth29));
		if(num==30) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth30));
		if(num==31) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth31));
		if(num==32) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth32));
		if(num==33) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth33));
		if(num==34) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth34));
		if(num==35) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth35));
		if(num==36) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth36));
		if(num==37) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth37));
		if(num==38) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth38));
		if(num==39) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth39));
		if(num==40) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth40));
		if(num==41) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth41));
		if(num==42) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth42));
		if(num==43) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth43));
		if(num==44) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth44));
		if(num==45) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth45));
		if(num==46) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth46));
		if(num==47) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth47));
		if(num==48) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth48));
		if(num==49) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth49));
		if(num==50) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.oth50));
	}
	
	// Theme 6 image for num from 1 to 50; nothing is added outside that range.
	public final void faceImages(int num){
		if(num==1) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face1));
		if(num==2) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face2));
		if(num==3) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face3));
		if(num==4) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face4));
		if(num==5) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face5));
		if(num==6) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face6));
		if(num==7) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face7));
		if(num==8) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face8));
		if(num==9) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face9));
		if(num==10) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face10));
		if(num==11) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face11));
		if(num==12) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face12));
		if(num==13) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face13));
		if(num==14) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face14));
		if(num==15) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face15));
		if(num==16) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face16));
		if(num==17) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face17));
		if(num==18) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face18));
		if(num==19) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face19));
		if(num==20) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face20));
		if(num==21) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face21));
		if(num==22) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face22));
		if(num==23) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face23));
		if(num==24) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face24));
		if(num==25) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face25));
		if(num==26) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face26));
		if(num==27) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face27));
		if(num==28) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face28));
		if(num==29) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face29));
		if(num==30) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face30));
		if(num==31) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face31));
		if(num==32) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face32));
		if(num==33) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face33));
		if(num==34) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face34));
		if(num==35) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face35));
		if(num==36) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face36));
		if(num==37) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face37));
		if(num==38) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face38));
		if(num==39) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face39));
		if(num==40) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face40));
		if(num==41) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face41));
		if(num==42) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face42));
		if(num==43) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face43));
		if(num==44) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face44));
		if(num==45) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face45));
		if(num==46) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face46));
		if(num==47) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face47));
		if(num==48) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face48));
		if(num==49) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face49));
		if(num==50) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.face50));
	}
	
	// Theme 5 image for num from 1 to 50; nothing is added outside that range.
	public final void spriteImages(int num){
		if(num==1) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr1));
		if(num==2) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr2));
		if(num==3) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr3));
		if(num==4) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr4));
		if(num==5) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr5));
		if(num==6) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr6));
		if(num==7) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr7));
		if(num==8) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr8));
		if(num==9) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr9));
		if(num==10) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr10));
		if(num==11) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr11));
		if(num==12) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr12));
		if(num==13) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr13));
		if(num==14) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr14));
		if(num==15) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr15));
		if(num==16) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr16));
		if(num==17) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr17));
		if(num==18) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr18));
		if(num==19) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr19));
		if(num==20) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr20));
		if(num==21) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr21));
		if(num==22) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr22));
		if(num==23) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr23));
		if(num==24) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr24));
		if(num==25) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr25));
		if(num==26) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr26));
		if(num==27) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr27));
		if(num==28) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr28));
		if(num==29) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr29));
		if(num==30) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr30));
		if(num==31) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr31));
		if(num==32) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr32));
		if(num==33) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr33));
		if(num==34) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr34));
		if(num==35) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr35));
		if(num==36) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr36));
		if(num==37) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr37));
		if(num==38) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr38));
		if(num==39) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr39));
		if(num==40) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr40));
		if(num==41) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr41));
		if(num==42) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr42));
		if(num==43) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr43));
		if(num==44) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr44));
		if(num==45) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr45));
		if(num==46) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr46));
		if(num==47) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr47));
		if(num==48) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr48));
		if(num==49) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr49));
		if(num==50) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.spr50));
	}
	
	// Theme 7 image for num from 1 to 50; nothing is added outside that range.
	public final void carImages(int num){
		if(num==1) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car1));
		if(num==2) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car2));
		if(num==3) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car3));
		if(num==4) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car4));
		if(num==5) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car5));
		if(num==6) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car6));
		if(num==7) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car7));
		if(num==8) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car8));
		if(num==9) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car9));
		if(num==10) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car10));
		if(num==11) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car11));
		if(num==12) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car12));
		if(num==13) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car13));
		if(num==14) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car14));
		if(num==15) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car15));
		if(num==16) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car16));
		if(num==17) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car17));
		if(num==18) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car18));
		if(num==19) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car19));
		if(num==20) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car20));
		if(num==21) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car21));
		if(num==22) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car22));
		if(num==23) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car23));
		if(num==24) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car24));
		if(num==25) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car25));
		if(num==26) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car26));
		if(num==27) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car27));
		if(num==28) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car28));
		if(num==29) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car29));
		if(num==30) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car30));
		if(num==31) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car31));
		if(num==32) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car32));
		if(num==33) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car33));
		if(num==34) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car34));
		if(num==35) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car35));
		if(num==36) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car36));
		if(num==37) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car37));
		if(num==38) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car38));
		if(num==39) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car39));
		if(num==40) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car40));
		if(num==41) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car41));
		if(num==42) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car42));
		if(num==43) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car43));
		if(num==44) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car44));
		if(num==45) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car45));
		if(num==46) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car46));
		if(num==47) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car47));
		if(num==48) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car48));
		if(num==49) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car49));
		if(num==50) cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.car50));
	} 

	// Turns the view from fromDegrees to toDegrees over 500 ms about its centre, worked out from
	// its current size, speeding up toward the end. Fill-after keeps the final angle once it ends.
	// The listener gets the view, both images and the current flipDirection.
	public final void startFlipAnimation(ImageView view, float fromDegrees, float toDegrees, Drawable finalImage, Drawable drawImage){
		final float centerX = view.getWidth() / 2.0f;
		final float centerY = view.getHeight() / 2.0f; 
		
		FlipAnimation flipAni = new FlipAnimation(fromDegrees,toDegrees,centerX,centerY);
		flipAni.setDuration(500);
		flipAni.setFillAfter(true);
		flipAni.setInterpolator(new AccelerateInterpolator());
		flipAni.setAnimationListener(new FlipAnimationListener(flipDirection,view, view, finalImage, drawImage));
		view.startAnimation(flipAni);
	}
	
	// Fills cardDrawables in draw order with distinct image numbers from the chosen theme. The
	// list index, not the image number, is what cardIds refers to, so list position i is pair
	// value i.
	public final void loadCardImages(){
		// Each image appears on two cards, so cardCount/2 distinct images are needed.
		final ArrayList<Integer> alreadyPicked = new ArrayList<Integer>();
		this.cardDrawables = new ArrayList<Drawable>();
		
		for (int i=0; i<(cardCount/2); i++){
			// nextDouble is in [0, 1), so the product cast to int runs 0 to 49 and the result 1 to
			// 50; for example 0.999 gives 49 + 1 = 50.
			int pic =(int)(random.nextDouble()*50)+1;
			// A repeated number does not count, and i-- retries that slot. At level 8 all fifty
			// numbers are needed, so drawing continues until every one has come up.
			if (!alreadyPicked.contains(pic)){
				alreadyPicked.add(pic);
				// Themes 1 to 3 are listed inline, while themes 4 to 8 use the helper methods
				// above; each adds one drawable per accepted number.
				if (cardTheme == 1){
					if(pic==1) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm1));
					if(pic==2) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm2));
					if(pic==3) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm3));
					if(pic==4) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm4));
					if(pic==5) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm5));
					if(pic==6) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm6));
					if(pic==7) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm7));
					if(pic==8) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm8));
					if(pic==9) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm9));
					if(pic==10) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm10));
					if(pic==11) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm11));
					if(pic==12) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm12));
					if(pic==13) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm13));
					if(pic==14) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm14));
					if(pic==15) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm15));
					if(pic==16) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm16));
					if(pic==17) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm17));
					if(pic==18) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm18));
					if(pic==19) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm19));
					if(pic==20) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm20));
					if(pic==21) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm21));
					if(pic==22) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm22));
					if(pic==23) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm23));
					if(pic==24) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm24));
					if(pic==25) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm25));
					if(pic==26) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm26));
					if(pic==27) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm27));
					if(pic==28) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm28));
					if(pic==29) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm29));
					if(pic==30) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm30));
					if(pic==31) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm31));
					if(pic==32) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm32));
					if(pic==33) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm33));
					if(pic==34) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm34));
					if(pic==35) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm35));
					if(pic==36) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm36));
					if(pic==37) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm37));
					if(pic==38) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm38));
					if(pic==39) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm39));
					if(pic==40) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm40));
					if(pic==41) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm41));
					if(pic==42) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm42));
					if(pic==43) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm43));
					if(pic==44) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm44));
					if(pic==45) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm45));
					if(pic==46) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm46));
					if(pic==47) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm47));
					if(pic==48) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm48));
					if(pic==49) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm49));
					if(pic==50) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.anm50));
				}
				if (cardTheme == 2){
					if(pic==1) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat1));
					if(pic==2) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat2));
					if(pic==3) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat3));
					if(pic==4) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat4));
					if(pic==5) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat5));
					if(pic==6) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat6));
					if(pic==7) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat7));
					if(pic==8) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat8));
					if(pic==9) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat9));
					if(pic==10) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat10));
					if(pic==11) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat11));
					if(pic==12) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat12));
					if(pic==13) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat13));
					if(pic==14) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat14));
					if(pic==15) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat15));
					if(pic==16) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat16));
					if(pic==17) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat17));
					if(pic==18) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat18));
					if(pic==19) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat19));
					if(pic==20) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat20));
					if(pic==21) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat21));
					if(pic==22) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat22));
					if(pic==23) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat23));
					if(pic==24) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat24));
					if(pic==25) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat25));
					if(pic==26) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat26));
					if(pic==27) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat27));
					if(pic==28) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat28));
					if(pic==29) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat29));
					if(pic==30) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat30));
					if(pic==31) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat31));
					if(pic==32) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat32));
					if(pic==33) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat33));
					if(pic==34) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat34));
					if(pic==35) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat35));
					if(pic==36) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat36));
					if(pic==37) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat37));
					if(pic==38) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat38));
					if(pic==39) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat39));
					if(pic==40) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat40));
					if(pic==41) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat41));
					if(pic==42) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat42));
					if(pic==43) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat43));
					if(pic==44) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat44));
					if(pic==45) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat45));
					if(pic==46) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat46));
					if(pic==47) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat47));
					if(pic==48) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat48));
					if(pic==49) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat49));
					if(pic==50) this.cardDrawables.add(Oyun.this.getResources().getDrawable(R.drawable.eat50));
				}
				if (cardTheme == 3){
					if(pic==1) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag1));
					if(pic==2) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag2));
					if(pic==3) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag3));
					if(pic==4) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag4));
					if(pic==5) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag5));
					if(pic==6) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag6));
					if(pic==7) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag7));
					if(pic==8) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag8));
					if(pic==9) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag9));
					if(pic==10) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag10));
					if(pic==11) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag11));
					if(pic==12) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag12));
					if(pic==13) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag13));
					if(pic==14) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag14));
					if(pic==15) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag15));
					if(pic==16) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag16));
					if(pic==17) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag17));
					if(pic==18) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag18));
					if(pic==19) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag19));
					if(pic==20) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag20));
					if(pic==21) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag21));
					if(pic==22) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag22));
					if(pic==23) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag23));
					if(pic==24) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag24));
					if(pic==25) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag25));
					if(pic==26) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag26));
					if(pic==27) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag27));
					if(pic==28) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag28));
					if(pic==29) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag29));
					if(pic==30) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag30));
					if(pic==31) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag31));
					if(pic==32) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag32));
					if(pic==33) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag33));
					if(pic==34) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag34));
					if(pic==35) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag35));
					if(pic==36) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag36));
					if(pic==37) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag37));
					if(pic==38) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag38));
					if(pic==39) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag39));
					if(pic==40) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag40));
					if(pic==41) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag41));
					if(pic==42) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag42));
					if(pic==43) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag43));
					if(pic==44) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag44));
					if(pic==45) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag45));
					if(pic==46) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag46));
					if(pic==47) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag47));
					if(pic==48) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag48));
					if(pic==49) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag49));
					if(pic==50) this.cardDrawables
							.add(Oyun.this.getResources().getDrawable(R.drawable.flag50));
				}
				if (cardTheme == 4){
					flowerImages(pic);
				}
				if (cardTheme == 5){
					spriteImages(pic);
				}
				if (cardTheme == 6){
					faceImages(pic);
				}
				if (cardTheme == 7){
					carImages(pic);
				}
				if (cardTheme == 8){
					otherImages(pic);
				}
			}else{
				i--;
			}
		}
	}
	
	@Override
	public void onDestroy(){
		// AdManager is paused through a static call whether or not ads were set up for this game.
		super.onDestroy();
		AdManager.pause();
		
		// Sound resources are released only when sound was enabled in onCreate, the only case in
		// which SoundManager was set up; clearing the static fields lets the next game set it up
		// again.
		if (sound) {
			SoundManager.soundPool.release();
			SoundManager.soundPool = null;
			SoundManager.soundIds.clear();
			SoundManager.audioManager.unloadSoundEffects();
			SoundManager.instance = null;
		}
	}
	
    @Override
    public void onPause() {
    	super.onPause();
    	// Saves the elapsed time as a negative offset from now: a game started 60 s ago gives
    	// -60000. A non-zero value marks the game as paused, and card taps are ignored until the
    	// overlay is tapped. While already paused the saved time stays, as the base is stale.
    	if(kalanZaman == 0) kalanZaman = chronometer.getBase() - SystemClock.elapsedRealtime();
	       chronometer.stop();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        AdManager.resume();
        // Returning to a paused game shows the overlay, and the game stays paused until it is
        // tapped; on first start kalanZaman is 0, so it stays hidden.
        if(kalanZaman != 0) {
	        pauseOverlay.setVisibility(View.VISIBLE);
        }	
    }
    
	// The match shake animations report here, and nothing happens at their start, repeat or end.
	@Override
	public void onAnimationEnd(Animation arg0) {}
	@Override
	public void onAnimationRepeat(Animation arg0) {}
	@Override
	public void onAnimationStart(Animation arg0) {}
}
