/*
 * Shows a hidden CMS sale page, identified by a hash code from the arguments, inside a
 * pull-to-refresh container. onCreateView builds a CmsView for that page, registers this fragment
 * as its refresh and page listener, and keeps it as cmsPresenter. Refresh, resume and stop are
 * forwarded to that presenter, and onCmsViewRefreshed stops the spinner. The CmsView reports back
 * through setTitle, setSubtitle and reload. setSubtitle shows an alert whose button leaves the
 * page.
 */
package com.torlanix.cms;

import com.torlanix.R;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import app.cms.page.CmsFragmentLifecycle;
import app.cms.page.CmsPageTitleView;
import app.cms.page.CmsView;
import app.cms.page.RetryListener;

import com.torlanix.base.helper.RxPermissionChecker;
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3;
import com.torlanix.jalbevik.view.JalbeVik;

import app.dialog2.DialogHelper;

import permission.FragmentPermissionHost;

import app.itemlist.Reloadable;

import app.resources8.StringResourceIds;
import app.resources8.ViewIds;

import unnamed.ViewClickDispatcher;

public class HiddenSalePageFragment extends PullToRefreshFragmentV3 implements RetryListener, CmsPageTitleView, Reloadable {

    public CmsFragmentLifecycle cmsPresenter;
    public JalbeVik jalbeVik;
    /**
     * Stays null when the arguments lack the "HiddenSalePageHashCode" key, and is passed to
     * CmsView as given.
     */
    public String pageHashCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null && bundle.containsKey("HiddenSalePageHashCode")) {
            pageHashCode = bundle.getString("HiddenSalePageHashCode");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        super.swipeRefreshLayout = (SwipeRefreshLayout) inflater.inflate(R.layout.swipe_refresh_widget, container, false);
        // With attachToRoot true, inflate returns the swipe layout itself, so the returned view is
        // the refresh container and the lookups below search inside it.
        View view = inflater.inflate(R.layout.invisible_sale_page, super.swipeRefreshLayout, true);
        LinearLayout contentView = view.findViewById(ViewIds.container);
        // Runs after swipeRefreshLayout is assigned above, because the base class sets up that
        // field.
        super.setupRefreshLayout();

        ImageView btn_top = view.findViewById(ViewIds.invisible_sale_page_top_btn);
        btn_top.setOnClickListener(new ViewClickDispatcher(this));
        jalbeVik = view.findViewById(ViewIds.floating_toolbox);

        // Built with the hash code read in onCreate, so the page is only identified if the
        // argument was supplied.
        CmsView cmsView = new CmsView(this.requireContext(), PageType2.HiddenPage, this.pageHashCode, new RxPermissionChecker(new FragmentPermissionHost(this)));
        cmsView.setOnCmsViewRefreshedListener(this);
        cmsView.setCustomPageListener(this);
        contentView.addView(cmsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Lifecycle and refresh calls below go through this reference, so they need onCreateView
        // to have run.
        this.cmsPresenter = cmsView;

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
    public void setTitle(String title) {
        // Callbacks may arrive after the fragment is detached; setting the action bar then is
        // skipped.
        if (!this.isAdded()) {
            return;
        }
        setActionBarTitle(title);
    }

    @Override
    public void setDescription(@NonNull String description) {
    }

    @Override
    public void reload() {
        // Hides the floating toolbox; nothing is reloaded here.
        jalbeVik.setVisibility(View.GONE);
    }

    @Override
    public void setSubtitle(final String message) {
        // Shows the message in an alert whose single button calls onBackPressed, taking the user
        // off the hidden page.
        DialogHelper.showAlert(getContext(), null, message, getString(StringResourceIds.hiddenpage_turn_back_dialog_button),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().onBackPressed();
                    }
                }, null, null, false, null);
    }

    @Override
    public void onCmsViewRefreshed() {
        // Ends the pull-to-refresh spinner once the CmsView has finished refreshing.
        this.stopRefreshing();
    }
}
