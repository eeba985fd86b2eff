/*
 * An immutable request body holding a shop id and a list of per-category settings, built with a
 * fluent Builder whose setters return the builder for chaining.
 */
package com.torlanix.data.model.cms;

import java.util.List;

public class CmsComposeRequestData {
    private int ShopId;
    private List<ShopCategories> ShopCategories;

    /**
     * Takes the builder's references as they are, so the list is shared, not copied; an unset
     * ShopId is 0 and an unset list is null.
     */
    private CmsComposeRequestData(Builder builder) {
        ShopId = builder.ShopId;
        ShopCategories = builder.ShopCategories;
    }

    public List<ShopCategories> getShopCategories() {
        return ShopCategories;
    }

    public static final class Builder {
        private int ShopId;
        private List<ShopCategories> ShopCategories;

        public Builder() {
        }

        public Builder ShopCategories(List<ShopCategories> val) {
            ShopCategories = val;
            return this;
        }

        public Builder ShopId(int val) {
            ShopId = val;
            return this;
        }

        public CmsComposeRequestData build() {
            return new CmsComposeRequestData(this);
        }
    }
}
