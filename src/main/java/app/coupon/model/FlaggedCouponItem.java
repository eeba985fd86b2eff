package app.coupon.model;

import com.torlanix.module.coupon.model.CouponData;

/**
 * Coupon item that also carries two boolean flags.
 */
public class FlaggedCouponItem extends TypedCouponItem {

    /**
     * Both flags start false, so a new item is neither selected nor enabled until set.
     */
    public FlaggedCouponItem(int viewType, CouponData coupon) {
        super(viewType, coupon);
    }

    public boolean selected = false;
    public boolean enabled = false;
}
