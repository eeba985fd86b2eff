/*
 * Creates a new CouponDetailView on each get call from the injected activity, analytics and source
 * string. Analytics is set before the source. Because the raw Provider type is used, callers get
 * the view back as an Object.
 */
package coupon.detail;

import android.app.Activity;

import app.coupon.core.CouponAnalytics;
import javax.inject.Provider;

public final class CouponDetailViewFactory implements Provider {

    public final CouponDetailModule module;

    public final Provider<Activity> activityProvider;

    public final Provider<CouponAnalytics> analyticsProvider;

    public final Provider<String> fromProvider;

    public CouponDetailViewFactory(CouponDetailModule module,
                                   Provider<Activity> activityProvider,
                                   Provider<CouponAnalytics> analyticsProvider,
                                   Provider<String> fromProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.analyticsProvider = analyticsProvider;
        this.fromProvider = fromProvider;
    }

    @Override
    public Object get() {
        // All three providers are read on every call, so each view gets whatever values they
        // supply at that moment.
        Activity activity = activityProvider.get();
        CouponAnalytics analytics = analyticsProvider.get();
        String from = fromProvider.get();
        CouponDetailView view = new CouponDetailView(activity);
        view.setCouponAnalytics(analytics);
        view.setFrom(from);
        return view;
    }
}
