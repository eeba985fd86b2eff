/*
 * Click handler for the basket's go-to-cart button. It streams every basket item through
 * SalePageMapper into AddToCartCallback, sharing one AddToCartListener between them. That listener
 * logs each added sale page. Its onFailure callback refreshes the cart count, hides the progress
 * bar, resets the basket, logs add-to-cart analytics for each item and then moves on to checkout,
 * either at once or after an OK dialog.
 */
package com.torlanix.module.promotion.ui.basket.view;

import android.content.DialogInterface;
import android.view.View;

import analytics.AnalyticsTracker;
import com.torlanix.R;
import app.basket.rx.AddToCartCallback;
import app.basket.rx.AddToCartListener;
import app.basket.rx.BasketContext;
import app.basket.rx.SalePageMapper;
import app.common.ShoppingCartCounter;
import app.dialog2.DialogHelper;

import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;
import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;

import io.reactivex.Flowable;

import java.util.List;

public class BasketCartClickListener implements View.OnClickListener {
    public final BasketLayout basketLayout;

    public BasketCartClickListener(BasketLayout basketLayout) {
        this.basketLayout = basketLayout;
    }

    @Override
    public void onClick(View v) {
        List<BasicBasketTelreMex> salePageLists = BasketLayout.getBasketItems(basketLayout);
        // An empty basket does nothing: no tracking, no progress bar and no cart requests.
        if (salePageLists.isEmpty()) {
            return;
        }

        ((PromoteDetailFragment.BasketClickListener) basketLayout.onBasketItemClickListener).trackClick("basketGoToShoppingCart");

        // The progress bar shown here is hidden in the listener's onFailure callback; no other
        // code in this handler hides it.
        PromoteDetailFragment.showProgressBar(((PromoteDetailFragment.BasketClickListener) basketLayout.onBasketItemClickListener).fragment);
        BasketContext presenter = basketLayout.presenter;
        AddToCartListener listener = new AddToCartListener() {
            @Override
            public void onSalePageAdded(long salePageId) {
                // The analytics category depends on finishOnAction, which init sets from
                // setKeepActivity; action and label are the same in both branches.
                if (basketLayout.finishOnAction) {
                    AnalyticsTracker.getInstance().trackEventWithLabel(basketLayout.getContext().getString(R.string.ga_category_promotepagev2_shoppingcart),
                            basketLayout.getContext().getString(R.string.ga_action_buynow), String.valueOf(salePageId));
                } else {
                    AnalyticsTracker.getInstance().trackEventWithLabel(basketLayout.getContext().getString(R.string.ga_category_promotepagev2),
                            basketLayout.getContext().getString(R.string.ga_action_buynow), String.valueOf(salePageId));
                }
            }

            @Override
            public void onFailure(String message) {
                // 更新購物車
                ShoppingCartCounter.INSTANCE.refreshCartCount(null);
                ((PromoteDetailFragment.BasketClickListener) basketLayout.onBasketItemClickListener).fragment.hideProgressBar();

                // getBasketItems builds a fresh list from the basket's JSON, so this list stays
                // filled after resetBasket clears the basket's own list and can still drive the
                // analytics loop below.
                List<BasicBasketTelreMex> adapterSalePages = BasketLayout.getBasketItems(basketLayout);
                //reset the basket.
                basketLayout.resetBasket(adapterSalePages);

                //trigger the FA
                for (final BasicBasketTelreMex iBuyItem : adapterSalePages) {
                    // Logs one add-to-cart event per item, with the price converted to double and
                    // the item's SKU id and property.
                    AnalyticsTracker.getInstance().logAddToCart(iBuyItem.getQty(), String.valueOf(iBuyItem.getSalePageId()),
                            iBuyItem.getTitle(), iBuyItem.getPrice().doubleValue(), String.valueOf(iBuyItem.getSaleProductSKUId()),
                            iBuyItem.getSkuProperty(), basketLayout.getContext().getString(R.string.fa_promotion_detail), null
                            , iBuyItem.getSalePageImageUrl());
                }

                // A non-empty message is shown in an OK dialog, and checkout only goes ahead when
                // OK is pressed; an empty message goes to checkout at once.
                if (!message.isEmpty()) {
                    DialogHelper.showOkDialog(basketLayout.getContext(), message, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BasketLayout.proceedCheckout(basketLayout);
                        }
                    });
                } else {
                    BasketLayout.proceedCheckout(basketLayout);
                }
            }
        };
        // The items are read again here as a fresh snapshot; each one is mapped by SalePageMapper,
        // and AddToCartCallback subscribes to the result.
        List<BasicBasketTelreMex> basketItems = BasketLayout.getBasketItems(basketLayout);
        Flowable.fromIterable(basketItems)
                .flatMap(new SalePageMapper(presenter, listener))
                .subscribeWith(new AddToCartCallback(presenter.context, listener));
    }
}
