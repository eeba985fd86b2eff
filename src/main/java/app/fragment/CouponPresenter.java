/*
 * Presenter contract, and onResume is also what the error view's retry button calls.
 */
package app.fragment;

import coupon.CouponDataSource;

public interface CouponPresenter {
    void onResume();

    CouponDataSource getDataSource();
}
