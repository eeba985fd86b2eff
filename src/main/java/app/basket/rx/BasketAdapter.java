/*
 * Shows a list of BasicBasketTelreMex sale pages in a RecyclerView, inflating basket_list_item
 * rows into BasketItemViewHolder instances that receive the click listener.
 */
package app.basket.rx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;
import com.torlanix.module.promotion.ui.basket.view.BasketLayout;

import java.util.List;

import app.promotion.basket.BasketItemViewHolder;
import app.promotion.basket.BindableViewHolder;
import com.torlanix.R;

/**
 * Adapter for the promotion sale page section.
 */
public class BasketAdapter extends RecyclerView.Adapter {

    public List<BasicBasketTelreMex> salePages;
    public BasketLayout.OnBasketItemClickListener listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until salePages is assigned.
        return salePages != null ? salePages.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindableViewHolder bindable = (BindableViewHolder) holder;
        bindable.bind(salePages.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.basket_list_item, parent, false);

        // The listener is captured per holder when the holder is created, so changing it later
        // affects only new holders.
        return new BasketItemViewHolder(itemView, listener);
    }
}
