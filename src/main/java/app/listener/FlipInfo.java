package app.listener;

import android.widget.ImageView;

/**
 * A turned card: its view, its column (index) and its row (flipCount).
 */
public class FlipInfo {

	public ImageView imageView;
	public int index;
	public int flipCount;

	public FlipInfo(ImageView imageView, int index, int flipCount) {
		this.imageView = imageView;
		this.index = index;
		this.flipCount = flipCount;
	}
}
