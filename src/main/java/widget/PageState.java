/*
 * Gives the cart page's amount-threshold buy-extra strip its analytics strings. The display text,
 * description and hint are each read from a string resource through the context passed in, so they
 * follow that context's locale. The name is a fixed constant.
 */
package widget;

import android.content.Context;

import androidx.annotation.NonNull;

import app.resources8.StringResourceIds;
import app.ui.widget.CartActionBase;

/**
 * Cart action of the cart page's amount-threshold buy-extra strip: like the plain buy-extra one,
 * with the threshold buy-extra analytics category.
 */
public class PageState extends CartActionBase {

    @NonNull
    @Override
    public String getDisplayText(@NonNull Context context) {
        // Action label for adding a specific SKU; getHint below gives the general add-to-cart
        // action.
        return context.getString(StringResourceIds.ga_action_addshoppingcartsku);
    }

    @NonNull
    @Override
    public String getDescription(@NonNull Context context) {
        return context.getString(StringResourceIds.ga_category_shoppingcart_threshold_buyextra);
    }

    @NonNull
    @Override
    public String getHint(@NonNull Context context) {
        return context.getString(StringResourceIds.ga_action_addshoppingcart);
    }

    @NonNull
    @Override
    public String getName() {
        // A constant string that needs no context, so it can be read before any resources are
        // available.
        return "com.torlanix.product.SHOPPINGCART_ADD_TO_CART";
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
