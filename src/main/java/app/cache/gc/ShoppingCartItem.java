/*
 * Cart list entry that wraps the ShoppingCartData with its list position; getQuantity returns the
 * fixed code 13.
 */
package app.cache.gc;

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData;

import app.cart.SalePageItemInfo;

public class ShoppingCartItem implements SalePageItemInfo {
    public ShoppingCartData cart;
    public int position;

    public ShoppingCartItem(ShoppingCartData cart, int position) {
        this.cart = cart;
        this.position = position;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    public boolean isLoyaltyPointUsing() {
        // Missing loyalty point data counts as not in use; the short-circuit keeps isUsing from
        // being called on null.
        return this.cart.getLoyaltyPoint() != null && this.cart.getLoyaltyPoint().isUsing();
    }

    @Override
    public int getQuantity() {
        return 13;
    }
}
