/*
 * FrameLayout that inflates the product page's bottom button layout into itself and passes the
 * hidden-sale-page and shared flags on to a ProductBottomButton.
 */
package com.torlanix.product;

import com.torlanix.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.torlanix.product.addshoppingcart.ShoppingCartAddShoppingCartBtn;
import com.torlanix.ui.ProductBottomButton;


public class ProductPageBottomButton extends FrameLayout {

    /**
     * Both views start null and nothing in this class assigns them, so the two setters below do
     * nothing until bottomButton is set from outside.
     */
    @Nullable
    public ShoppingCartAddShoppingCartBtn shoppingCartButton;

    @Nullable
    public ProductBottomButton bottomButton;

    public ProductPageBottomButton(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_product_bottom_button, this, true);
    }

    public void setIsHiddenSalePage(boolean isHiddenSalePage) {
        if (this.bottomButton != null) {
            bottomButton.setIsHiddenSalePage(isHiddenSalePage);
        }
    }

    public void setIsShared(boolean isShared) {
        if (this.bottomButton != null) {
            bottomButton.setIsShare(isShared);
        }
    }
}
