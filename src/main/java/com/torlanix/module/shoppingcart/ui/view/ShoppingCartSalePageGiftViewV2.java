/*
 * Lists a cart item's gifts as a vertical stack of inflated rows, one per gift. Each row's title
 * text and color reflect the gift's remaining selling quantity. setupGiftView clears the previous
 * rows first, so a second call replaces the rows rather than adding to them.
 */
package com.torlanix.module.shoppingcart.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.SalePageGiftList;

import java.util.List;

import com.torlanix.R;

public class ShoppingCartSalePageGiftViewV2 extends LinearLayout {

    public ShoppingCartSalePageGiftViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
    }


    @SuppressLint("SetTextI18n")
    public void setupGiftView(List<SalePageGiftList> giftList) {
        removeAllViews();
        for (SalePageGiftList gift : giftList) {
            // Inflated without a parent; the row is attached by addView at the end of each pass.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.shoppingcart_gift_view_layout, null);
            TextView itemGiftTitle = v.findViewById(R.id.item_gift_title);
            TextView shoppingCartGiftText = v.findViewById(R.id.shopping_cart_gift_text);
            // With none left, both texts take the sold-out color and the title is prefixed with
            // the sold-out label.
            if (gift.getSellingQty() == 0) {
                itemGiftTitle.setTextColor(v.getContext().getResources().getColor(R.color.shoppingcart_gift_sold_out));
                shoppingCartGiftText.setTextColor(v.getContext().getResources().getColor(R.color.shoppingcart_gift_sold_out));
                itemGiftTitle.setText(TextUtils.concat(v.getContext().getString(R.string.shoppingcart_gift_sold_out), gift.getTitle()));
            } else if (gift.getSellingQty() < 10) {
                itemGiftTitle.setTextColor(v.getContext().getResources().getColor(R.color.shoppingcart_gift_title));
                String sellingQty = getContext().getString(R.string.shoppingcart_gift_selling_qty, String.valueOf(gift.getSellingQty()));
                itemGiftTitle.setText(new StringBuilder().append(sellingQty).append(gift.getTitle()).toString());
            } else {
                itemGiftTitle.setTextColor(v.getContext().getResources().getColor(R.color.shoppingcart_gift_title));
                itemGiftTitle.setText(gift.getTitle());
            }
            addView(v);
        }
    }

}
