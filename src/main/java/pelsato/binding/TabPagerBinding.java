package pelsato.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for a tab strip and a ViewPager2 under a ConstraintLayout.
 */
public final class TabPagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Nothing connects the tabs to the pager here; that must be done elsewhere.
     */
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

}
