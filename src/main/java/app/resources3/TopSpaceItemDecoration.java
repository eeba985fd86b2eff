/*
 * Gives every list item small left, right and bottom margins read from dimension resources, and
 * adds topSpace pixels above the item at position 0 only.
 */
package app.resources3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import display.DisplayUtils;

public class TopSpaceItemDecoration extends RecyclerView.ItemDecoration {

	/**
	 * Extra top offset in pixels for the first item, set by the constructor.
	 */
	public int topSpace = 0;

	public TopSpaceItemDecoration(int topSpace) {
		this.topSpace = topSpace;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
							   RecyclerView.State state) {

		int leftSpace = DisplayUtils.getDimenPixelSize(DimenResources.small_margin_left);
		int rightSpace = DisplayUtils.getDimenPixelSize(DimenResources.small_margin_right);
		int bottomSpace = DisplayUtils.getDimenPixelSize(DimenResources.small_margin_bottom);

		int topSpace = this.topSpace;

		// only the first child gets the extra top space
		if (parent.getChildPosition(view) == 0) {
			outRect.top = topSpace;
		}
		outRect.left = leftSpace;
		outRect.right = rightSpace;
		outRect.bottom = bottomSpace;
	}
}
