/*
 * Runs the app's main menu as one activity that swaps between three layouts (main, category list,
 * board-size list) by calling setContentView, and keeps the current screen in the static
 * screenState so the back key can step back one level. Category buttons store a code in category
 * and move to the size screen. Size buttons write a level and that code into Oyun's static
 * gameLevel and cardTheme before starting Oyun. Each layout switch creates a new AdManager and
 * shows a banner in that layout's container, ignoring any exception. Exit asks for confirmation
 * only when the settings preference, read in onCreate and onResume, is on.
 */
package com.evrolio.activty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evrolio.memorygamemobile.R;

import app.support.AdManager;
import app.support.NetworkUtil;

@SuppressLint("DefaultLocale")
public class Acilis extends Activity implements Animation.AnimationListener{

	public AdManager introAdHelper;
	public LinearLayout introAdLayout;
	public AdManager mainAdHelper;
	public LinearLayout mainAdLayout;
	public static NetworkUtil networkUtil;		
	public AdManager optionsAdHelper;
	public LinearLayout optionsAdLayout;
	/**
	 * Category code copied into Oyun.cardTheme when a board size is picked: 1 animals, 2 foods, 3
	 * flags, 4 flowers, 5 sports, 6 emotions, 7 transportation, 8 various. It starts at 1, so
	 * picking a size without a category button gives animals.
	 */
	public int category=1;
	/**
	 * Static, so the value is shared by every instance of this activity. Holds 0 on
	 * the main menu, 1 on the category choice and 2 on the board-size choice.
	 */
	public static int screenState;	
	public Animation titleAnimation=null;
	public View titleView=null;
	public boolean exitConfirm=true;

