/*
 * Sets the static Acilis.screenState to 2, then finishes the Oyun activity; subclasses and
 * CancelExitListener reach this only through onClick.
 */
package app.listener;

import android.view.View;

import com.evrolio.activty.Acilis;
import com.evrolio.activty.Oyun;

/**
 * Leaves the game back to the board-size menu it came from.
 */
public class ExitAppClickListener implements View.OnClickListener {

	public Oyun oyun;

	public ExitAppClickListener(Oyun oyun) {
		this.oyun = oyun;
	}

	@Override
	public void onClick(View v) {
		Acilis.screenState = 2;
		oyun.finish();
	}
}
