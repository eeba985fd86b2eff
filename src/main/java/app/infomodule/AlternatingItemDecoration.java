/*
 * Gives product card items in a RecyclerView margins that alternate by position, so the cards sit
 * in two columns. Each card gets a small outer margin on one side and half of an extra-small gap
 * toward the middle. Views of any other holder type are left untouched by this decoration.
 */
package app.infomodule;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.infomodule2.InfoModuleProductCardViewHolder;
import display.DisplayUtils;
import app.resources8.Dimens;

public class AlternatingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Subtracted from the child position before the even/odd test. For example, offset 1 turns
     * position 1 into 0, so that card is laid out as a left-column card.
     */
    public int offset = 0;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int left = 0;
        int right = 0;
        int bottom = 0;
        int centerSpace = 0;
        final int smallMarginLeft = DisplayUtils.getDimenPx(Dimens.small_margin_left);
        final int smallMarginRight = DisplayUtils.getDimenPx(Dimens.small_margin_right);
        final int smallMarginBottom = DisplayUtils.getDimenPx(Dimens.small_margin_bottom);

        // Each inner side gets half the gap, so two neighbouring cards end up one full gap apart.
        centerSpace = DisplayUtils.getDimenPx(Dimens.xsmall_space) / 2;
        if (holder instanceof InfoModuleProductCardViewHolder) {
            // An even difference gives the left margin plus a half gap on the right, and an odd
            // one gives the reverse. A negative odd difference yields -1 in Java, which also takes
            // the else branch.
            if ((parent.getChildPosition(view) - offset) % 2 == 0) {
                left = smallMarginLeft;
                right = centerSpace;
                bottom = smallMarginBottom;
            } else {
                left = centerSpace;
                right = smallMarginRight;
                bottom = smallMarginBottom;
            }

            outRect.left = left;
            outRect.right = right;
            outRect.bottom = bottom;
        }
    }
}
