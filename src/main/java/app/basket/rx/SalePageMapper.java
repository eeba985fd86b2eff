/*
 * Maps each emitted BasicBasketTelreMex to the add-to-cart result from ShoppingCartApi, notifying
 * the listener of the sale page ID first.
 */
package app.basket.rx;

import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import app.config2.AppConfig;
import shoppingcart.api.ShoppingCartApi;

public class SalePageMapper implements Function {

    public final BasketContext cartHolder;
    public final AddToCartListener callback;

    public SalePageMapper(BasketContext cartHolder, AddToCartListener cartCallback) {
        this.cartHolder = cartHolder;
        this.callback = cartCallback;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        BasicBasketTelreMex p = (BasicBasketTelreMex) o;
        if (callback != null) {
            callback.onSalePageAdded(p.getSalePageId());
        }

        // The shop ID comes from AppConfig.INSTANCE, and the SKU and quantity come from the item.
        // The last two arguments are fixed as an empty string and 0.
        return ShoppingCartApi.addToShoppingCart(AppConfig.INSTANCE.getShopId(), p.getSalePageId(),
                p.getSaleProductSKUId(), p.getQty(), "", 0);
    }
}
