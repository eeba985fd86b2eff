/*
 * Shows a list of SalePageShort items in a RecyclerView, one PromotionItemView per row.
 * onCreateViewHolder builds the view in code and wraps it in a SalePageViewHolder that sets the
 * cart-button mode once. onBindViewHolder puts the item into the holder and view, and attaches a
 * fresh add-to-cart listener that records the holder and position. The items list is public and
 * mutable, so whoever changes it must notify the adapter.
 */
package salepage.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.coupon3.BaseViewHolder;
import app.ui.widget.FreeGiftCartAction;

import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.ui.PromotionItemView;

import java.util.ArrayList;

public class SalePageAdapter extends RecyclerView.Adapter {

    public ArrayList<SalePageShort> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder creating only SalePageViewHolder instances, which
        // holds for every viewType.
        SalePageViewHolder holder = (SalePageViewHolder) viewHolder;
        SalePageShort item = items.get(position);
        // The holder keeps its current item so later callbacks can read it without indexing into
        // items again.
        holder.salePage = item;
        holder.view.setData(item);
        // A new listener is made on every bind and captures position as of that bind; if items
        // shift without a rebind, the stored position can point at a different item.
        holder.view.setAddShoppingCartListener(new SalePageAddToCartListener(holder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code rather than inflated from XML, using the parent's context.
        PromotionItemView view = new PromotionItemView(parent.getContext());
        return new SalePageViewHolder(view);
    }

    public static class SalePageViewHolder extends BaseViewHolder {

        public PromotionItemView view;
        public SalePageShort salePage;

        public SalePageViewHolder(PromotionItemView view) {
            super(view);
            this.view = view;
            // Done once per holder, not per bind, so every recycled row keeps the
            // FreeGiftCartAction mode and the visible mustBuyItemLine.
            this.view.setAddShoppingCartBtnMode(new FreeGiftCartAction());
            this.view.mustBuyItemLine.setVisibility(View.VISIBLE);
        }
    }
}
