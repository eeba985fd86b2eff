/*
 * Section title row for promotions whose condition is met: the constructor finds the title view
 * once, and each bind sets it to the promotion-match string.
 */
package app.cache.gc;

import android.view.View;
import android.widget.TextView;

import app.cache.mb.ShoppingCartAdapterBase;

import app.cart.SalePageItemInfo;

import app.resources6.ResourceIds;
import com.torlanix.R;

public class PromotionMatchViewHolder extends ShoppingCartAdapterBase.ViewHolderBase {
    public TextView titleView;

    public PromotionMatchViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(ResourceIds.promotion_type_title);
    }

    @Override
    public void bind(SalePageItemInfo itemInfo) {
        // Only a type check: an item that is not a PromotionMatchItem throws ClassCastException.
        PromotionMatchItem matchItem = (PromotionMatchItem)itemInfo;
        this.titleView.setText(this.itemView.getContext().getString(R.string.shoppingcart_promotion_match));
    }
}
