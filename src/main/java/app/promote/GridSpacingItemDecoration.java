/*
 * Adds an 8dp top gap to items from startIndex on and spaces them as two columns, 8dp outside and
 * 4dp between; earlier rows get no offset.
 */
package app.promote;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import display.DisplayUtils;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
	
	public int startIndex = 0;
	
	@Override
	public void getItemOffsets(Rect outRect, View view,
			RecyclerView parent, RecyclerView.State state) {
		
		int position = parent.getChildLayoutPosition(view);
		
		// two-column spacing for the items from startIndex on
		if (position >= startIndex) {
			outRect.top = DisplayUtils.dpToPx(8.0F);
			// Parity counts from startIndex: with startIndex 3, position 3 is a left cell and 4 a
			// right cell.
			if ((position - startIndex) % 2 == 0) {
				outRect.right = DisplayUtils.dpToPx(4.0F);
				outRect.left = DisplayUtils.dpToPx(8.0F);
			} else {
				outRect.right = DisplayUtils.dpToPx(8.0F);
				outRect.left = DisplayUtils.dpToPx(4.0F);
			}
		}
	}
	
}
