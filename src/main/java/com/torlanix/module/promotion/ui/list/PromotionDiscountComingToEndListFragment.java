/*
 * Loads all discounts in ComingToEnd order page by page: reload and refresh fetch from 0, and each
 * load-more fetches from pageIndex and then advances it by maxCount.
 */
package com.torlanix.module.promotion.ui.list;

import app.promotion.condition.PromotionSortOrder;

public class PromotionDiscountComingToEndListFragment extends PromotionDiscountDataFragment {
    public int pageIndex = 0;

    @Override
    public void onLoadMore() {
        // Example with maxCount 20: after a reload pageIndex is 20, so the first load-more asks
        // from 20 and leaves 40.
        launchDiscountList(PromotionSortOrder.ComingToEnd.name(), pageIndex, true, "All");
        pageIndex += maxCount;
    }

    @Override
    public void reloadPage() {
        showLoading();
        launchDiscountList(PromotionSortOrder.ComingToEnd.name(), 0, false, "All");
        pageIndex = maxCount;
    }

    @Override
    public void onRefresh() {
        adapter.reset();
        launchDiscountList(PromotionSortOrder.ComingToEnd.name(), 0, false, "All");
        pageIndex = maxCount;
    }
}
