/*
 * Holds four product-list settings (category id, ordering key, maximum count and height-to-width
 * ratio) in an object that can only be created through its nested Builder. Each builder setter
 * stores one value and returns the same builder, so calls can be chained before build() hands the
 * builder to the private constructor, which copies all four values. The class has no setters, and
 * any value never given to the builder stays null.
 */
package com.torlanix.data.model.cms.model.data;

public class CmsProductAInfo {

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
     * Private, so the Builder is the only way to create an instance; it reads the builder's fields
     * directly, which the nesting allows.
     */
    private CmsProductAInfo(Builder builder) {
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
         * Each call makes a separate instance from the builder's current values, so one builder
         * can produce several objects, and later builder changes do not reach objects already
         * built.
         */
        public CmsProductAInfo build() {
            return new CmsProductAInfo(this);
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
