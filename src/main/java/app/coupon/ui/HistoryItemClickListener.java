package app.coupon.ui;

import itemview.CouponHistoryItemView;

/**
 * Holds the adapter so a click can be tied back to the list data; one instance is created per item
 * view.
 */
public class HistoryItemClickListener implements CouponHistoryItemView.OnCouponHistoryItemClickListener {
    public final CouponHistoryAdapter adapter;

    public HistoryItemClickListener(CouponHistoryAdapter adapter) {
        this.adapter = adapter;
    }
}
