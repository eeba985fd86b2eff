/*
 * Receives one video entry from JSON: Gson fills the private fields by their SerializedName keys,
 * and the class offers only getters, so nothing in the app changes an entry after parsing.
 */
package com.torlanix.data.model.infomodule.videolist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video of the info module's video list: its id, type, title, subtitle, clip link and publish
 * date.
 */
public class VideoModuleDataList {
    /**
     * Integer rather than int, so an entry without an Id reads as null instead of 0.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Subtitle")
    @Expose
    private String subtitle;
    @SerializedName("ClipLink")
    @Expose
    private String clipLink;
    @SerializedName("PublishedDate")
    @Expose
    private String publishedDate;

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getClipLink() {
        return clipLink;
    }

    public String getPublishedDate() {
        return publishedDate;
    }
}
