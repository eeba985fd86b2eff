/*
 * Models a custom sidebar menu as Gson reads it: a title, a first-level list of entries, and a map
 * from string keys to further entry lists. getTitle creates and stores an empty Title when none
 * was parsed, so callers can read or set its text without a null check.
 */
package com.torlanix.data.model.cms.attribute.customsidebar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CustomMenu {

    @SerializedName(value = "title")
    @Expose
    private Title mTitle;

    public static class Title {
        @SerializedName(value = "text")
        @Expose
        private String mText;

        public String getText() {
            return mText;
        }

        public void setText(String text) {
            mText = text;
        }
    }

    @SerializedName(value = "listLevel1")
    @Expose
    private List<CustomSideBarFirstLevel> mCustomSideBarFirstLevel;

    /**
     * Each map value is a list of the same entry type used at the first level, and the keys are
     * kept as they appear in the JSON.
     */
    @SerializedName(value = "listLevel2")
    @Expose
    private Map<String, List<CustomSideBarFirstLevel>> mCustomSideBarSecondLevel;

    public List<CustomSideBarFirstLevel> getCustomSideBarFirstLevel() {
        return mCustomSideBarFirstLevel;
    }

    public Map<String, List<CustomSideBarFirstLevel>> getCustomSideBarSecondLevel() {
        return mCustomSideBarSecondLevel;
    }

    public Title getTitle() {
        if (mTitle == null) {
            mTitle = new Title();
        }
        return mTitle;
    }

    public void setCustomSideBarFirstLevel(List<CustomSideBarFirstLevel> setBar) {
        mCustomSideBarFirstLevel = setBar;
    }

    public void setTitle(Title title) {
        mTitle = title;
    }
}
