/*
 * Base for the reach-quantity fragments. It takes the shared cart view from the cart holder when
 * attached. Each time the fragment stops, it clears the subscriptions gathered in disposables, so
 * subclasses add their requests there.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.reachqty;

import android.content.Context;

import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

import app.cart.ShoppingCartView;

import app.errorhandling.DisposableHolder;


import app.shoppingcart2.ShoppingCartHolder;

@Deprecated
public class AbsShoppingCartReachQtyFragment extends ActionBarFragment {
    public ShoppingCartView cartState;
    public DisposableHolder disposables = new DisposableHolder();
    public ShoppingCartV4 shoppingCart;

    @Override
    public void onAttach(Context context) {
        cartState = ShoppingCartHolder.getShoppingCartComponent().shoppingCartView;
        super.onAttach(context);
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.disposables.clear();
    }
}
