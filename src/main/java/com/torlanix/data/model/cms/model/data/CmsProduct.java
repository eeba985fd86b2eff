/*
 * Immutable product entry for a product module, built only through its Builder. It combines the
 * module's sale page id, image URL and module key with fields from an API response, such as
 * prices, title, stock, sold-out state, pictures, status and sale page code. isEmpty reports
 * whether both the image URL and the sale page id are missing, so an entry with either one counts
 * as non-empty. The mIsApiDataBack flag is whatever the builder was given; the class does not
 * derive it.
 */
package com.torlanix.data.model.cms.model.data;

import java.math.BigDecimal;
import java.util.List;

public class CmsProduct {
    /**
     * 商品ID
     */
    private Integer mSalePageId;
    /**
     * 商品圖片網址
     */
    private String mImgUrl;

    //follow product module data
    private String mModuleKey;

    //follow api data
    private BigDecimal mPrice;
    /**
     * Kept as BigDecimal like mPrice so amounts stay exact; the two are never compared here.
     */
    private BigDecimal mSuggestPrice;
    private String mTitle;
    private Integer mSellingQty;
    private Boolean mIsSoldOut;
    private List<String> mPictureList;
    /**
     * Boxed, so an unset flag is null, which is distinct from false.
     */
    private Boolean mIsApiDataBack;
    private String mStatusDef;
    private String mSalePageCode;
    /**
     * Boxed Long, stored and returned as given with no conversion here.
     */
    private Long mSellingStartDateTime;
    private String mSoldOutActionType;

    public String getImgUrl() {
        return mImgUrl;
    }

    public Boolean getIsApiDataBack() {
        return mIsApiDataBack;
    }

    public Boolean getIsSoldOut() {
        return mIsSoldOut;
    }

    public String getModuleKey() {
        return mModuleKey;
    }

    public List<String> getPictureList() {
        return mPictureList;
    }

    public BigDecimal getPrice() {
        return mPrice;
    }

    public String getSalePageCode() {
        return mSalePageCode;
    }

    public Integer getSalePageId() {
        return mSalePageId;
    }

    public Integer getSellingQty() {
        return mSellingQty;
    }

    public Long getSellingStartDateTime() {
        return mSellingStartDateTime;
    }

    public String getSoldOutActionType() {
        return mSoldOutActionType;
    }

    public String getStatusDef() {
        return mStatusDef;
    }

    public BigDecimal getSuggestPrice() {
        return mSuggestPrice;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * True only when both mImgUrl and mSalePageId are null. For example, a product with a sale
     * page id but no image URL returns false.
     */
    public boolean isEmpty() {
        return (null == mImgUrl && mSalePageId == null);
    }

    /**
     * Copies each builder value. mPictureList is the same list object passed to pictureList, so
     * later changes to that list show in this product.
     */
    private CmsProduct(Builder builder) {
        mImgUrl = builder.mImgUrl;
        mSalePageId = builder.mSalePageId;
        mModuleKey = builder.mModuleKey;

        mPrice = builder.mPrice;
        mSuggestPrice = builder.mSuggestPrice;
        mTitle = builder.mTitle;
        mSellingQty = builder.mSellingQty;
        mIsSoldOut = builder.mIsSoldOut;
        mPictureList = builder.mPictureList;
        mIsApiDataBack = builder.mIsApiDataBack;
        mStatusDef = builder.mStatusDef;
        mSalePageCode = builder.mSalePageCode;
        mSellingStartDateTime = builder.mSellingStartDateTime;
        mSoldOutActionType = builder.mSoldOutActionType;
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        private String mImgUrl;
        private Integer mSalePageId;
        private String mModuleKey;
        private String mCategoryId;

        private BigDecimal mPrice;
        private BigDecimal mSuggestPrice;
        private String mTitle;
        private Integer mSellingQty;
        private Boolean mIsSoldOut;
        private List<String> mPictureList;
        private Boolean mIsApiDataBack;
        private String mStatusDef;
        private String mSalePageCode;
        private Long mSellingStartDateTime;
        private String mSoldOutActionType;

        public Builder() {
        }

        /**
         * Each call makes a new product from the current values; only mPictureList is shared by
         * reference between builds.
         */
        public CmsProduct build() {
            return new CmsProduct(this);
        }

        public Builder imgUrl(String val) {
            mImgUrl = val;
            return this;
        }

        public Builder isApiDataBack(Boolean val) {
            mIsApiDataBack = val;
            return this;
        }

        public Builder isSoldOut(Boolean val) {
            mIsSoldOut = val;
            return this;
        }

        public Builder moduleKey(String val) {
            mModuleKey = val;
            return this;
        }

        public Builder pictureList(List<String> val) {
            mPictureList = val;
            return this;
        }

        public Builder price(BigDecimal val) {
            mPrice = val;
            return this;
        }

        /**
         * Together with imgUrl, this decides isEmpty: setting either one makes the product
         * non-empty.
         */
        public Builder salePageId(Integer val) {
            mSalePageId = val;
            return this;
        }

        /**
         * The setter name uses a lowercase p; it fills mSalePageCode.
         */
        public Builder salepageCode(String val) {
            mSalePageCode = val;
            return this;
        }

        public Builder sellingQty(Integer val) {
            mSellingQty = val;
            return this;
        }

        public Builder sellingStartDateTime(Long val) {
            mSellingStartDateTime = val;
            return this;
        }

        public Builder soldOutActionType(String val) {
            mSoldOutActionType = val;
            return this;
        }

        public Builder  statusDef(String val) {
            mStatusDef = val;
            return this;
        }

        public Builder suggestPrice(BigDecimal val) {
            mSuggestPrice = val;
            return this;
        }

        public Builder title(String val) {
            mTitle = val;
            return this;
        }
    }
}
