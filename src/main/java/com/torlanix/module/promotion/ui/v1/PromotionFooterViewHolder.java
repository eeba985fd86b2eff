/*
 * Holds a footer row's title text and the adapter's click listener. Footer items bind text,
 * colours and a click handler to the title on each bind, and use the listener only when it is not
 * null.
 */
package com.torlanix.module.promotion.ui.v1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources7.ViewIds;

public class PromotionFooterViewHolder extends RecyclerView.ViewHolder {

	public TextView footerTitle;
	public PromotionDetailAdapter.PromotionItemClickListener listener;

	public PromotionFooterViewHolder(View itemView, PromotionDetailAdapter.PromotionItemClickListener listener) {
		super(itemView);
		this.footerTitle = (TextView) itemView.findViewById(ViewIds.promotion_footer_title);
		this.listener = listener;
	}

}
