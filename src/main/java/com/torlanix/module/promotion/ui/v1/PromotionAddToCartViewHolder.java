/*
 * Wraps a PromotionItemView built in code for one sale-page cell, and hands the adapter's click
 * listener to its add-to-cart control once, at creation.
 */
package com.torlanix.module.promotion.ui.v1;

import androidx.recyclerview.widget.RecyclerView;

import app.promotion.view.PromotionItemView;

public class PromotionAddToCartViewHolder extends RecyclerView.ViewHolder {

	public PromotionItemView addCartView;

	public PromotionAddToCartViewHolder(final PromotionItemView itemView, PromotionDetailAdapter.PromotionItemClickListener listener) {
		super(itemView);
		addCartView = itemView;
		addCartView.setAddShoppingCartListener(listener);

	}

}
