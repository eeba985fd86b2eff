/*
 * Drives the reach-quantity cart list. Each ReachQtyItem is mapped to a numeric view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder hands the holder the item's
 * getResult value rather than the item itself. The two listener fields are passed into the
 * promotion-info and sale-page holders when they are created, so they must be set before the list
 * first lays out.
 */
package app.shoppingcart.reachqty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.torlanix.R;

import cartviewholder.BaseViewHolder;
import cartviewholder.BottomViewHolder;
import cartviewholder.PromotionInfoViewHolder;
import cartviewholder.SalePageCellViewHolder;
import cartviewholder.PromotionHeadViewHolder;

import cartitem.SalePageHeadingItem;
import cartitem.PromotionHeaderItem;
import cartitem.ReachQtyFooterItem;
import cartitem.ReachQtyItem;
import cartitem.ReachQtyRuleItem;

public class ReachQtyAdapter extends RecyclerView.Adapter {

    public PromotionInfoViewHolder.Listener promotionListener;

    public SalePageCellViewHolder.Listener salePageListener;

    /**
     * Public list read directly by the adapter; callers that replace or edit it must notify the
     * adapter.
     */
    public List<ReachQtyItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order, so the first matching class wins, and an item matching none gets
        // type 4, the empty placeholder. These numbers must agree with onCreateViewHolder.
        if (items.get(position) instanceof PromotionHeaderItem) {
            return 0;
        }
        if (items.get(position) instanceof SalePageHeadingItem) {
            return 1;
        }
        if (items.get(position) instanceof SalePageItem) {
            return 2;
        }
        if (items.get(position) instanceof ReachQtyRuleItem) {
            return 3;
        }
        if (items.get(position) instanceof ReachQtyFooterItem) {
            return 5;
        }
        return 4;
    }

    /**
     * Each holder casts what getResult returns; ReachQtyViewHolder, for example, expects a
     * ReachQtyRuleItem, so each item's getResult must match its holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position).getResult());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == 3) {
            View view = layoutInflater.inflate(R.layout.shoppingcart_my_salepage, null);
            viewHolder = new ReachQtyViewHolder(view);
            return viewHolder;
        }
        if (viewType == 5) {
            View view = layoutInflater.inflate(R.layout.shoppingcart_my_salepage_bottom, null);
            viewHolder = new BottomViewHolder(view);
            return viewHolder;
        }
        if (viewType == 0) {
            View view = layoutInflater.inflate(R.layout.shoppingcart_promotion_info, null);
            viewHolder = new PromotionInfoViewHolder(view, promotionListener);
            return viewHolder;
        }
        if (viewType == 1) {
            View view = layoutInflater.inflate(R.layout.shoppingcart_promotion_head, null);
            viewHolder = new PromotionHeadViewHolder((TextView) view);
            return viewHolder;
        }
        if (viewType == 2) {
            View view = layoutInflater.inflate(R.layout.shoppingcart_promotion_salepage, null);
            viewHolder = new SalePageCellViewHolder(view, salePageListener);
            return viewHolder;
        }
        // Type 4 gets a bare TextView with an EmptyViewHolder, which draws nothing.
        View view = new TextView(parent.getContext());
        viewHolder = new EmptyViewHolder(this, view);
        return viewHolder;
    }
}
