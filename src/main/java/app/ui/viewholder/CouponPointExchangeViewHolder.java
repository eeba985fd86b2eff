/*
 * Wraps a row whose root view must be a CouponPointExchangeView; the constructor casts it, so any
 * other view type fails with ClassCastException.
 */
package app.ui.viewholder;

import android.view.View;

import app.coupon3.BaseViewHolder;
import coupon.card.CouponPointExchangeView;

public class CouponPointExchangeViewHolder extends BaseViewHolder {
    public CouponPointExchangeView pointExchangeView;

    public CouponPointExchangeViewHolder(View itemView) {
        super(itemView);
        this.pointExchangeView = (CouponPointExchangeView) itemView;
    }
}
