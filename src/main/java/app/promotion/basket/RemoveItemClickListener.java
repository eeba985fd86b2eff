/*
 * Handles a tap on a basket item's delete button. It reads the item's sale page and SKU ids and
 * the holder's current adapter position, then has the owning fragment's basket layout remove that
 * entry. It then passes the sale page id to PromoteDetailFragment.onSalePageRemoved and sends a
 * remove-item analytics event. The fragment is reached by casting the holder's callback to
 * PromoteDetailFragment.BasketClickListener.
 */
package app.promotion.basket;

import android.view.View;

import analytics.AnalyticsTracker;
import app.resources8.StringResourceIds;

import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;
import com.torlanix.module.promotion.ui.basket.view.BasketLayout;
import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;

public class RemoveItemClickListener implements View.OnClickListener {

    public final BasketItemViewHolder holder;

    public final BasicBasketTelreMex salePage;

    public RemoveItemClickListener(BasketItemViewHolder holder, BasicBasketTelreMex salePage) {
        this.holder = holder;
        this.salePage = salePage;
    }

    @Override
    public void onClick(View view) {
        BasketLayout.OnBasketItemClickListener callback = this.holder.fragmentCallback;
        long salePageId = this.salePage.getSalePageId();
        long saleProductSKUId = this.salePage.getSaleProductSKUId();
        // The position is read at click time, so it reflects moves made since binding.
        // RecyclerView returns NO_POSITION, which is -1, when it cannot compute a position, and
        // the value is passed on unchecked.
        int adapterPosition = this.holder.getAdapterPosition();
        this.salePage.getTitle();
        // The cast assumes the holder's callback is always a
        // PromoteDetailFragment.BasketClickListener; any other listener type throws
        // ClassCastException here.
        PromoteDetailFragment.BasketClickListener handler = (PromoteDetailFragment.BasketClickListener) callback;
        // The basket layout removal runs first; the fragment's static onSalePageRemoved is then
        // given the same sale page id.
        handler.fragment.basketLayout.removeSalePage(salePageId, saleProductSKUId, adapterPosition);
        PromoteDetailFragment.onSalePageRemoved(handler.fragment, salePageId);
        // the analytics category depends on whether the page was opened from the shopping cart
        if (handler.fragment.isShoppingCart) {
            // Both branches send the same action and use the sale page id as text for the label;
            // only the category string differs.
            AnalyticsTracker.getInstance().sendEvent(handler.fragment.getString(StringResourceIds.ga_category_promotepagev2_shoppingcart),
                    handler.fragment.getString(StringResourceIds.ga_action_remove_item), String.valueOf(salePageId));
        } else {
            AnalyticsTracker.getInstance().sendEvent(handler.fragment.getString(StringResourceIds.ga_category_promotepagev2),
                    handler.fragment.getString(StringResourceIds.ga_action_remove_item), String.valueOf(salePageId));
        }
    }
}
