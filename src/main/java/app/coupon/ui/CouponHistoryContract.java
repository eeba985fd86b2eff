package app.coupon.ui;

/**
 * The presenter side of the coupon history screen: loads the history into its CouponHistoryView.
 */
public interface CouponHistoryContract {

    void loadData();
}
