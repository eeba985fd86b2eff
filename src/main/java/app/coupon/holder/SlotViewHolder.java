package app.coupon.holder;

import app.coupon.view2.CouponCardView;
import app.coupon3.BaseViewHolder;
import coupon.card.CouponCardBinder;

/**
 * Holder of a coupon card row of the my-coupon list; slotView binds the row's coupon.
 */
public class SlotViewHolder extends BaseViewHolder {

    public CouponCardBinder slotView;

    public SlotViewHolder(CouponCardView couponView) {
        super(couponView);
        this.slotView = couponView;
    }
}
