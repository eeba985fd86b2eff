/*
 * Provider that resolves the activity, analytics, coupon status helper and refreshed listener,
 * then builds a new coupon list view on that activity with the last three set on it. Each get()
 * makes a fresh view, and the presenter is attached to it later, not here.
 */
package com.torlanix.module.coupon.ui.list;

import android.app.Activity;

import com.torlanix.module.coupon.service.CouponStatusHelper;

import app.coupon.core.CouponAnalytics;
import javax.inject.Provider;

public final class CouponListViewFactory implements Provider {

    public final Provider<Activity> activityProvider;

    public final Provider<CouponAnalytics> analyticsProvider;

    public final Provider<CouponStatusHelper> couponManagerProvider;

    public final Provider<CouponListView.OnCouponListRefreshedListener> listenerProvider;

    public CouponListViewFactory(
            Provider<Activity> activityProvider,
            Provider<CouponAnalytics> analyticsProvider,
            Provider<CouponStatusHelper> couponManagerProvider,
            Provider<CouponListView.OnCouponListRefreshedListener> listenerProvider) {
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
        // The manager is set here because showErrorDialog uses it without a null check.
        pageView.setCouponManager(couponStatusHelper);
        // Analytics must be set before the presenter, since setPresenter hands the current value
        // to the adapter it creates.
        pageView.setCouponAnalytics(analytics);
        // The listener is attached before return, because the empty, error and empty-state
        // displays call it without a null check.
        pageView.setOnCouponListRefreshedListener(onCouponListRefreshedListener);
        return pageView;
    }
}
