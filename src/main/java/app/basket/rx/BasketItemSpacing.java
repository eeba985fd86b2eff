/*
 * Gives each basket item a right offset of 12 dp and no other spacing.
 */
package app.basket.rx;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources8.AppContext;
import display.DisplayUtils;

public class BasketItemSpacing extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Converted to pixels on every call from the app display metrics.
        int margin = DisplayUtils.dpToPx(12f, AppContext.getResources().getDisplayMetrics());
        outRect.set(0, 0, margin, 0);
    }
}
