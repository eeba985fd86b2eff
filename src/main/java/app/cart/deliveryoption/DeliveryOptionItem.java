/*
 * Wraps either one delivery choice or a header or spacer marker string, and the adapter tells them
 * apart by temperatureType.
 */
package app.cart.deliveryoption;

import com.torlanix.data.model.shoppingcart.v4.DeliveryType;

public class DeliveryOptionItem {

    public DeliveryType deliveryType;
    public String temperatureType;

    /** Place in its group: 3 single, 0 first, 2 last, 1 in between. */
    public int viewType;

    public boolean isSelected() {
        return deliveryType.getIsSelected();
    }

    public DeliveryOptionItem(DeliveryType deliveryType) {
        this.deliveryType = deliveryType;
        this.temperatureType = deliveryType.getTemperatureTypeDef();
    }

    /**
     * Leaves deliveryType null, so isSelected throws on these rows.
     */
    public DeliveryOptionItem(String temperatureTypeHead) {
        this.temperatureType = temperatureTypeHead;
    }
}
