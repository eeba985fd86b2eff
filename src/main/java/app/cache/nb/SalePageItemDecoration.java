/*
 * Spaces the horizontal sale-page cards: every card gets right spacing, and the first card also
 * gets a left inset.
 */
package app.cache.nb;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources8.Dimens;
import app.cms.holder.DimensionUtils;

public class SalePageItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public int firstOffset;

    public SalePageItemDecoration(Context context) {
        spacing = context.getResources().getDimensionPixelSize(Dimens.small_space);
        // 16 dp converted to pixels for this screen's density.
        firstOffset = DimensionUtils.dpToPx(context, 16.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Only position 0 gets the inset; a view being removed reports NO_POSITION (-1) and gets
        // none.
        if (childAdapterPosition == 0) {
            outRect.left = firstOffset;
        }
        outRect.right = spacing;
    }
}
