/*
 * Click handler for the basket's calculate bar. It records the click, locks both basket toggles
 * and opens or closes the item panel through BasketLayout.animateBasket.
 */
package com.torlanix.module.promotion.ui.basket.view;

import android.view.View;

import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;

public class BasketCalculateClickListener implements View.OnClickListener {
    public final BasketLayout basketLayout;

    public BasketCalculateClickListener(BasketLayout basketLayout) {
        this.basketLayout = basketLayout;
    }

    @Override
    public void onClick(View v) {
        ((PromoteDetailFragment.BasketClickListener) basketLayout.onBasketItemClickListener).trackClick("basketCalculateLayout");

        // Both toggles stay disabled until animateBasket's end callback enables them again. This
        // stops a second tap from starting another relative translation while the first is still
        // running.
        basketLayout.switchLayout.setEnabled(false);
        basketLayout.calculateLayout.setEnabled(false);
        // Any visibility other than VISIBLE counts as closed, so an INVISIBLE or GONE panel is
        // opened.
        if (basketLayout.itemLayout.getVisibility() != View.VISIBLE) {
            basketLayout.animateBasket(BasketLayout.BasketDirection.OpenBasket);
        } else {
            basketLayout.animateBasket(BasketLayout.BasketDirection.CloseBasket);
        }
    }
}
