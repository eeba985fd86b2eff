/*
 * Inflates or binds the back-in-stock layout and returns one object holding its root frame and
 * four child views. Both inflate overloads end in bind. bind looks up each required view by id in
 * a fixed order, then either builds the binding or throws, naming the first view it could not
 * find.
 */
package pelsato.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.R;
import com.torlanix.views.TorlanixEmptyView;

/**
 * View binding for the back-in-stock tab: a pull-to-refresh list, its empty view and a progress bar.
 */
public final class FragmentBackInStockBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TorlanixEmptyView emptyView;

    @NonNull
    public final ProgressBar progressBar;

    public FragmentBackInStockBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView, @NonNull TorlanixEmptyView emptyView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBackInStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackInStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, while attaching is left to
        // the next step. When attachToParent is true, the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_back_in_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBackInStockBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup fails the exception below names
        // that view. For example, a layout with no empty view gets past the first two lookups and
        // fails at back_in_stock_empty_view.
        int id = R.id.back_in_stock_refresh_layout;
        SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout != null) {
            id = R.id.back_in_stock_recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.back_in_stock_empty_view;
                TorlanixEmptyView emptyView = rootView.findViewById(id);
                if (emptyView != null) {
                    id = R.id.back_in_stock_progress_bar;
                    ProgressBar progressBar = rootView.findViewById(id);
                    if (progressBar != null) {
                        // The root is cast to FrameLayout, so a layout whose root is another type
                        // fails here with a ClassCastException.
                        return new FragmentBackInStockBinding((FrameLayout) rootView, refreshLayout,
                                recyclerView, emptyView, progressBar);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
