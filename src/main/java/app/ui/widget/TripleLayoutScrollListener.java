/*
 * Reports scroll direction of a TripleLayoutRecyclerView to its tabBarHolder, passing the view's
 * context.
 */
package app.ui.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.ui.TripleLayoutRecyclerView;

public class TripleLayoutScrollListener extends RecyclerView.OnScrollListener {

    public final TripleLayoutRecyclerView recyclerView;

    public TripleLayoutScrollListener(TripleLayoutRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only positive dy counts as scrolling down; zero, which RecyclerView sends after layout
        // changes, is reported as scrolling up.
        if (dy > 0) {
            this.recyclerView.tabBarHolder.onScrollDown(this.recyclerView.getContext());
        } else {
            this.recyclerView.tabBarHolder.onScrollUp(this.recyclerView.getContext());
        }
    }
}
