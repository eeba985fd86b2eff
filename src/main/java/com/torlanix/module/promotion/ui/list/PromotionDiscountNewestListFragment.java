/*
 * Loads all discounts in Newest order with the same offset stepping as its sibling lists. It also
 * sets its own action bar title when it is not nested in another fragment.
 */
package com.torlanix.module.promotion.ui.list;

import app.promotion.condition.PromotionSortOrder;

import app.resources7.StringResourceIds;

public class PromotionDiscountNewestListFragment extends PromotionDiscountDataFragment {

    public int pageIndex = 0;

    @Override
    public void onLoadMore() {
        // Example with maxCount 20: after a reload pageIndex is 20, so load-more asks from 20 and
        // leaves 40.
        launchDiscountList(PromotionSortOrder.Newest.name(), pageIndex, true, "All");
        pageIndex += maxCount;
    }

    @Override
    public void reloadPage() {
        showLoading();
        launchDiscountList(PromotionSortOrder.Newest.name(), 0, false, "All");
        pageIndex = maxCount;
    }

    @Override
    public void onRefresh() {
        adapter.reset();
        launchDiscountList(PromotionSortOrder.Newest.name(), 0, false, "All");
        pageIndex = maxCount;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set only when this fragment sits directly in an activity; as a child
        // fragment it leaves the bar to its parent.
        if (getParentFragment() == null) {
            setActionBarTitle(StringResourceIds.exclusive_promotion_discount_actionbar_title);
        }
    }

}
