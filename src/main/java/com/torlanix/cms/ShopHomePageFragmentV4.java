/*
 * Shows the main CMS home page in a pull-to-refresh container. onCreateView builds a CmsView for
 * PageType2.MainPage with no hash code and keeps it as cmsPresenter. Refresh, resume and stop are
 * forwarded to that presenter, and the CmsView calls back onCmsViewRefreshed to stop the spinner.
 * Becoming visible in a pager also triggers a presenter resume.
 */
package com.torlanix.cms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlanix.R;

import app.cms.page.CmsFragmentLifecycle;
import app.cms.page.CmsView;
import app.cms.page.RetryListener;

import com.torlanix.base.helper.RxPermissionChecker;
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3;

import permission.FragmentPermissionHost;

import app.resources8.ViewIds;

public class ShopHomePageFragmentV4 extends PullToRefreshFragmentV3 implements RetryListener {

    /**
     * Assigned in onCreateView; until then it is null, which setUserVisibleHint guards against.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public CmsFragmentLifecycle cmsPresenter;

    @Override
    public void onCmsViewRefreshed() {
        this.stopRefreshing();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        super.swipeRefreshLayout = (SwipeRefreshLayout) inflater.inflate(R.layout.swipe_refresh_widget, container, false);
        // attachToRoot true makes the returned view the swipe layout, with the page content inside
        // it.
        View view = inflater.inflate(R.layout.shop_home_v4, super.swipeRefreshLayout, true);

        LinearLayout contentView = view.findViewById(ViewIds.container);

        CmsView cmsView = new CmsView(this.getContext(), PageType2.MainPage, null, new RxPermissionChecker(new FragmentPermissionHost(this)));
        cmsView.setOnCmsViewRefreshedListener(this);
        contentView.addView(cmsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.cmsPresenter = cmsView;
        // Runs after swipeRefreshLayout was assigned above, because the base class works on that
        // field.
        this.setupRefreshLayout();

        return view;
    }

    @Override
    public void onRefresh() {
        this.cmsPresenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.cmsPresenter.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.cmsPresenter.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the view exists, so the null check skips the resume then.
        // When the fragment becomes visible, the presenter is resumed again on top of any onResume
        // call.
        if (isVisibleToUser && this.cmsPresenter != null) {
            this.cmsPresenter.onResume();
        }
    }
}
