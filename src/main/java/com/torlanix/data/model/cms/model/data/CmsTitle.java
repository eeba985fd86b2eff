/*
 * Describes a section title made of its text, text style, spacing info and an on/off flag. Values
 * are set on the nested Builder and copied into a new instance by build(). Every field is public,
 * though, so a built title can still be changed by direct assignment as well as read through its
 * getters.
 */
package com.torlanix.data.model.cms.model.data;

public class CmsTitle {

    public String title;
    public CmsTitleTextStyle textStyle;
    /**
     * A primitive, so it is false whenever the builder's isTurnOn was never called.
     */
    public boolean isTurnOn;
    public CmsSpaceInfo cmsSpaceInfo;

    public CmsSpaceInfo getCmsSpaceInfo() {
        return cmsSpaceInfo;
    }

    public CmsTitleTextStyle getTextStyle() {
        return textStyle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTurnOn() {
        return isTurnOn;
    }

    /**
     * Copies references, not contents, so the style and spacing objects are shared with the
     * builder and with any other title built from it.
     */
    private CmsTitle(Builder builder) {
        this.title = builder.title;
        this.isTurnOn = builder.isTurnOn;
        this.textStyle = builder.textStyle;
        this.cmsSpaceInfo = builder.cmsSpaceInfo;
    }

    public static final class Builder {

        private String title;
        private CmsTitleTextStyle textStyle;
        private boolean isTurnOn;
        private CmsSpaceInfo cmsSpaceInfo;

        public Builder() {
        }

        public CmsTitle build() {
            return new CmsTitle(this);
        }

        public Builder cmsSpaceInfo(CmsSpaceInfo cmsSpaceInfo) {
            this.cmsSpaceInfo = cmsSpaceInfo;
            return this;
        }

        public Builder isTurnOn(boolean isTurnOn) {
            this.isTurnOn = isTurnOn;
            return this;
        }

        public Builder textStyle(CmsTitleTextStyle textStyle) {
            this.textStyle = textStyle;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
