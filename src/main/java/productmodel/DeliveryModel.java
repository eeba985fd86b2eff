package productmodel;

import com.torlanix.product.ProductPageMarker;

import java.util.ArrayList;

/**
 * Delivery row: the payment type icons and the free shipping text (either may be null).
 */
public class DeliveryModel implements ProductPageMarker {
    public final ArrayList<String> paymentIcons;
    public final String freeShippingText;

    public DeliveryModel(ArrayList<String> paymentIcons, String freeShippingText) {
        this.paymentIcons = paymentIcons;
        this.freeShippingText = freeShippingText;
    }
}
