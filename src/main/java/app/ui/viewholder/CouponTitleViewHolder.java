/*
 * Holds the title text view, looked up by id within a coupon list row once, when the holder is
 * built.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import app.coupon3.BaseViewHolder;
import app.resources2.ViewIds;

public class CouponTitleViewHolder extends BaseViewHolder {

    public TextView titleView;

    public CouponTitleViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(ViewIds.coupon_list_item_title);
    }
}
