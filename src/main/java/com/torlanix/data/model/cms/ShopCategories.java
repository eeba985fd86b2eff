/*
 * One category entry for CmsComposeRequestData's list: a category id, an order string and a
 * maximum count, built through a chained Builder and read-only afterwards.
 */
package com.torlanix.data.model.cms;

public class ShopCategories {
    private int ShopCategoryId;
    private String Order;
    private int MaxCount;

    public int getMaxCount() {
        return MaxCount;
    }

    public String getOrder() {
        return Order;
    }

    public int getShopCategoryId() {
        return ShopCategoryId;
    }

    /**
     * Takes the builder's values as they are, and fields never set stay 0 or null; a build with
     * only ShopCategoryId(3) has MaxCount 0 and Order null.
     */
    private ShopCategories(Builder builder) {
        ShopCategoryId = builder.ShopCategoryId;
        Order = builder.Order;
        MaxCount = builder.MaxCount;
    }

    public static final class Builder {
        private int ShopCategoryId;
        private String Order;
        private int MaxCount;

        public Builder() {
        }

        public Builder MaxCount(int val) {
            MaxCount = val;
            return this;
        }

        public Builder Order(String val) {
            Order = val;
            return this;
        }

        public Builder ShopCategoryId(int val) {
            ShopCategoryId = val;
            return this;
        }

        public ShopCategories build() {
            return new ShopCategories(this);
        }
    }
}
