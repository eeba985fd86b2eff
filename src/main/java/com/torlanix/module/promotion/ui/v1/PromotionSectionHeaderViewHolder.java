/*
 * Looks up the section header view under ViewIds.section_header once, when the row is created. The
 * two header item kinds then set its title, must-buy tag and background on each bind without
 * repeating the lookup.
 */
package com.torlanix.module.promotion.ui.v1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources7.ViewIds;

import com.torlanix.module.promotion.ui.view.PromotionSectionHeaderView;

public class PromotionSectionHeaderViewHolder extends RecyclerView.ViewHolder {

	public PromotionSectionHeaderView sectionHeader;

	public PromotionSectionHeaderViewHolder(View itemView, PromotionDetailAdapter.PromotionItemClickListener listener) {
		super(itemView);
		this.sectionHeader = (PromotionSectionHeaderView) itemView.findViewById(ViewIds.section_header);
	}

}
