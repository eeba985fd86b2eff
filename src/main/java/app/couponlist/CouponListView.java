package app.couponlist;

import app.config2.CouponType;
import com.torlanix.module.coupon.model.CouponData;

/**
 * Presenter contract of a coupon list screen, as the list's views and dialogs drive it.
 */
public interface CouponListView {

    /**
     * Claims every available coupon of the list (or asks the user to log in first).
     */
    void showLoading();

    CouponType getType();

    boolean isLoggedIn();

    /**
     * Takes the tapped coupon; without a session it is kept and taken after login.
     */
    void onCouponTap(CouponData coupon);

    void reloadCoupons(boolean checkPendingCoupon);

    void setPendingResume(boolean pending);

    void onResume();
}
