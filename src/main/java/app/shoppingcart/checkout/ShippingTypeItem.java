package app.shoppingcart.checkout;

import com.torlanix.data.model.cytero.ShippingCouponDetail;
import com.torlanix.data.model.shoppingcart.v4.DisplayShippingType;

/**
 * Represents a shipping method.
 */
public class ShippingTypeItem {

    public DisplayShippingType shippingType;
    public ShippingCouponDetail couponDetail;
    public boolean selected;
    /**
     * Both the coupon fields start unset; couponDetail remains null until assigned.
     */
    public boolean hasCoupon;

    public ShippingTypeItem(DisplayShippingType type) {
        this.selected = false;
        this.shippingType = type;
    }
}
