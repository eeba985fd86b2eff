/*
 * Binds the o2o_newlocation_list layout to typed fields for its title text, swipe-refresh
 * container, store list and empty view. Every inflate ends in bind, which looks up the views by id
 * in a fixed order and throws on the first one it cannot find, so every field of a built binding
 * is non-null. The root is cast to LinearLayout and returned by getRoot.
 */
package com.torlanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.R;
import com.torlanix.views.TorlanixEmptyView;

/**
 * View binding for layout o2o_newlocation_list: the store list with its title, pull-to-refresh
 * and empty view.
 */
public final class O2oNewlocationListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TorlanixEmptyView emptyView;

    /**
     * Only bind calls this, and only with views it has already checked for null.
     */
    private O2oNewlocationListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
            @NonNull TorlanixEmptyView emptyView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static O2oNewlocationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static O2oNewlocationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the returned view is the layout root that bind
        // expects; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.o2o_newlocation_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static O2oNewlocationListBinding bind(@NonNull View rootView) {
        // Field names differ from the layout ids: titleText is o2o_newstore_left_title,
        // refreshLayout is o2o_refresh_layout, recyclerView is o2o_newlocation_recycler and
        // emptyView is o2o_empty_view.
        int id = R.id.o2o_newstore_left_title;
        TextView titleText = rootView.findViewById(id);
        if (titleText != null) {
            id = R.id.o2o_refresh_layout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout != null) {
                id = R.id.o2o_newlocation_recycler;
                RecyclerView recyclerView = rootView.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.o2o_empty_view;
                    TorlanixEmptyView emptyView = rootView.findViewById(id);
                    if (emptyView != null) {
                        // All four views were found; this cast succeeds only if the root is a
                        // LinearLayout.
                        return new O2oNewlocationListBinding((LinearLayout) rootView, titleText,
                                refreshLayout, recyclerView, emptyView);
                    }
                }
            }
        }
        // id holds the last id tried, which is the first one missing; for example, an absent empty
        // view is reported as o2o_empty_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
