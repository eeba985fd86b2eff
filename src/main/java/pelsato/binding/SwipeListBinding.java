/*
 * Holds a RelativeLayout root with a bonus TextView, a RecyclerView, a SwipeRefreshLayout and a
 * title RelativeLayout. The constructor stores all four children and the root as passed, and
 * getRoot returns the root.
 */
package pelsato.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SwipeListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView orderListBonus;

    @NonNull
    public final RecyclerView orderListRecycler;

    /**
     * SwipeRefreshLayout runs its pull-to-refresh gesture on one scrollable child, and holding it
     * here lets callers end the spinner with setRefreshing(false).
     */
    @NonNull
    public final SwipeRefreshLayout orderListRefresh;

    /**
     * A nested RelativeLayout, distinct from rootView.
     */
    @NonNull
    public final RelativeLayout orderListTitle;

    public SwipeListBinding(@NonNull RelativeLayout rootView, @NonNull TextView orderListBonus,
            @NonNull RecyclerView orderListRecycler,
            @NonNull SwipeRefreshLayout orderListRefresh,
            @NonNull RelativeLayout orderListTitle) {
        this.rootView = rootView;
        this.orderListBonus = orderListBonus;
        this.orderListRecycler = orderListRecycler;
        this.orderListRefresh = orderListRefresh;
        this.orderListTitle = orderListTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
