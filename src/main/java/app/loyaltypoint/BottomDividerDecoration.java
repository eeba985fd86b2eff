/*
 * Gives every item in a RecyclerView a bottom offset of 1 dp, converted to pixels with the app's
 * display metrics, which leaves a gap below each row.
 */
package app.loyaltypoint;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources8.AppContext;
import display.DisplayUtils;

public class BottomDividerDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        outRect.set(0, 0, 0, DisplayUtils.dpToPx(1.0F, AppContext.getResources().getDisplayMetrics()));
    }
}
