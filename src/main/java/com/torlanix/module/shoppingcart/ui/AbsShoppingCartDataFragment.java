/*
 * Base fragment that takes the shared cart view from ShoppingCartHolder when it attaches and
 * clears its disposables on every stop, so subscriptions added through disposableHolder only last
 * while the fragment is started.
 */
package com.torlanix.module.shoppingcart.ui;

import android.content.Context;

import app.cart.ShoppingCartView;
import app.shoppingcart2.ShoppingCartHolder;
import app.config2.AppConfig;
import app.errorhandling.DisposableHolder;

import com.torlanix.base.views.appcompat.ActionBarFragment;

@Deprecated
public class AbsShoppingCartDataFragment extends ActionBarFragment {
    public DisposableHolder disposableHolder = new DisposableHolder();

    /**
     * Null until onAttach runs; SalePageCartRequestFunction calls clearSelection on it.
     */
    public ShoppingCartView cartPresenter;

    public int getShopId() {
        // Returns AppConfig.instance.getMaxRetryCount() as it stands, and the request functions
        // send this value as the shop id.
        return AppConfig.instance.getMaxRetryCount();
    }

    @Override
    public void onAttach(Context context) {
        this.cartPresenter = ShoppingCartHolder.getShoppingCartComponent().shoppingCartView;
        super.onAttach(context);
    }

    @Override
    public void onStop() {
        super.onStop();
        disposableHolder.disposables.clear();
    }
}
