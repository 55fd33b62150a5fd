/*
 * Plain holder with public, mutable fields; col and row give the card's place on the board.
 */
package app.listener;

import android.widget.ImageView;

/**
 * A turned card: its view, its column and its row.
 */
public class FlipInfo {

	public ImageView imageView;
	public int col;
	public int row;

	public FlipInfo(ImageView imageView, int col, int row) {
		this.imageView = imageView;
		this.col = col;
		this.row = row;
	}
}
