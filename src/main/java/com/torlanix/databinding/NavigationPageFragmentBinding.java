/*
 * Wraps the inflated navigation_page_fragment layout and exposes its toolbar, list, service
 * drop-down, go-to-top image and progress bar as typed fields. Both inflate overloads end in bind,
 * which looks up each view by id once and throws if any is absent, so a binding is never half
 * filled. bind casts the root to FrameLayout, and getRoot returns it.
 */
package com.torlanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.R;
import com.torlanix.px.service.ServiceDropDownView;

/**
 * View binding for layout navigation_page_fragment: the sidebar page with its toolbar, list,
 * service drop-down, go-to-top button and progress bar.
 */
public final class NavigationPageFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar navigationPageToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ServiceDropDownView serviceDropDownView;

    @NonNull
    public final ImageView goToTop;

    @NonNull
    public final ProgressBar sidebarProgressBar;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private NavigationPageFragmentBinding(@NonNull FrameLayout rootView, @NonNull Toolbar navigationPageToolbar,
            @NonNull RecyclerView recyclerView, @NonNull ServiceDropDownView serviceDropDownView,
            @NonNull ImageView goToTop, @NonNull ProgressBar sidebarProgressBar) {
        this.rootView = rootView;
        this.navigationPageToolbar = navigationPageToolbar;
        this.recyclerView = recyclerView;
        this.serviceDropDownView = serviceDropDownView;
        this.goToTop = goToTop;
        this.sidebarProgressBar = sidebarProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, so bind gets the layout's own
        // root rather than the parent that an attached inflate would return.
        View root = inflater.inflate(R.layout.navigation_page_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationPageFragmentBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a failed lookup it still holds the id of the
        // first missing view for the error message.
        int id = R.id.navigation_page_toolbar;
        Toolbar navigationPageToolbar = rootView.findViewById(id);
        if (navigationPageToolbar != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.service_drop_down_view;
                ServiceDropDownView serviceDropDownView = rootView.findViewById(id);
                if (serviceDropDownView != null) {
                    id = R.id.go_to_top;
                    ImageView goToTop = rootView.findViewById(id);
                    if (goToTop != null) {
                        id = R.id.sidebar_progress_bar;
                        ProgressBar sidebarProgressBar = rootView.findViewById(id);
                        if (sidebarProgressBar != null) {
                            // Reached only when all five views exist; the cast needs the root to
                            // be a FrameLayout.
                            return new NavigationPageFragmentBinding((FrameLayout) rootView, navigationPageToolbar,
                                    recyclerView, serviceDropDownView, goToTop, sidebarProgressBar);
                        }
                    }
                }
            }
        }
        // For example, if go_to_top is absent, id is R.id.go_to_top here and the message names
        // that resource, in the form package:id/go_to_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
