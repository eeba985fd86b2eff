/*
 * Display contract that the coupon presenter drives: empty, error and coupon-list states plus the
 * fragment type, with presenter injection coming from PresenterOwner.
 */
package app.fragment;

import app.config2.CouponType;
import app.coupon.model.ViewTypeSource;
import app.presenter.PresenterOwner;

import java.util.List;

public interface CouponView extends PresenterOwner<CouponPresenter> {
    void showEmpty();

    void showError();

    void showCoupons(List<ViewTypeSource> items);

    void setFragmentType(CouponType type);
}
