package pelsato.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of a tab layout paired with a ViewPager2. Every field is final and set once in
 * the constructor, so a binding instance never points at a different view later.
 */
public final class TabPagerBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding2(@NonNull ConstraintLayout root, @NonNull View divider,
            @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.divider = divider;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns the constraint root, which is the view to attach to a parent or hand to a fragment.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
