/*
 * Callback that CouponActionClickListener calls with a card's coupon on click.
 */
package coupon.card;

import com.torlanix.module.coupon.model.CouponData;

public interface CouponActionListener {
    void onCouponAction(CouponData coupon);
}
