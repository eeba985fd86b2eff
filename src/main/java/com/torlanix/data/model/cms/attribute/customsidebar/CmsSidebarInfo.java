/*
 * Holds a CMS sidebar response as Gson maps it from JSON: an expiry string, a Construct whose
 * header list holds modules, and page metadata. Each Header exposes an Attributes object that
 * groups menu data with on/off switches. Attributes builds a default object for a missing switch
 * or activity menu the first time its getter runs and stores it, so later calls return that same
 * instance. The custom link list menu gets no such default and may be null.
 */
package com.torlanix.data.model.cms.attribute.customsidebar;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CmsSidebarInfo {

    /**
     * Kept as the raw string from JSON; nothing here parses it into a time.
     */
    @SerializedName(value = "expireTime")
    @Expose
    private String mExpireTime;

    @SerializedName(value = "construct")
    @Expose
    private Construct mConstruct;

    @SerializedName(value = "pageMetaData")
    @Expose
    private PageMetaData mPageMetaData;

    /**
     * Returns null when the JSON has no construct key, so callers must check before reading
     * headers.
     */
    @Nullable
    public Construct getConstruct() {
        return mConstruct;
    }

    public String getExpireTime() {
        return mExpireTime;
    }

    public PageMetaData getPageMetaData() {
        return mPageMetaData;
    }


    public static class CustomLinkListMenu {
        @SerializedName(value = "itemIndex")
        @Expose
        private int mItemIndex;

        @SerializedName(value = "itemKey")
        @Expose
        private String mItemKey;

        @SerializedName(value = "linkUrl")
        @Expose
        private String mLinkUrl;

        @SerializedName(value = "text")
        @Expose
        private String mText;

        @SerializedName(value = "urlType")
        @Expose
        private String mUrlType;

        /**
         * A private no-argument constructor is enough for Gson, which calls it by reflection.
         */
        private CustomLinkListMenu() {}
    }

    /**
     * Defaults to on. When the switch object is absent, Attributes builds one with isTurnOn true.
     * When the object is present but lacks the key, Gson runs the default constructor, so the
     * initializer value stays.
     */
    public static class CategoryMenuSwitch {
        @Expose
        public boolean isTurnOn = true;
    }

    /**
     * Unlike the other two switches this one defaults to off, because the boolean field starts
     * false.
     */
    public static class CustomLinkListMenuSwitch {
        @Expose
        public boolean isTurnOn;
    }

    public static class ActivityMenuSwitch {
        @Expose
        public boolean isTurnOn = true;
    }

    public static class HeaderStyle {
        @SerializedName(value = "backgroundStyle")
        @Expose
        private String mBackgroundStyle;

        private HeaderStyle() {}
    }

    public static class Attributes {
        @SerializedName(value = "isFirstView")
        @Expose
        private boolean mIsFirstView;

        @SerializedName(value = "activityMenuSwitch")
        @Expose
        private ActivityMenuSwitch mActivityMenuSwitch;

        @SerializedName(value = "activityMenu")
        @Expose
        private ActivityMenu mActivityMenu;

        @SerializedName(value = "customLinkListMenuSwitch")
        @Expose
        private CustomLinkListMenuSwitch mCustomLinkListMenuSwitch;

        @SerializedName(value = "customLinkListMenu")
        @Expose
        private CustomMenu mCustomLinkListMenu;

        @SerializedName(value = "categoryMenuSwitch")
        @Expose
        private CategoryMenuSwitch mCategoryMenuSwitch;

        @SerializedName(value = "headerStyle")
        @Expose
        private HeaderStyle mHeaderStyle;

        /**
         * Fills a missing activity menu with an empty one and keeps it, so the result is not null;
         * a later setActivityMenu call replaces this instance.
         */
        public ActivityMenu getActivityMenu() {
            if (mActivityMenu == null) {
                mActivityMenu = new ActivityMenu();
            }

            return mActivityMenu;
        }

        /**
         * A missing switch becomes a new default-on switch that is stored for later calls, so this
         * getter does not return null.
         */
        @Nullable
        public ActivityMenuSwitch getActivityMenuSwitch() {
            if (mActivityMenuSwitch == null) {
                mActivityMenuSwitch = new ActivityMenuSwitch();
            }
            return mActivityMenuSwitch;
        }

        /**
         * Same lazy default as the activity switch: created once with isTurnOn true, then reused.
         */
        @Nullable
        public CategoryMenuSwitch getCategoryMenuSwitch() {
            if (mCategoryMenuSwitch == null) {
                mCategoryMenuSwitch = new CategoryMenuSwitch();
            }
            return mCategoryMenuSwitch;
        }

        /**
         * No default is created here, so this returns null when the JSON lacks customLinkListMenu
         * and setCustomLinkListMenu has not been called.
         */
        @Nullable
        public CustomMenu getCustomLinkListMenu() {
            return mCustomLinkListMenu;
        }

        /**
         * A missing switch becomes a stored default whose isTurnOn is false.
         */
        @Nullable
        public CustomLinkListMenuSwitch getCustomLinkListMenuSwitch() {
            if (mCustomLinkListMenuSwitch == null) {
                mCustomLinkListMenuSwitch = new CustomLinkListMenuSwitch();
            }
            return mCustomLinkListMenuSwitch;
        }

        public void setActivityMenu(ActivityMenu mActivityMenu) {
            this.mActivityMenu = mActivityMenu;
        }

        public void setCustomLinkListMenu(CustomMenu customLinkListMenu) {
            mCustomLinkListMenu = customLinkListMenu;
        }
    }

    public static class Header {
        @SerializedName(value = "id")
        @Expose
        private String mId;

        @SerializedName(value = "moduleIndex")
        @Expose
        private int mModuleIndex;

        @SerializedName(value = "moduleKey")
        @Expose
        private String mModuleKey;

        @SerializedName(value = "groupId")
        @Expose
        private String mGroupId;

        @SerializedName(value = "attributes")
        @Expose
        private Attributes mAttributes;

        /**
         * Returns null when the header module has no attributes key.
         */
        public Attributes getAttributes() {
            return mAttributes;
        }
    }

    public static class Construct {
        @SerializedName(value = "header")
        @Expose
        private List<Header> mHeader;

        /**
         * Null when the construct object has no header key; an empty JSON array gives an empty
         * list instead.
         */
        @Nullable
        public List<Header> getHeader() {
            return mHeader;
        }

    }

    public static class OpenGraph {

        private OpenGraph() {}
    }

    public static class PageMetaData {

        /**
         * Only this field is mapped, and the class offers no getter for it.
         */
        @SerializedName(value = "openGraph")
        @Expose
        private OpenGraph mOpenGraph;

        private PageMetaData() {}
    }
}
