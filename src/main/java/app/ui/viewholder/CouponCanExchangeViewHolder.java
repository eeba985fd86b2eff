/*
 * Wraps a list row whose root view is itself a CouponCanExchangeView, casting it once so binding
 * code can reach it directly.
 */
package app.ui.viewholder;

import android.view.View;

import app.coupon3.BaseViewHolder;
import coupon.card.CouponCanExchangeView;

public class CouponCanExchangeViewHolder extends BaseViewHolder {
    public CouponCanExchangeView canExchangeView;

    public CouponCanExchangeViewHolder(View itemView) {
        super(itemView);
        canExchangeView = (CouponCanExchangeView) itemView;
    }
}
