/*
 * Holds a CoordinatorLayout root with a RecyclerView, an empty-state view, a title, a
 * RelativeLayout container and a SwipeRefreshLayout, all fixed at construction.
 */
package pelsato.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.views.TorlanixEmptyView;

public final class RecyclerRefreshBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TorlanixEmptyView emptyView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout container;

    /**
     * SwipeRefreshLayout shows a spinner on pull-down and reports it through its refresh listener;
     * the spinner is stopped with setRefreshing(false).
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are positional: the refresh layout comes last, after container and extraText, and
     * two TextViews share a type, so swapping them still compiles.
     */
    public RecyclerRefreshBinding(@NonNull CoordinatorLayout root,
            @NonNull RecyclerView recyclerView, @NonNull TorlanixEmptyView emptyView,
            @NonNull TextView titleText, @NonNull RelativeLayout container,
            @NonNull TextView extraText, @NonNull SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.titleText = titleText;
        this.container = container;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
