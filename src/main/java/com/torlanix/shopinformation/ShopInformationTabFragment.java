/*
 * Tabbed shop information screen. onCreateView inflates the tab row, view pager and progress bar,
 * then requests shop information for the configured shop id and language. The response is handled
 * by a ShopInfoTabsSubscriber built with this fragment, and the subscription's Disposable is
 * handed to addDisposable. The tab row is raised to action-bar level one on each resume, while the
 * fragment itself reports level zero.
 */
package com.torlanix.shopinformation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.resources8.FlowableUtils;

import com.google.android.material.tabs.TabLayout;
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.shopinfo.ShopInfoTabsSubscriber;

import io.reactivex.disposables.Disposable;

import app.config2.AppConfig;

import actionbar.ActionBarLevel;

import app.resources8.ViewIds;
import com.torlanix.R;
import app.resources8.StringResourceIds;

public class ShopInformationTabFragment extends RetrofitActionBarFragment {

    public ViewPager viewPager;
    public ProgressBar progressBar;
    public TabLayout tabLayout;
    public static final int DEFAULT_TAB = 0;

    @Override
    public ActionBarLevel getActionBarLevel() {
        return ActionBarLevel.LevelZero;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setActionBarTitle(StringResourceIds.actionbar_title_shop_information);
    }

    @Nullable
    @Override
    public View onCreateView(
        LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.shop_intro_tab_layout, container, false);

        tabLayout = view.findViewById(ViewIds.shop_intro_tabs);
        viewPager = view.findViewById(ViewIds.shop_intro_view_pager);
        progressBar = view.findViewById(ViewIds.shop_intro_progress_bar);

        // Shop id and language are read from the global AppConfig at view creation, so each
        // recreated view issues a fresh request with the current values.
        AppConfig appConfig = AppConfig.instance;
        int shopId = appConfig.getShopId();
        String language = appConfig.getLanguage();

        ShopInfoTabsSubscriber shopInfoTabsSubscriber
            = new ShopInfoTabsSubscriber(this);
        // applySchedulers wraps the API Flowable before subscribeWith, which returns the same
        // subscriber as a Disposable.
        Disposable disposable = FlowableUtils.applySchedulers(
                TorlaNixApiClient.instance.webApiService.getShopInformation(shopId, language))
            .subscribeWith(shopInfoTabsSubscriber);

        this.addDisposable(disposable);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onCreateView has assigned tabLayout, so the field is set by
        // this point.
        ActionBarLevel.elevate(this.tabLayout, ActionBarLevel.LevelOne);
    }
}
