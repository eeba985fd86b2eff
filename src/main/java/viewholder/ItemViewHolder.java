package viewholder;

import itemview.CouponHistoryItemView;

/**
 * A coupon history row; the item view is the CouponHistoryItemView itself.
 */
public class ItemViewHolder extends CouponHistoryViewHolder {
    public final CouponHistoryItemView historyItemView;

    public ItemViewHolder(CouponHistoryItemView itemView) {
        super(itemView);
        this.historyItemView = itemView;
    }
}
