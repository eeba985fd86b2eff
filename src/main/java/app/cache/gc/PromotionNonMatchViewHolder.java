/*
 * Section title row for promotions whose condition is not met: the constructor finds the title
 * view once, and each bind sets it to the non-match string.
 */
package app.cache.gc;

import android.view.View;
import android.widget.TextView;

import app.cache.mb.ShoppingCartAdapterBase;

import app.cart.SalePageItemInfo;

import app.resources6.ResourceIds;
import com.torlanix.R;

public class PromotionNonMatchViewHolder extends ShoppingCartAdapterBase.ViewHolderBase {
    public TextView titleView;

    public PromotionNonMatchViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(ResourceIds.promotion_type_title);
    }

    @Override
    public void bind(SalePageItemInfo itemInfo) {
        // Only a type check: an item that is not a PromotionNonMatchItem throws
        // ClassCastException.
        PromotionNonMatchItem nonMatchItem = (PromotionNonMatchItem)itemInfo;
        this.titleView.setText(this.itemView.getContext().getString(R.string.shoppingcart_promotion_non_match));
    }
}
