/*
 * Calls a load-more callback when the user scrolls down close to the end of a RecyclerView, and
 * passes scroll events on to an optional delegate. isLoading stops repeat triggers until the item
 * count grows. While paused, onScrolled does nothing, including no forwarding, but
 * onScrollStateChanged is still forwarded.
 */
package app.favorite2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollLoadMoreListener extends RecyclerView.OnScrollListener {

    public final LoadMoreCallback callback;

    /**外部注入的捲動監聽，事件會轉發給它*/
    public RecyclerView.OnScrollListener delegate;

    /**為 true 時不處理捲動事件*/
    public boolean paused;

    /**
     * Set true when the callback fires. It clears only when a later scroll sees more items than
     * lastItemCount, so a load that adds nothing keeps it set until reset.
     */
    public boolean isLoading;

    /**
     * The item count seen on the previous unpaused scroll; comparing against it shows whether a
     * load delivered new items.
     */
    public int lastItemCount;

    public ScrollLoadMoreListener(ScrollLoadMoreListener.LoadMoreCallback callback) {
        this.callback = callback;
        this.delegate = null;
    }

    public ScrollLoadMoreListener(ScrollLoadMoreListener.LoadMoreCallback callback, RecyclerView.OnScrollListener delegate) {
        this.callback = callback;
        this.delegate = delegate;
    }

    /**
     * Call this when the list is replaced or cleared. Otherwise a stale isLoading or a larger old
     * count can block the next trigger.
     */
    public void reset() {
        isLoading = false;
        lastItemCount = 0;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (delegate != null) delegate.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if(!paused) {

            // The layout manager must be a GridLayoutManager or LinearLayoutManager; any other
            // type fails the cast below.
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            final int adapterSize = layoutManager.getItemCount();

            int lastVisibleItemPos = 0;
            if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItemPos = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else {
                lastVisibleItemPos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }

            if(isLoading) {

                // Loading ends only once the adapter has grown, for example from 40 to 60 items
                // after a page arrives.
                if (adapterSize > lastItemCount) {
                    isLoading = false;
                }

            } else {

                // 剩下不到 10 筆且向下捲動時載入更多
                final int diff = adapterSize - lastVisibleItemPos;
                // Example: with 50 items and last visible position 42, diff is 8, so a downward
                // scroll triggers a load. At position 39, diff is 11 and nothing happens.
                if(diff <= 10) {
                    if(callback != null && dy > 0) {
                        isLoading = true;
                        callback.onLoadMore();
                    } else {
                        // Near the end but scrolling up, not moving (dy of 0), or with no
                        // callback, the flag is cleared and nothing loads.
                        isLoading = false;
                    }
                }

            }
            // Updated on every unpaused scroll, so the growth check always compares against the
            // most recent count.
            lastItemCount = adapterSize;
            if (delegate != null) delegate.onScrolled(recyclerView, dx, dy);
        }
    }

    public interface LoadMoreCallback {
        void onLoadMore();
    }

}
