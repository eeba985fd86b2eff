/*
 * Loads discounts in Newest order, limited to the CrmMemberTierTotalPrice condition type. Reload
 * and refresh restart from 0, and each load-more moves pageIndex on by maxCount.
 */
package com.torlanix.module.promotion.ui.list;

import app.promotion.condition.PromotionConditionType;
import app.promotion.condition.PromotionSortOrder;

public class PromotionDiscountCrmLoyaltyFragment extends PromotionDiscountDataFragment {

    public int pageIndex = 0;

    @Override
    public void onLoadMore() {
        // Example with maxCount 10: after a refresh pageIndex is 10, and two load-more calls ask
        // from 10 and then 20, leaving 30.
        launchDiscountList(PromotionSortOrder.Newest.name(), pageIndex, true, PromotionConditionType.CrmMemberTierTotalPrice.name());
        pageIndex += maxCount;
    }

    @Override
    public void reloadPage() {
        showLoading();
        launchDiscountList(PromotionSortOrder.Newest.name(), 0, false, PromotionConditionType.CrmMemberTierTotalPrice.name());
        pageIndex = maxCount;
    }

    @Override
    public void onRefresh() {
        adapter.reset();
        launchDiscountList(PromotionSortOrder.Newest.name(), 0, false, PromotionConditionType.CrmMemberTierTotalPrice.name());
        pageIndex = maxCount;
    }
}
