/*
 * Describes one product query for a CMS module: category, maximum count, sort key, module key,
 * query type and optional sale page ids. Instances are immutable; the nested Builder collects the
 * values through chained setters, and build copies them into the final object.
 */
package com.torlanix.data.model.cms;

import com.torlanix.data.model.cms.attribute.productA.ProductAEnum;

import java.util.List;

public class ProductApiInfo {
    private int mCategory;
    private int mMaxCount;
    private String mOrderBy;
    private String mModuleKey;
    private ProductAEnum mType;
    private List<Integer> mSalePageIds;

    /**
     * Unset ints arrive as 0, and unset strings and the id list arrive as null; the list reference
     * is kept, not copied.
     */
    private ProductApiInfo(Builder builder) {
        mCategory = builder.mCategory;
        mMaxCount = builder.mMaxCount;
        mOrderBy = builder.mOrderBy;
        mModuleKey = builder.mModuleKey;
        mType = builder.mType;
        mSalePageIds = builder.mSalePageIds;
    }

    public int getCategory() {
        return mCategory;
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    public String getModuleKey() {
        return mModuleKey;
    }

    public String getOrderBy() {
        return mOrderBy;
    }

    public List<Integer> getSalePageIds() {
        return mSalePageIds;
    }

    public ProductAEnum getType() {
        return mType;
    }


    public static final class Builder {
        private int mCategory;
        private int mMaxCount;
        private String mOrderBy;
        private String mModuleKey;
        /**
         * Defaults to categoryId, so a builder that never calls type still yields a non-null type.
         */
        private ProductAEnum mType = ProductAEnum.categoryId;
        private List<Integer> mSalePageIds;

        public Builder() {
        }

        public Builder category(int val) {
            mCategory = val;
            return this;
        }

        public Builder maxCount(int val) {
            mMaxCount = val;
            return this;
        }

        public Builder moduleKey(String val) {
            mModuleKey = val;
            return this;
        }

        public Builder orderBy(String val) {
            mOrderBy = val;
            return this;
        }

        public Builder salePageIds(List<Integer> val) {
            mSalePageIds = val;
            return this;
        }

        /**
         * Enum.valueOf needs the exact constant name: type("categoryId") sets categoryId, an
         * unknown name throws IllegalArgumentException, and null throws NullPointerException.
         */
        public Builder type(String val) {
            mType = ProductAEnum.valueOf(val);
            return this;
        }

        public ProductApiInfo build() {
            return new ProductApiInfo(this);
        }
    }
}
