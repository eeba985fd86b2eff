/*
 * Loads discounts filtered as "region" in ComingToEnd order page by page. Reload and refresh
 * restart from 0, and each load-more advances pageIndex by maxCount.
 */
package com.torlanix.module.promotion.ui.list;

import app.promotion.condition.PromotionSortOrder;

public class PromotionRegionDiscountListFragment extends PromotionDiscountDataFragment {
    public int pageIndex = 0;

    @Override
    public void onLoadMore() {
        // Example with maxCount 20: after a refresh pageIndex is 20, so load-more asks from 20 and
        // leaves 40.
        launchDiscountList(PromotionSortOrder.ComingToEnd.name(), pageIndex, true, "region");
        pageIndex += maxCount;
    }

    @Override
    public void reloadPage() {
        showLoading();
        launchDiscountList(PromotionSortOrder.ComingToEnd.name(), 0, false, "region");
        pageIndex = maxCount;
    }

    @Override
    public void onRefresh() {
        adapter.reset();
        launchDiscountList(PromotionSortOrder.ComingToEnd.name(), 0, false, "region");
        pageIndex = maxCount;
    }
}