	/**
	 * When exitConfirm is true, shows a titleless dialog from the cikismesaj layout in which
	 * btnhayir only dismisses and btnevet ends the process; when false, the process ends at once
	 * without asking.
	 */
	public final void showExitDialog()
	{
		if(exitConfirm){
			final Dialog d=new Dialog(this);
			d.requestWindowFeature(Window.FEATURE_NO_TITLE);
			d.setContentView(R.layout.cikismesaj);
			WindowManager.LayoutParams wmlp=d.getWindow().getAttributes();
			wmlp.windowAnimations =R.style.DialogAnimation;
			TextView btnhayir  = d.getWindow().findViewById(R.id.btnhayir);
			TextView btnevet=d.getWindow().findViewById(R.id.btnevet);
			btnhayir.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {
					d.dismiss();
				}
			});
			btnevet.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v) {
					System.exit(0);
				}
			});
			// Returns true for every key, so the dialog consumes all key events and back closes
			// the dialog rather than reaching onBackPressed again.
			d.setOnKeyListener(new DialogInterface.OnKeyListener()
			{
				@Override
				public boolean onKey(DialogInterface arg0, int keyCode,
						KeyEvent event) {
					if(keyCode==KeyEvent.KEYCODE_BACK){
						d.dismiss();
					}

					return true;
				}
			});
			d.show();
		}
		else
			System.exit(0);
	}
	/**
	 * Each of the eight size handlers follows this pattern with its own fixed level: dortOnClick
	 * 1, onaltiOnClick 2, otuzOnClick 3, otuzaltiOnClick 4, altmisdortOnClick 5, yetmisikiOnClick
	 * 6, doksanOnClick 7, yuzOnClick 8. The intent carries no extras, so both statics must be set
	 * before startActivity.
	 */
	public void altmisdortOnClick(View v){

		Oyun.gameLevel=5;
		Oyun.cardTheme=category;   
		Intent intent=new Intent(this, Oyun.class);
		startActivity(intent);						
	}
	/**
	 * overridePendingTransition has to follow startActivity to replace that transition; coming
	 * back triggers onResume, which re-reads the exit preference.
	 */
	public void ayarlar(View v){
		Intent intent = new Intent(Acilis.this,
				SettingsActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_left1, R.anim.left1);
	}
	/**
	 * Moves from the main menu to the category screen (state 1). A failing ad is swallowed, so
	 * navigation still works without a banner.
	 */
	public void basla(View v){
		screenState=1;
		setContentView(R.layout.giris);
		introAdLayout=findViewById(R.id.reklam);

		try{
			introAdHelper=new AdManager(this);
			Display display=getWindowManager().getDefaultDisplay();
			AdManager.showBanner(introAdLayout,display);
		}catch(Exception ex){
		}	  


	}

	/**
	 * Each category handler sets state 2, records its code and inflates girissecenek.
	 * setContentView replaces the whole view tree, so the ad container must be looked up again
	 * before loadOptionsAd uses it.
	 */
	public void bayraklarOnClick(View v){
		screenState=2;
		category=3; // flags are selected here//
		setContentView(R.layout.girissecenek);
		optionsAdLayout=findViewById(R.id.reklam_giris);
		loadOptionsAd();
	}
	/**
	 * loads ad for options part
	 */
	public final void loadOptionsAd()
	{
		try{
			optionsAdHelper=new AdManager(this);
			Display display=getWindowManager().getDefaultDisplay();
			AdManager.showBanner(optionsAdLayout, display);
		}catch(Exception ex){
		}
	}

	public void ciceklerOnClick(View v){
		screenState=2;
		category=4; //flowers are selected at this point//
		setContentView(R.layout.girissecenek);
		optionsAdLayout=findViewById(R.id.reklam_giris);
		loadOptionsAd();

	}
	public void cikis(View v){
		showExitDialog();
	}
	public void digerleriOnClick(View v){
		screenState=2;
		category=8; //various are selected at this point//
		setContentView(R.layout.girissecenek);
		optionsAdLayout=findViewById(R.id.reklam_giris);
		loadOptionsAd();
	}
	public void doksanOnClick(View v){		
		Oyun.gameLevel=7;
		Oyun.cardTheme=category;
		Intent intent=new Intent(this, Oyun.class);
		startActivity(intent);		
	}
	public void dortOnClick(View v){
		Oyun.gameLevel=1;
		Oyun.cardTheme=category;
		Intent intent=new Intent(Acilis.this,Oyun.class);
		startActivity(intent);
	}
	/**
	 * If no installed app can view the URL, startActivity throws ActivityNotFoundException,
	 * tamamlandi stays false and a short toast appears instead.
	 */
	public void facebook(View v){
		String url="http://www.facebook.com/ExampleGames";
		Intent intent=new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		boolean tamamlandi=false;
		try { 
			startActivity(intent); 
			tamamlandi=true;
		} catch(ActivityNotFoundException e) { /** Do nothing **/}
		if (tamamlandi==false)
			Toast.makeText(this, getResources().getString(R.string.intent_mesaj), Toast.LENGTH_SHORT).show();
	}	
	public void hayvanlarOnClick(View v){
		screenState=2;
		category=1; //Animals are selected at this point//
		setContentView(R.layout.girissecenek);
		optionsAdLayout=findViewById(R.id.reklam_giris);
		loadOptionsAd();
	}
	public void ifadelerOnClick(View v){
		screenState=2;
		category=6; //Emotions are selected here//
		setContentView(R.layout.girissecenek);
		optionsAdLayout=findViewById(R.id.reklam_giris);
		loadOptionsAd();
	}


	/**
	 * Steps back one screen: 2 goes to 1, 1 goes to 0 and 0 asks to exit, each time re-inflating
	 * the layout and reloading its banner. super.onBackPressed is never called, so back never
	 * finishes the activity directly. Example: basla then hayvanlarOnClick gives state 2; two
	 * backs return to 0 and a third opens the exit dialog. Any other value does nothing.
	 */
	@Override
	public void onBackPressed(){
		if(screenState==0)
			showExitDialog();
		else if(screenState==1){		
			screenState=0;
			setContentView(R.layout.main);
			mainAdLayout=findViewById(R.id.reklam_main);
			try{
				mainAdHelper=new AdManager(this);
				Display display=getWindowManager().getDefaultDisplay();
				AdManager.showBanner(mainAdLayout, display);
			}catch(Exception ex){
			}


		}
		else if(screenState==2){
			screenState=1;
			setContentView(R.layout.giris);
			introAdLayout=findViewById(R.id.reklam);
			try{
				introAdHelper=new AdManager(this);
				Display display=getWindowManager().getDefaultDisplay();
				AdManager.showBanner(introAdLayout,display);
			}catch(Exception ex){
			}

		}  			 

	}
	@Override
	public void onCreate(Bundle savedInstance){
		super.onCreate(savedInstance);		
		try{
					// The fullscreen flag is set before setContentView so the first layout is
					// drawn without the status bar.
					getWindow()
							.setFlags(
									WindowManager.LayoutParams.FLAG_FULLSCREEN,
									WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}catch(Exception e){};
		setContentView(R.layout.main);
		// screenState is static, so it is reset here; otherwise a value left by an earlier
		// instance would survive and steer onBackPressed.
		screenState=0;
		networkUtil=new NetworkUtil();
		mainAdLayout=findViewById(R.id.reklam_main);
		try{
			mainAdHelper=new AdManager(this);
			Display display=getWindowManager().getDefaultDisplay();
			AdManager.showBanner(mainAdLayout, display);
		}catch(Exception ex){
		}
		// Read here and again in onResume, so a change made on the settings screen takes effect on
		// return.
		exitConfirm=SettingsActivity.SettingsFragment.isExitEnabled(this);
		titleAnimation=AnimationUtils.loadAnimation(this, R.anim.slide_right);
		titleAnimation.setAnimationListener(this);
		titleView=findViewById(R.id.mainTitle);
		titleView.startAnimation(titleAnimation);
	}

	@Override
	public void onDestroy()
	{
		AdManager.pause();
		AdManager.pause();
		AdManager.pause();
		super.onDestroy();
	}	 
	@Override
	public void onResume(){
		super.onResume();
		AdManager.resume();
		AdManager.resume();
		AdManager.resume();
		exitConfirm=SettingsActivity.SettingsFragment.isExitEnabled(this);
	}
	public void onaltiOnClick(View v){
		Oyun.gameLevel=2;
		Oyun.cardTheme=category;
		Intent intent=new Intent(Acilis.this,Oyun.class);
		startActivity(intent);		
	}

	public void otuzOnClick(View v)
	{
		Oyun.gameLevel=3;  
		Oyun.cardTheme=category;
		Intent intent=new Intent(Acilis.this,Oyun.class);
		startActivity(intent);		
	}
	public void otuzaltiOnClick(View v)
	{
		Oyun.gameLevel=4; 
		Oyun.cardTheme=category;
		Intent intent=new Intent(Acilis.this,Oyun.class);
		startActivity(intent);		
	}

	public void share(View v){
		// The store link is built from this app's own package name, after the localized share
		// message and a blank line.
		String app_link=getResources().getString(R.string.paylas_uygulama_yazi) + "\n\nhttps://play.google.com/store/apps/details?id="+ getPackageName();
		String app_share_title=getResources().getString(R.string.paylas_uygulama);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// Starts the share target as a new task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		intent.putExtra(Intent.EXTRA_SUBJECT,app_share_title);
		intent.putExtra(Intent.EXTRA_TEXT,app_link);
		boolean tamamlandi=false;
		try { 
			startActivity(intent);
			tamamlandi=true;
		} catch(ActivityNotFoundException e) {}
		// Shown as a long toast when no app accepts the ACTION_SEND text intent.
		if (tamamlandi==false)
			Toast.makeText(this, getResources().getString(R.string.intent_mesaj), Toast.LENGTH_LONG).show();	
	}


	public void skorlar(View v){
		final Intent intent = new Intent(this, Skorlar.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_left1, R.anim.left1);
	}
	public void sporOnClick(View v){
		screenState=2;
		category=5; //Sports are selected here//
		setContentView(R.layout.girissecenek);
		optionsAdLayout=findViewById(R.id.reklam_giris);
		loadOptionsAd();
	}


	public void ulasimOnClick(View v){
		screenState=2;
		category=7; //Transportation is selected here//
		setContentView(R.layout.girissecenek);
		optionsAdLayout=findViewById(R.id.reklam_giris);
		loadOptionsAd();
	}
	/**
	 * The activity registers itself as the title animation's listener in onCreate, but all three
	 * callbacks are empty.
	 */
	@Override
	public void onAnimationEnd(Animation arg0) {


	}
	@Override	
	public void onAnimationRepeat(Animation arg0) {
	}
	@Override	
	public void onAnimationStart(Animation arg0) {

	}
	public void yetmisikiOnClick(View v){
		Oyun.gameLevel=6;
		Oyun.cardTheme=category;
		Intent intent=new Intent(Acilis.this,Oyun.class);
		startActivity(intent);		
	}
	public void yiyeceklerOnClick(View v){
		screenState=2;
		category=2; //Foods are selected here//
		setContentView(R.layout.girissecenek);
		optionsAdLayout=findViewById(R.id.reklam_giris);
		loadOptionsAd();

	}
	public void fazlaoyun(View v){
	}
	public void yuzOnClick(View v){
		Oyun.gameLevel=8;
		Oyun.cardTheme=category;
		Intent intent=new Intent(Acilis.this,Oyun.class);
		startActivity(intent);	

	}
	public void yorumla(View v){
	}
}
