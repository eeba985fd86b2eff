/*
 * Finds the coupon list title TextView inside the item view once, at construction, and keeps it in
 * a public field.
 */
package app.coupon3;

import android.view.View;
import android.widget.TextView;

import app.resources2.ViewIds;

public class CouponTitleViewHolder
        extends BaseViewHolder {
    public TextView titleView;

    public CouponTitleViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(ViewIds.coupon_list_item_title);
    }
}
