package app.shoppingcart.checkout;

import com.torlanix.data.model.cytero.ShippingCouponDetail;
import com.torlanix.data.model.shoppingcart.v4.DisplayShippingType;

/**
 * Represents a shipping method.
 */
public class ShippingTypeItem {

    public DisplayShippingType shippingType;
    public ShippingCouponDetail couponDetail;
    /** Whether the shipping area is local (domestic). */
    public boolean isDomestic;
    /**
     * Whether this option is the selected one; starts unset, and couponDetail remains null until
     * assigned.
     */
    public boolean isSelected;

    public ShippingTypeItem(DisplayShippingType type) {
        this.isDomestic = false;
        this.shippingType = type;
    }
}
