package app.couponlist;

import app.config2.CouponType;
import com.torlanix.module.coupon.model.CouponData;
import coupon.CouponListPresenter;

/**
 * View contract for a coupon list screen that the presenter drives.
 */
public interface CouponListView {

    void showLoading();

    CouponType getType();

    boolean isLoggedIn();

    CouponListPresenter getPresenter();

    void onResume();

    void setEmptyVisible(boolean visible);

    void updateCoupon(CouponData coupon);

    void setListEnabled(boolean enabled);
}
