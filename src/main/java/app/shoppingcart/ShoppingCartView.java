/*
 * Contract for a shopping cart screen that lets callers reach its two presenters and held
 * disposables, clear them, and start cart loading or checkout with result callbacks.
 */
package app.shoppingcart;

import app.cache.nb.AmountBuyExtraPresenter;
import app.cache.nb.BasicBuyExtraPresenter;
import app.cart.CartResultCallback;
import app.errorhandling.DisposableHolder;
import callbacks.CartUpdateCallback;

public interface ShoppingCartView {
    BasicBuyExtraPresenter getCartPresenter();

    AmountBuyExtraPresenter getDeliveryPresenter();

    void clearDisposables();

    DisposableHolder getCartData();

    void startCheckout(CartResultCallback callback);

    void loadShoppingCart(CartResultCallback callback, CartUpdateCallback cartCallback);
}
