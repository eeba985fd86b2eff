/*
 * Carries the detail fragment so footer rows, which cast the adapter's click listener to this
 * class, can navigate from the fragment's activity.
 */
package com.torlanix.module.promotion.ui.v1;

/**
 * 點擊時由 PromotionItem 透過 fragment 開啟對應頁面
 */
public class PromoteActivityDetailListener implements PromotionDetailAdapter.PromotionItemClickListener {

	public final PromoteActivityDetailFragmentV2 fragment;

	public PromoteActivityDetailListener(PromoteActivityDetailFragmentV2 fragment) {
		this.fragment = fragment;
	}
}
