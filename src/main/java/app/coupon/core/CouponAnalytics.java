package app.coupon.core;

/**
 * Reports the coupon screens the user views.
 */
public interface CouponAnalytics {

    void trackScreenView(String entryName);
}
