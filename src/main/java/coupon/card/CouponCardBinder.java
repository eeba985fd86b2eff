/*
 * Common contract for coupon card views that each display one CouponData.
 */
package coupon.card;

import com.torlanix.module.coupon.model.CouponData;

public interface CouponCardBinder {

    void bind(CouponData coupon);
}
