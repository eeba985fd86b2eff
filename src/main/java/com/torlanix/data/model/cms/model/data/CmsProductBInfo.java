/*
 * Holds the same four settings as the A variant (category id, ordering key, maximum count and
 * height-to-width ratio) in a separate type that can only be built through its nested Builder.
 * Chained setters fill the builder, and build() passes it to the private constructor, which copies
 * each value once. Nothing checks the values, so unset ones stay null and a null ratio or count
 * reaches callers unchanged.
 */
package com.torlanix.data.model.cms.model.data;

public class CmsProductBInfo {

    private Integer mCategoryId;

    private String mOrderBy;

    private Integer mMaxCount;

    private Double mHeightWidthRatio;

    public Integer getCategoryId() {
        return mCategoryId;
    }

    public Double getHeightWidthRatio() {
        return mHeightWidthRatio;
    }

    public Integer getMaxCount() {
        return mMaxCount;
    }

    public String getOrderBy() {
        return mOrderBy;
    }

    /**
     * Copies the builder's values at build time, so the new object does not follow later changes
     * to the builder.
     */
    private CmsProductBInfo(Builder builder) {
        this.mCategoryId = builder.mCategoryId;
        this.mOrderBy = builder.mOrderBy;
        this.mMaxCount = builder.mMaxCount;
        this.mHeightWidthRatio = builder.mHeightWidthRatio;
    }

    public static final class Builder {

        private Integer mCategoryId;

        private String mOrderBy;

        private Integer mMaxCount;

        private Double mHeightWidthRatio;

        public Builder() {
        }

        /**
         * Can be called more than once; every call returns a new instance with the builder's
         * values at that moment.
         */
        public CmsProductBInfo build() {
            return new CmsProductBInfo(this);
        }

        public Builder categoryId(Integer categoryId) {
            this.mCategoryId = categoryId;
            return this;
        }

        public Builder heightWidthRatio(Double heightWidthRatio) {
            this.mHeightWidthRatio = heightWidthRatio;
            return this;
        }

        public Builder maxCount(Integer maxCount) {
            this.mMaxCount = maxCount;
            return this;
        }

        public Builder orderBy(String orderBy) {
            this.mOrderBy = orderBy;
            return this;
        }
    }
}
