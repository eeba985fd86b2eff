/*
 * Immutable blog entry, built only through its nested Builder. It holds an article title and intro
 * with an enable flag, tag text with its own enable flag, a link, an item key, a position, a media
 * type, and image and video info objects. The enable flags are boxed Booleans, so an unset flag
 * comes back as null from isEnableArticleIntro or isEnableTag, and unboxing that null throws.
 * build can be called more than once, each time producing a new item from the builder's current
 * values.
 */
package com.torlanix.data.model.cms.model.data;

public class CmsBlogItem {

    /**
     * 文章介紹內容
     */
    private String articleIntro;
    /**
     * 文章標題內容
     */
    private String articleTitle;
    /**
     * 是否啟用文章介紹
     */
    private Boolean isEnableArticleIntro;

    /**
     * Held alongside imageInfo; this class does not tie either one to mediaType, so both may be
     * set.
     */
    private CmsBlogVideoInfo videoInfo;
    /**
     * 順序
     */
    private Integer itemIndex;
    /**
     * 文章連結
     */
    private String linkUrl;
    /**
     * Stored as a free string with no checking in this class.
     */
    private String mediaType;
    /**
     * 是否啟用文章Tag
     */
    private Boolean isEnableTag;
    /**
     * 文章Tag內容
     */
    private String tagText;
    /**
     * 物件唯一Key
     */
    private String itemKey;


    private CmsBlogImageInfo imageInfo;

    public String getArticleIntro() {
        return articleIntro;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public CmsBlogImageInfo getImageInfo() {
        return this.imageInfo;
    }

    public Integer getItemIndex() {
        return itemIndex;
    }

    public String getItemKey() {
        return this.itemKey;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getTagText() {
        return tagText;
    }

    public CmsBlogVideoInfo getVideoInfo() {
        return videoInfo;
    }

    /**
     * Returns the boxed value, so it is null when the builder never set it.
     */
    public Boolean isEnableArticleIntro() {
        return isEnableArticleIntro;
    }

    public Boolean isEnableTag() {
        return isEnableTag;
    }

    /**
     * Copies references, so the image and video info objects are shared with the values passed to
     * the builder.
     */
    private CmsBlogItem(Builder builder) {
        articleIntro = builder.articleIntro;
        articleTitle = builder.articleTitle;
        isEnableArticleIntro = builder.isEnableArticleIntro;

        videoInfo = builder.videoInfo;
        itemIndex = builder.itemIndex;
        linkUrl = builder.linkUrl;
        mediaType = builder.mediaType;
        isEnableTag = builder.isEnableTag;
        tagText = builder.tagText;
        itemKey = builder.itemKey;

        imageInfo = builder.imageInfo;
    }

    /**
     * Each setter overwrites any earlier value and returns this, so calls chain in any order
     * before build.
     */
    public static final class Builder {

        private String articleIntro;
        private String articleTitle;
        private Boolean isEnableArticleIntro;

        private CmsBlogVideoInfo videoInfo;
        private Integer itemIndex;
        private String linkUrl;
        private String mediaType;
        private Boolean isEnableTag;
        private String tagText;
        private String itemKey;

        private CmsBlogImageInfo imageInfo;


        public Builder() {
        }

        public Builder articleIntro(String val) {
            articleIntro = val;
            return this;
        }

        public Builder articleTitle(String val) {
            articleTitle = val;
            return this;
        }

        public CmsBlogItem build() {
            return new CmsBlogItem(this);
        }

        public Builder imageInfo(CmsBlogImageInfo val) {
            imageInfo = val;
            return this;
        }

        public Builder isEnableArticleIntro(Boolean val) {
            isEnableArticleIntro = val;
            return this;
        }

        public Builder isEnableTag(Boolean val) {
            isEnableTag = val;
            return this;
        }

        /**
         * Boxed, so an unset position stays null rather than 0.
         */
        public Builder itemIndex(Integer val) {
            itemIndex = val;
            return this;
        }

        public Builder itemKey(String val) {
            itemKey = val;
            return this;
        }

        public Builder linkUrl(String val) {
            linkUrl = val;
            return this;
        }

        public Builder mediaType(String val) {
            mediaType = val;
            return this;
        }

        public Builder tagText(String val) {
            tagText = val;
            return this;
        }

        public Builder videoInfo(CmsBlogVideoInfo val) {
            videoInfo = val;
            return this;
        }
    }
}
