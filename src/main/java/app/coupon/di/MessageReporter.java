/*
 * Analytics binding that ignores its module argument and forwards each screen-view name to the
 * AnalyticsTracker singleton.
 */
package app.coupon.di;

import analytics.AnalyticsTracker;
import app.coupon.core.CouponAnalytics;

public class MessageReporter implements CouponAnalytics {

    public MessageReporter(CouponModule couponModule) {
    }

    @Override
    public void trackScreenView(String entryName) {
        AnalyticsTracker instance = AnalyticsTracker.INSTANCE;
        AnalyticsTracker.getInstance().logScreenView(entryName);
    }
}
