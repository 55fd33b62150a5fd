/*
 * Holds the game and its exit dialog; a click dismisses the dialog first, then clicks the game's
 * pause overlay so play resumes the same way.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.evrolio.activty.Oyun;

/**
 * No in the exit dialog: closes it and lets the game go on as a tap on the pause overlay does.
 */
public class DismissClickListener implements View.OnClickListener {

	public Oyun oyun;
	public Dialog dialog;

	public DismissClickListener(Oyun oyun, Dialog dialog) {
		this.oyun = oyun;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		oyun.pauseOverlay.performClick();
	}
}
