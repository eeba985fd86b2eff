/*
 * Describes one toolbox entry as Gson reads it: names, id, mobile image URL, link and keys as
 * nullable strings, plus flags and an index as primitives. It offers getters only, so nothing in
 * the class changes a field after deserialization.
 */
package com.torlanix.data.model.cms.attribute.navibrand.one;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToolboxItem {

    @SerializedName("customName")
    @Expose
    @Nullable
    private String customName;
    @SerializedName("id")
    @Expose
    @Nullable
    private String id;
    @SerializedName("imageUrlMobile")
    @Expose
    @Nullable
    private String imageUrlMobile;
    /**
     * Primitive booleans and ints fall back to false and zero when the JSON omits them, so an
     * absent key cannot be told apart from an explicit false or zero.
     */
    @SerializedName("invalid")
    @Expose
    private boolean invalid;
    @SerializedName("itemIndex")
    @Expose
    private int itemIndex;
    @SerializedName("itemKey")
    @Expose
    @Nullable
    private String itemKey;
    @SerializedName("linkUrl")
    @Expose
    @Nullable
    private String linkUrl;
    @SerializedName("materialKey")
    @Expose
    @Nullable
    private String materialKey;
    @SerializedName("isEnableCompressMobile")
    @Expose
    private boolean isEnableCompressMobile;
    @SerializedName("isEnableCompressDesktop")
    @Expose
    private boolean isEnableCompressDesktop;
    /**
     * Has no Expose annotation, so a Gson instance built to require that annotation skips this
     * field and leaves it false.
     */
    @SerializedName("isPinned")
    private boolean isPinned;

    @Nullable
    public String getCustomName() {
        return customName;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getImageUrlMobile() {
        return imageUrlMobile;
    }

    public boolean getInvalid() {
        return invalid;
    }

    public boolean getIsPinned() {
        return isPinned;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    @Nullable
    public String getItemKey() {
        return itemKey;
    }

    @Nullable
    public String getLinkUrl() {
        return linkUrl;
    }

    @Nullable
    public String getMaterialKey() {
        return materialKey;
    }
}
