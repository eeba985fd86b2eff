package coupon.detail;

import android.app.Activity;

import app.coupon.core.CouponAnalytics;
import app.viewmodel.creator.ViewModelCreator;

/**
 * Builds the coupon detail view for an activity and hands it the analytics and the entry source
 * before returning it.
 */
public final class CouponDetailViewFactory implements ViewModelCreator {

    public final CmsAdapter module;

    public final ViewModelCreator<Activity> activityProvider;

    public final ViewModelCreator<CouponAnalytics> analyticsProvider;

    public final ViewModelCreator<String> fromProvider;

    public CouponDetailViewFactory(CmsAdapter module,
                                   ViewModelCreator<Activity> activityProvider,
                                   ViewModelCreator<CouponAnalytics> analyticsProvider,
                                   ViewModelCreator<String> fromProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.analyticsProvider = analyticsProvider;
        this.fromProvider = fromProvider;
    }

    @Override
    public Object get() {
        Activity activity = activityProvider.get();
        CouponAnalytics analytics = analyticsProvider.get();
        String from = fromProvider.get();
        // Analytics and source are set before the view is returned, so the caller never sees a
        // view without them.
        CouponDetailView2 view = new CouponDetailView2(activity);
        view.setCouponAnalytics(analytics);
        view.setFrom(from);
        return view;
    }
}
