/*
 * Gives every RecyclerView item the same left, right and bottom spacing from dimension resources,
 * and adds a caller-chosen top gap above the first item only.
 */
package decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources8.AppContext;
import app.resources8.Dimens;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Top gap in pixels, applied only to the item at adapter position 0.
     */
    public int topOffset;

    public SpaceItemDecoration(int top) {
        topOffset = top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int bottomOffset = AppContext.getResources().getDimensionPixelSize(Dimens.middle_space);
        int leftOffset = AppContext.getResources().getDimensionPixelSize(Dimens.middle_margin_left);
        int rightOffset = AppContext.getResources().getDimensionPixelSize(Dimens.middle_margin_right);
        // A view being removed reports RecyclerView.NO_POSITION (-1), so it takes the else branch
        // and gets no top gap.
        int position = parent.getChildAdapterPosition(view);

        if(position == 0) {
            outRect.set(leftOffset, topOffset, rightOffset, bottomOffset);
        } else {
            outRect.set(leftOffset, 0, rightOffset, bottomOffset);
        }
    }
}
