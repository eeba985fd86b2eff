/*
 * Immutable header or banner image item, built through its Builder. It holds image size, image
 * URL, navigation target, its position, module key and title, and Android string resource ids used
 * for analytics texts. getGaCategory, getGaAction and getGaLabel resolve those ids through a
 * Context. The action formats materialId plus a suffix chosen by matching materialId against the
 * constants. The label is a resource string for header ids, or the module key and title otherwise.
 * Any resource id a given path reads must be set on the Builder, because a null Integer throws
 * when unboxed.
 */
package com.torlanix.data.model.cms.model.data;

import android.content.Context;

public class CmsBannerMaterial {

    //headerModule material
    public static final String CMS_HEADERA = "Brand001";
    public static final String CMS_HEADERB = "Brand002";

    //bannerModule material
    public static final String CMS_BANNERA = "Banner001";
    public static final String CMS_BANNERB = "Banner002";
    public static final String CMS_BANNERC = "Banner003";
    public static final String CMS_BANNERD = "Banner004";
    public static final String CMS_BANNERE = "Banner005";

    public String getAltText() {
        return altText;
    }

    /**
     * Formats the strAction resource with materialId and a suffix that depends on materialId.
     * Header ids get an underscore, the carousel (or static) text and a 1-based position.
     * Banner001 gets an empty suffix. Any other id gets an underscore and the 1-based position.
     */
    public String getGaAction(Context context) {
        // Unboxing here throws NullPointerException when strAction was never set.
        int action = this.strAction;
        String ga;
        // A String switch throws NullPointerException when materialId is null.
        switch (this.materialId) {
            case CMS_HEADERA:
            case CMS_HEADERB:
                // Header ids return here with their own suffix. strStatic is used only when
                // strCarousel is null, and if both are null the unboxing throws. For example,
                // itemIndex 0 ends the suffix with 1.
                return context.getString(action, materialId, "_" + context.getString(strCarousel == null ? strStatic : strCarousel) + (itemIndex + 1));
            case CMS_BANNERA:
                ga = "";
                break;
            default:
                // Covers Banner002 to Banner005 and any unknown id; for example, itemIndex 2 gives
                // "_3".
                ga = "_" + (itemIndex + 1);
                break;
        }
        // The resource string receives materialId as its first format argument and the suffix as
        // its second.
        return context.getString(action, materialId, ga);
    }

    /**
     * Resolves the strCategory resource; a null strCategory throws when unboxed.
     */
    public String getGaCategory(Context context) {
        int category = this.strCategory;
        return context.getString(category);
    }

    /**
     * Header ids use the strLabel resource text. All other ids build "(moduleKey)title"; for
     * example, moduleKey "m1" with title "Sale" gives "(m1)Sale". A null title gives "(m1)", and a
     * null moduleKey is concatenated as "null".
     */
    public String getGaLabel(Context context) {
        String label;
        // Checks for either header id. It throws when materialId is null.
        if (materialId.equals(CMS_HEADERA) || materialId.equals(CMS_HEADERB)) {
            // strLabel must be set on header items, since a null is unboxed here.
            int labelId = this.strLabel;
            label = context.getString(labelId);
        } else {
            String titleValue = title == null ? "" : title;
            label = "(" + moduleKey + ")" + titleValue;
        }
        return label;
    }

    public int getImgHeight() {
        return mImgHeight;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public int getImgWidth() {
        return mImgWidth;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public String getNaviTargetUrl() {
        return mNaviTargetUrl;
    }

    public Integer getStrCarousel() {
        return strCarousel;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 物件本身資料
     */
    private int mImgWidth;
    private int mImgHeight;
    private String mImgUrl;
    private String mNaviTargetUrl;

    /**
     * 來自module的資訊
     */
    private int itemIndex;
    private String moduleKey;
    private String title;
    private String materialId;

    /**
     * Android string resource ids read only by the Ga methods. strStatic is read only for header
     * actions, and only when strCarousel is null.
     */
    private Integer strStatic;
    private Integer strCarousel;
    private Integer strAction;
    private Integer strCategory;
    private Integer strLabel;

    private String altText;

    /**
     * Private, so instances come only from Builder.build. Every field copied here is immutable or
     * primitive, so later builder calls do not change an item that is already built.
     */
    private CmsBannerMaterial(Builder builder) {
        mImgWidth = builder.mImgWidth;
        mImgHeight = builder.mImgHeight;
        mImgUrl = builder.mImgUrl;
        mNaviTargetUrl = builder.mNaviTargetUrl;

        itemIndex = builder.itemIndex;
        moduleKey = builder.moduleKey;
        title = builder.title;

        materialId = builder.materialId;

        strStatic = builder.strStatic;
        strCarousel = builder.strCarousel;
        strAction = builder.strAction;
        strCategory = builder.strCategory;
        strLabel = builder.strLabel;

        altText = builder.altText;
    }

    @SuppressWarnings("unused")
    public static final class Builder {

        private int mImgWidth;
        private int mImgHeight;
        private String mImgUrl;
        private String mNaviTargetUrl;

        /**
         * Zero-based position; getGaAction adds one when building the suffix.
         */
        private int itemIndex;
        private String moduleKey;
        private String title;

        private Integer strStatic;
        private Integer strCarousel;
        private Integer strAction;
        private Integer strCategory;
        private Integer strLabel;
        private String materialId;

        private String altText;


        public Builder() {
        }

        public Builder altText(String val) {
            altText = val;
            return this;
        }

        /**
         * Can be called repeatedly; each call yields a separate item from the builder's current
         * values.
         */
        public CmsBannerMaterial build() {
            return new CmsBannerMaterial(this);
        }

        public Builder imgHeight(int val) {
            mImgHeight = val;
            return this;
        }

        public Builder imgUrl(String val) {
            mImgUrl = val;
            return this;
        }

        public Builder imgWidth(int val) {
            mImgWidth = val;
            return this;
        }

        @Deprecated
        public Builder layoutType(String val) {
            return this;
        }

        public Builder itemIndex(int val) {
            itemIndex = val;
            return this;
        }

        /**
         * Decides which suffix getGaAction and which label getGaLabel produce, by comparison with
         * the CMS_ constants.
         */
        public Builder materialId(String id) {
            materialId = id;
            return this;
        }

        public Builder moduleKey(String val) {
            moduleKey = val;
            return this;
        }

        public Builder naviTargetUrl(String val) {
            mNaviTargetUrl = val;
            return this;
        }

        public Builder strAction(Integer val) {
            strAction = val;
            return this;
        }

        public Builder strCarousel(Integer val) {
            strCarousel = val;
            return this;
        }

        public Builder strCategory(Integer val) {
            strCategory = val;
            return this;
        }

        public Builder strLabel(Integer val) {
            strLabel = val;
            return this;
        }

        public Builder strStatic(Integer val) {
            strStatic = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }
    }
}
