/*
 * Adds nothing to ExitAppClickListener; it is a separate type for the Yes button.
 */
package app.listener;

import com.evrolio.activty.Oyun;

/**
 * Yes in the exit dialog: leaves the game.
 */
public class FinishClickListener extends ExitAppClickListener {

	public FinishClickListener(Oyun oyun) {
		super(oyun);
	}
}
