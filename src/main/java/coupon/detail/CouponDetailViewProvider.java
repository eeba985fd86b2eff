/*
 * Marks a component that owns a presenter typed to the coupon detail contract.
 */
package coupon.detail;

import app.presenter.PresenterOwner;

public interface CouponDetailViewProvider extends PresenterOwner<CouponDetailContract> {
}
