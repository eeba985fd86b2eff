/*
 * Inflates and binds a ConstraintLayout holding a TabLayout and a ViewPager2. Both inflate
 * overloads inflate the layout, optionally add it to a parent, and delegate to bind. bind looks up
 * both views and throws a NullPointerException naming a missing one, so a returned binding never
 * has null tabs or pager.
 */
package pelsato.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlanix.R;

public final class TabPagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent is used only for layout params during inflation; attaching happens in
        // the next step so that bind always gets the new root itself. Passing attachToParent true
        // with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // Both lookups run before any check, unlike the nested style in the other bind methods.
        TabLayout tabs = rootView.findViewById(R.id.tabs);
        ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
        if (tabs == null || viewPager == null) {
            // When both views are missing, tabs is reported because the ternary tests it first;
            // only when tabs exists and the pager is missing is view_pager named.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(tabs == null ? R.id.tabs : R.id.view_pager));
        }
        // The cast requires the root to be a ConstraintLayout.
        return new TabPagerBinding((ConstraintLayout) rootView, tabs, viewPager);
    }
}
