/*
 * Shows a tab strip over a ViewPager whose adapter keeps tab titles and tab contexts in two
 * parallel lists. onCreate builds the adapter. Subclasses inflate the layout and assign viewPager,
 * tabLayout and progressBar in createPageView, which onCreateView calls. onActivityCreated then
 * binds the pager, adapter and tabs, and restores the page that onSaveInstanceState recorded.
 * onDestroyView empties both lists and drops the pager.
 */
package com.torlanix.module.promotion.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torlanix.base.views.appcompat.ActionBarFragment;

import app.couponlist.TabPagerAdapter;
import colors.ThemeProvider;
import theme.ThemeManager;

public abstract class BasePromotionTabPagerFragment extends ActionBarFragment implements ViewPager.OnPageChangeListener {

    /**
     * Bundle key under which the current page index is saved and later read back.
     */
    private static final String STATE_SELECTED_NAVIGATION_ITEM = "savedStateSelectedNavigationItem";
    public ProgressBar progressBar;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    /**
     * Implementations must assign viewPager and tabLayout here, because onActivityCreated uses
     * both without a null check.
     */
    public abstract @NonNull
    View createPageView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState);

    /**
     * Both lists must grow together so that index i gives the title and context of the same tab;
     * pagerAdapter exists only after onCreate has run.
     */
    public void addTab(@NonNull String title, @NonNull String context) {
        pagerAdapter.getTitles().add(title);
        pagerAdapter.getContexts().add(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // The adapter is set first because setupWithViewPager builds the tabs from the pager's
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ThemeManager.getInstance().resolveColor(
                ThemeProvider.getTabIndicatorColor()));

        // On a first launch savedInstanceState is null, so the pager keeps its default first page.
        if (savedInstanceState != null && savedInstanceState.containsKey(BasePromotionTabPagerFragment.STATE_SELECTED_NAVIGATION_ITEM)) {
            viewPager.setCurrentItem(savedInstanceState.getInt(BasePromotionTabPagerFragment.STATE_SELECTED_NAVIGATION_ITEM));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, before any view exists, so a subclass can add tabs right after
        // calling super.onCreate.
        pagerAdapter = new TabPagerAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public @NonNull
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return this.createPageView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        pagerAdapter.notifyDataSetChanged();
        // The lists are emptied so that tabs added again when the view is rebuilt do not pile up
        // on the old ones.
        pagerAdapter.getTitles().clear();
        pagerAdapter.getContexts().clear();
        viewPager.removeAllViews();
        // Nulling the pager is why onSaveInstanceState has to check it before use.
        viewPager = null;

        super.onDestroyView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll and selection callbacks do nothing in this class.
        return;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageSelected(int position) {
        return;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // After onDestroyView the pager is null, so no page index is stored and the next restore
        // keeps the default page.
        if (viewPager != null) {
            outState.putInt(BasePromotionTabPagerFragment.STATE_SELECTED_NAVIGATION_ITEM, viewPager.getCurrentItem());
        }
        super.onSaveInstanceState(outState);
    }
}
