/*
 * Dismisses the dialog, calls Oyun.dealCards, then resetBoard with the game's current columns and
 * rows, so the new board keeps the old size.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.evrolio.activty.Oyun;

/**
 * Play again: closes the result dialog and deals new images on a new board of the same size.
 */
public class RestartClickListener implements View.OnClickListener {

	public Oyun oyun;
	public Dialog dialog;

	public RestartClickListener(Oyun oyun, Dialog dialog) {
		this.oyun = oyun;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Oyun.dealCards(oyun);
		oyun.resetBoard(oyun.columns, oyun.rows);
	}
}
