/*
 * Wraps a DisplayPayType for the checkout list with a sort key, left null, and a selection flag
 * that starts false.
 */
package app.shoppingcart.checkout;

import com.torlanix.data.model.shoppingcart.v4.DisplayPayType;

/**
 * Represents a payment method.
 */
public class PayTypeItem {
    public DisplayPayType payType;
    public Long sortKey;
    public boolean selected;

    public PayTypeItem(DisplayPayType pt) {
        this.selected = false;
        this.payType = pt;
    }
}
