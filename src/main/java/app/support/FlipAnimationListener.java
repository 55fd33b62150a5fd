/*
 * Set on the first half of a turn. When that half ends, it swaps the card's drawables and starts a
 * second FlipAnimation on the card. card must be an ImageView; view only supplies the pivot size.
 */
package app.support;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * When the first quarter turn ends, with the card edge-on, the card gets its new background and
 * picture (a null picture clears it) and turns the rest of the way back to face the player.
 */
public class FlipAnimationListener implements Animation.AnimationListener {

	public boolean flipDirection;
	public View view;
	public View card;
	public Drawable finalImage;
	public Drawable drawImage;

	public FlipAnimationListener(boolean flipDirection, View view, View card, Drawable finalImage, Drawable drawImage) {
		this.flipDirection = flipDirection;
		this.view = view;
		this.card = card;
		this.finalImage = finalImage;
		this.drawImage = drawImage;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The swap happens while the card is edge-on, so the change of face is not seen.
		card.setBackgroundDrawable(finalImage);
		((ImageView) card).setImageDrawable(drawImage);
		// Starts at -90 or 90 depending on flipDirection and ends at 0, pivoting at the centre of
		// view; a 200 by 200 view gives a pivot of (100, 100).
		FlipAnimation rest = new FlipAnimation(flipDirection ? -90 : 90, 0, view.getWidth() / 2.0f, view.getHeight() / 2.0f);
		// Copying the first half's duration makes both halves take the same time; fill-after keeps
		// the card at 0 degrees once done.
		rest.setDuration(animation.getDuration());
		rest.setFillAfter(true);
		rest.setInterpolator(new DecelerateInterpolator());
		card.startAnimation(rest);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
