/*
 * Callback interface that the card views hand to ClickDispatcher or CouponStatusHelper.
 */
package coupon.card;

import com.torlanix.module.coupon.model.CouponData;

public interface CouponClickListener2 {

    void onCouponClick(CouponData coupon);
}
