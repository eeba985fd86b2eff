/*
 * Keeps a ConstraintLayout root plus an action-bar overlay view and a ServiceDropDownView for a
 * screen that also holds tabs and a pager. The caller supplies every view; the binding does no
 * lookups, and getRoot returns the root.
 */
package pelsato.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlanix.base.views.custom.IconTextView;
import com.torlanix.base.views.custom.ScrimView;
import com.torlanix.px.service.ServiceDropDownView;

public final class HomeTabsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View actionBarOverlay;

    @NonNull
    public final ServiceDropDownView serviceDropDownView;

    /**
     * Stores only the root, actionBarOverlay and serviceDropDownView; the header container, header
     * tabs, fragment container, scan button, scrim, TabLayout and ViewPager2 arguments are not
     * kept, so they are reachable only through the caller's own references.
     */
    public HomeTabsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout headerContainer, @NonNull View actionBarOverlay,
            @NonNull RecyclerView headerTabs, @NonNull ConstraintLayout homeFragmentContainer,
            @NonNull IconTextView headerScanBtn, @NonNull ScrimView scrim,
            @NonNull ServiceDropDownView serviceDropDownView, @NonNull TabLayout tabs,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.actionBarOverlay = actionBarOverlay;
        this.serviceDropDownView = serviceDropDownView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
