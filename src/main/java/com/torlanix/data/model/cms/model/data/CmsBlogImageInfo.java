/*
 * Immutable image record for a blog entry, holding a material key, mobile image details and a
 * mobile image URL. The private constructor means instances come only from the Builder. Builder
 * setters return the builder for chaining, and build copies its three current values into a new
 * instance.
 */
package com.torlanix.data.model.cms.model.data;

public class CmsBlogImageInfo {

    /**
     * 物件唯一Key
     */
    private String materialKey;
    /**
     * 手機尺寸圖片資訊
     */
    private CmsMobileImageInfo mobileImageInfo;
    /**
     * 手機尺寸圖片網址
     */
    private String imageUrlMobile;

    public String getImageUrlMobile() {
        return this.imageUrlMobile;
    }

    public String getMaterialKey() {
        return this.materialKey;
    }

    public CmsMobileImageInfo getMobileImageInfo() {
        return this.mobileImageInfo;
    }

    /**
     * Copies references, so the CmsMobileImageInfo object is shared with whoever passed it to the
     * builder.
     */
    private CmsBlogImageInfo(Builder builder) {
        materialKey = builder.materialKey;
        mobileImageInfo = builder.mobileImageInfo;
        imageUrlMobile = builder.imageUrlMobile;
    }

    @SuppressWarnings("unused")
    public static final class Builder {

        private String materialKey;
        private CmsMobileImageInfo mobileImageInfo;
        private String imageUrlMobile;

        public Builder() {
        }

        public CmsBlogImageInfo build() {
            return new CmsBlogImageInfo(this);
        }

        public Builder imageUrlMobile(String val) {
            imageUrlMobile = val;
            return this;
        }

        public Builder materialKey(String val) {
            materialKey = val;
            return this;
        }

        public Builder mobileImageInfo(CmsMobileImageInfo val) {
            mobileImageInfo = val;
            return this;
        }
    }
}
