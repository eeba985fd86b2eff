/*
 * Finds the free-gift header view inside a row and hands it the adapter's click listener once, at
 * creation. The bound item then passes it the promotion detail.
 */
package com.torlanix.module.promotion.ui.v1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources7.ViewIds;

import com.torlanix.module.promotion.ui.view.PromotionDetailFreeGiftHeader;

public class PromotionFreeGiftHeaderViewHolder extends RecyclerView.ViewHolder {

	public PromotionDetailFreeGiftHeader header;

	public PromotionFreeGiftHeaderViewHolder(View itemView,
											 PromotionDetailAdapter.PromotionItemClickListener clickListener) {
		super(itemView);
		this.header = (PromotionDetailFreeGiftHeader) itemView.findViewById(ViewIds.header);
		// If the layout has no view under ViewIds.header, findViewById gives null and this call
		// throws.
		this.header.setOnPromoteItemClickListener(clickListener);
	}

}
