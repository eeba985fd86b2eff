/*
 * Spaces the point circles in the reward list. Each PointViewHolder gets 10 dp on every side, and
 * some outer edges are widened to 16 dp based on adapter position. Other holders get no offsets.
 */
package app.rewardpoint;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import display.DisplayUtils;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public int innerSpacing = DisplayUtils.dpToPx(10.0F);
    public int outerSpacing = DisplayUtils.dpToPx(16.0F);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        if (!(viewHolder instanceof RewardPointViewHolder.PointViewHolder)) {
            return;
        }

        int index = parent.getChildPosition(view);

        outRect.set(innerSpacing, innerSpacing, innerSpacing, innerSpacing);
        // Positions up to 5 get the wider top, and positions from 46 on get the wider bottom.
        if (index <= 5) {
            outRect.top = outerSpacing;
        } else if (index >= 46) {
            outRect.bottom = outerSpacing;
        }

        // A remainder of 0 widens the right edge and 1 the left; for example, position 10 gets 16
        // dp on the right.
        switch (index % 5) {
            case 0:
                outRect.right = outerSpacing;
                break;
            case 1:
                outRect.left = outerSpacing;
                break;
        }

    }
}
