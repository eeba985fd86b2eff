/*
 * Concrete tab pager that inflates the promote_tab_pager layout and hands the base class the
 * pager, tab strip and progress bar it needs, while leaving the action bar level unchanged.
 */
package com.torlanix.module.promotion.ui.list;

import com.torlanix.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import actionbar.ActionBarLevel;

import app.resources7.ViewIds;

public class PromoteTabPagerFragment extends BasePromotionTabPagerFragment {

    @Override
    public @NonNull
    ActionBarLevel getActionBarLevel() {
        return ActionBarLevel.DontChange;
    }

    @Override
    public @NonNull
    View createPageView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.promote_tab_pager, container, false);
        // onActivityCreated depends on these assignments; an id missing from the layout yields
        // null here and fails there.
        this.viewPager = (ViewPager) view.findViewById(ViewIds.pager);
        this.tabLayout = (TabLayout) view.findViewById(ViewIds.promotion_list_tab_layout);
        this.progressBar = (ProgressBar) view.findViewById(ViewIds.promotion_list_tab_progress_bar);

        return view;
    }
}
