/*
 * Click handler for the basket's switch bar. It records the click, locks both toggles and opens or
 * closes the item panel through BasketLayout.animateBasket, just as the calculate bar does.
 */
package com.torlanix.module.promotion.ui.basket.view;

import android.view.View;

import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;

public class BasketSwitchClickListener implements View.OnClickListener {
    public final BasketLayout basketLayout;

    public BasketSwitchClickListener(BasketLayout basketLayout) {
        this.basketLayout = basketLayout;
    }

    @Override
    public void onClick(View v) {
        ((PromoteDetailFragment.BasketClickListener) basketLayout.onBasketItemClickListener).trackClick("basketSwitch");

        // The toggles stay disabled until the animation ends, so repeated taps cannot stack
        // relative translations.
        basketLayout.switchLayout.setEnabled(false);
        basketLayout.calculateLayout.setEnabled(false);
        // An INVISIBLE or GONE panel is treated as closed and is animated open.
        if (basketLayout.itemLayout.getVisibility() != View.VISIBLE) {
            basketLayout.animateBasket(BasketLayout.BasketDirection.OpenBasket);
        } else {
            basketLayout.animateBasket(BasketLayout.BasketDirection.CloseBasket);
        }
    }
}
