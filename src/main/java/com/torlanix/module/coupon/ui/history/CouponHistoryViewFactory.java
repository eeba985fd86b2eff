/*
 * Provider that builds a new history view on the given activity and attaches the refreshed
 * listener before returning it. Each get() creates a new view, so callers wrap it in DoubleCheck
 * to share a single instance.
 */
package com.torlanix.module.coupon.ui.history;

import android.app.Activity;

import javax.inject.Provider;

public final class CouponHistoryViewFactory implements Provider {

    public final Provider<Activity> activityProvider;

    public final Provider<CouponHistoryView.OnCouponHistoryRefreshedListener> listenerProvider;

    public CouponHistoryViewFactory(
            Provider<Activity> activityProvider,
            Provider<CouponHistoryView.OnCouponHistoryRefreshedListener> listenerProvider) {
        this.activityProvider = activityProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public Object get() {
        Activity activity = this.activityProvider.get();
        CouponHistoryView.OnCouponHistoryRefreshedListener couponHistoryRefreshedListener = this.listenerProvider.get();
        CouponHistoryView couponHistoryView = new CouponHistoryView(activity);
        // The listener is attached before the view is returned, so no caller receives a view
        // without one.
        couponHistoryView.setOnCouponHistoryRefreshedListener(couponHistoryRefreshedListener);
        return couponHistoryView;
    }
}
