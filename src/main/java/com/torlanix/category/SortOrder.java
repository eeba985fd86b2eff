/*
 * Lists the sort orders offered in search, each pairing an order-type key with a string resource
 * for its label.
 */
package com.torlanix.category;

import app.route.OrderTypeProvider;

import app.resources8.AppContext;
import app.resources8.StringResourceIds;

public enum SortOrder implements OrderTypeProvider {
    CORRELATION("Correlation", StringResourceIds.search_order_c),
    NEWEST("Newest", StringResourceIds.search_order_n),
    PRICE_HIGH_TO_LOW("PriceHighToLow", StringResourceIds.search_order_h),
    PRICE_LOW_TO_HIGH("PriceLowToHigh", StringResourceIds.search_order_l);

    private String mOrderType;
    private int mResourceId;

    SortOrder(String orderType, int resourceId) {
        mOrderType = orderType;
        mResourceId = resourceId;
    }

    /**
     * Matches case-insensitively, so "newest" returns NEWEST; an unknown or null key matches
     * nothing and returns null.
     */
    public static OrderTypeProvider getByOrderType(String orderType) {

        for (SortOrder order : values()) {
            if (order.getOrderType().equalsIgnoreCase(orderType)) {
                return order;
            }
        }

        return null;
    }

    @Override
    public String getOrderType() {
        return mOrderType;
    }

    @Override
    public String getOrderTypeString() {
        // Resolves the localized label through the global AppContext.context, which must already
        // be set.
        return AppContext.context.getString(mResourceId);
    }

}
