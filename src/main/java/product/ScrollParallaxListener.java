/*
 * Moves the pager inside the first list item by a third of each scroll step, giving a parallax
 * effect while that item exists. The translation is set, not added, so it reflects only the latest
 * dy rather than a running total.
 */
package product;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.product.ProductRecyclerView;
import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

import app.resources8.ViewIds;

public class ScrollParallaxListener implements ProductRecyclerView.ScrollCallback {
    public ScrollParallaxListener(ProductFirstScreenFragment productFirstScreenFragment) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager the scroll is ignored.
        if (layoutManager instanceof LinearLayoutManager) {
            View childAt = ((LinearLayoutManager) layoutManager).findViewByPosition(0);
            // findViewByPosition returns null once item 0 is no longer laid out, so the pager
            // keeps its last offset.
            if (childAt != null) {
                // Item 0's layout must contain this view id, or the next call throws
                // NullPointerException.
                View viewpager = childAt.findViewById(ViewIds.viewholder_product_pager_pager);
                // Uses vertical distance divided by three, e.g. dy 30 gives 10px.
                viewpager.setTranslationY(dy / 3.0f);
            }
        }
    }
}
