/*
 * Leaves a one-dp gap below every item of a RecyclerView and no gap on the other sides.
 */
package app.notify;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import display.DisplayUtils;

public class BottomDividerDecoration extends RecyclerView.ItemDecoration {

    public int bottomMargin;

    public BottomDividerDecoration() {
        // Converted to pixels once, when the decoration is built.
        this.bottomMargin = DisplayUtils.dpToPx(1.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = bottomMargin;
    }
}
