/*
 * Row item whose view type 2 makes CouponAdapter build the "more" button row.
 */
package app.fragment;

import app.coupon.model.ViewTypeSource;

public class CouponMoreItem implements ViewTypeSource {

    public CouponMoreItem() {
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
