package app.coupon.holder;

import app.coupon.view2.GiftTicketView;
import app.coupon3.BaseViewHolder;

/**
 * Holder of a gift ticket row of the my-coupon list.
 */
public class ItemViewHolder extends BaseViewHolder {

    public GiftTicketView ticketView;

    public ItemViewHolder(GiftTicketView ticketView) {
        super(ticketView);
        this.ticketView = ticketView;
    }
}
