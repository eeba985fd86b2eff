/*
 * Keeps a row's root view cast to CouponPointInvalidView, so binding code can update it without
 * repeated casts.
 */
package app.ui.viewholder;

import android.view.View;

import app.coupon3.BaseViewHolder;
import coupon.card.CouponPointInvalidView;

public class CouponPointInvalidViewHolder extends BaseViewHolder {
    public CouponPointInvalidView pointInvalidView;

    public CouponPointInvalidViewHolder(View itemView) {
        super(itemView);
        pointInvalidView = (CouponPointInvalidView) itemView;
    }
}
