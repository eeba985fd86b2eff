package com.torlanix.module.coupon.ui.list;

import android.app.Activity;

import com.torlanix.module.coupon.service.CouponStatusHelper;

import app.coupon.core.CouponAnalytics;
import inject.ViewModelCreator;

/**
 * Builds a new CouponListView on each get(), fed by the four providers.
 */
public final class CouponListViewFactory implements ViewModelCreator {

    public final ViewModelCreator<Activity> activityProvider;

    public final ViewModelCreator<CouponAnalytics> analyticsProvider;

    public final ViewModelCreator<CouponStatusHelper> couponManagerProvider;

    public final ViewModelCreator<CouponListView.OnCouponListRefreshedListener> listenerProvider;

    public CouponListViewFactory(
            ViewModelCreator<Activity> activityProvider,
            ViewModelCreator<CouponAnalytics> analyticsProvider,
            ViewModelCreator<CouponStatusHelper> couponManagerProvider,
            ViewModelCreator<CouponListView.OnCouponListRefreshedListener> listenerProvider) {
        this.activityProvider = activityProvider;
        this.analyticsProvider = analyticsProvider;
        this.couponManagerProvider = couponManagerProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public Object get() {
        Activity activity = this.activityProvider.get();
        CouponAnalytics analytics = this.analyticsProvider.get();
        CouponStatusHelper couponStatusHelper = this.couponManagerProvider.get();
        CouponListView.OnCouponListRefreshedListener onCouponListRefreshedListener = this.listenerProvider.get();
        CouponListView pageView = new CouponListView(activity);
        // Manager and analytics must be set before setPresenter, which passes couponAnalytics to
        // the adapter it creates.
        pageView.setCouponManager(couponStatusHelper);
        pageView.setCouponAnalytics(analytics);
        // Without this listener, showEmpty, showError and showEmptyState throw.
        pageView.setOnCouponListRefreshedListener(onCouponListRefreshedListener);
        return pageView;
    }
}
