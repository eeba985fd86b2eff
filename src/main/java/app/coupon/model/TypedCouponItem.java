/*
 * Pairs a coupon with the view type that getViewType returns, both fixed at construction.
 */
package app.coupon.model;

import com.torlanix.module.coupon.model.CouponData;

/**
 * This class is for stash viewType and couponData.
 */
public class TypedCouponItem implements ViewTypeSource {
    public final CouponData coupon;
    public final int viewType;

    /**
     * Stores both arguments as given: coupon may be null and viewType is not checked.
     */
    public TypedCouponItem(int viewType, CouponData coupon) {
        this.viewType = viewType;
        this.coupon = coupon;
    }

    @Override
    public int getViewType() {
        return this.viewType;
    }
}
