package app.cache.nb;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout manager of the amount-threshold buy-extra strip that reports how far the user
 * has scrolled, as TrackingLayoutManager does for the plain strip.
 */
public class AmountTrackingLayoutManager extends LinearLayoutManager {
    public final AmountBuyExtraView owner;

    public AmountTrackingLayoutManager(AmountBuyExtraView view, Context context, int orientation, boolean b) {
        super(context, orientation, b);
        this.owner = view;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The position is read after the scroll, so the last visible item matches the new offset.
        int delta = super.scrollHorizontallyBy(dx, recycler, state);
        int pos = findLastVisibleItemPosition();
        owner.presenter.updateMaxPosition(pos);
        return delta;
    }
}
