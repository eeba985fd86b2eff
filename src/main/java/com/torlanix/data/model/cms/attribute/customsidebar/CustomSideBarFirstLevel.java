/*
 * Represents one sidebar menu entry with a key, text and link URL. Its child list holds further
 * entries of the same type, so a tree of any depth maps from JSON. Every getter returns null when
 * the matching JSON key is absent.
 */
package com.torlanix.data.model.cms.attribute.customsidebar;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomSideBarFirstLevel {

    /**
     * Static, so Gson neither writes nor reads it; it stays a plain string constant.
     */
    public static final String BUNDLE_KEY_LINK_URL = "com.torlanix.cms.customlinkurl";

    @SerializedName(value = "itemKey")
    @Expose
    private String mItemKey;

    @SerializedName(value = "text")
    @Expose
    private String mText;

    @SerializedName(value = "linkUrl")
    @Expose
    private String mLinkUrl;

    @SerializedName(value = "childList")
    @Expose
    private ArrayList<CustomSideBarFirstLevel> mChildList;

    @Nullable
    public ArrayList<CustomSideBarFirstLevel> getChildList() {
        return mChildList;
    }

    @Nullable
    public String getItemKey() {
        return mItemKey;
    }

    @Nullable
    public String getLinkUrl() {
        return mLinkUrl;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    @Nullable
    public void setChildList(ArrayList<CustomSideBarFirstLevel> childList) {
        mChildList = childList;
    }

    public void setLinkUrl(String linkUrl) {
        mLinkUrl = linkUrl;
    }

    public void setText(String text) {
        mText = text;
    }

}
