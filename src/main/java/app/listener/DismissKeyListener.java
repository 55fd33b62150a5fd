/*
 * Back runs the inherited onClick, the same path as the No button. Returning true for every key
 * means the dialog never handles a key itself, including its own cancel on back.
 */
package app.listener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.evrolio.activty.Oyun;

/**
 * The exit dialog's keys: back closes it as No does, and every key is consumed.
 */
public class DismissKeyListener extends DismissClickListener implements DialogInterface.OnKeyListener {

	public DismissKeyListener(Oyun oyun, Dialog dialog) {
		super(oyun, dialog);
	}

	@Override
	public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onClick(null);
		}
		return true;
	}
}
