/*
 * Builds a binding for the trace_list_tab_pager layout, either by inflating it or by binding an
 * existing root. The inflate path always goes through bind. bind finds the divider, progress bar,
 * tab layout and pager in that order and throws at the first one missing.
 */
package pelsato.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlanix.R;

/**
 * Holds the views of a tab layout paired with a ViewPager2. Every field is final and set once in
 * the constructor, so a binding instance never points at a different view later.
 */
public final class TraceListTabPagerBinding implements ViewBinding {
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

    public TraceListTabPagerBinding(@NonNull ConstraintLayout root, @NonNull View divider,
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


    @NonNull
    public static TraceListTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TraceListTabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against the parent only for layout params; the next lines add it,
        // so it is attached at most once.
        View root = inflater.inflate(R.layout.trace_list_tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TraceListTabPagerBinding bind(@NonNull View rootView) {
        // findViewById also checks the root itself, so any of these ids could match the root view.
        // id is updated before each lookup, so the exception names the view that was not found.
        int id = R.id.divider;
        View divider = rootView.findViewById(id);
        if (divider != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar != null) {
                id = R.id.tab_layout;
                TabLayout tabLayout = rootView.findViewById(id);
                if (tabLayout != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewPager = rootView.findViewById(id);
                    if (viewPager != null) {
                        // The root is cast to ConstraintLayout, so bind fails with a
                        // ClassCastException if it is given a root of another type.
                        return new TraceListTabPagerBinding((ConstraintLayout) rootView, divider, progressBar,
                                tabLayout, viewPager);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
