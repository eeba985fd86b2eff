/*
 * Holds a row whose root view must itself be a CouponTicketView; other views fail the
 * constructor's cast.
 */
package app.coupon3;

import android.view.View;

import coupon.card.CouponTicketView;

public class CmsViewHolder
        extends BaseViewHolder {
    public final CouponTicketView contentView;

    public CmsViewHolder(View view) {
        super(view);
        this.contentView = (CouponTicketView) view;
    }
}
