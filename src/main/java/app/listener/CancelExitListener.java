/*
 * Turns a cancel of the dialog it is set on into the inherited exit; onClick ignores its View, so
 * null is passed.
 */
package app.listener;

import android.content.DialogInterface;

import com.evrolio.activty.Oyun;

/**
 * The result dialog cancelled with back: leaves the game.
 */
public class CancelExitListener extends ExitAppClickListener implements DialogInterface.OnCancelListener {

	public CancelExitListener(Oyun oyun) {
		super(oyun);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		onClick(null);
	}
}
