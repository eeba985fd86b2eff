package callbacks;

import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingData;

/**
 * Receives the shop's pay and shipping type display settings; empty lists when they could not be
 * loaded.
 */
public interface ShippingDataCallback {
    void onShippingDataLoaded(ShopPayShippingData data);
}
