/*
 * Horizontal list manager for BuyExtraView that reports the last visible item position to the
 * view's presenter after each horizontal scroll.
 */
package app.cache.nb;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TrackingLayoutManager extends LinearLayoutManager {
    public final BuyExtraView owner;

    public TrackingLayoutManager(BuyExtraView view, Context context, int orientation, boolean b) {
        super(context, orientation, b);
        this.owner = view;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int delta = super.scrollHorizontallyBy(dx, recycler, state);
        // This can be NO_POSITION (-1) when the list is empty; the presenter keeps only larger
        // values.
        int pos = findLastVisibleItemPosition();
        owner.presenter.updateMaxPosition(pos);
        return delta;
    }
}
