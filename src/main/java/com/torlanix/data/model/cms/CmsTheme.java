/*
 * Top-level CMS page description parsed by Gson: the module layout in Construct, a base image path
 * and the page metadata. Only the layout can be replaced after parsing, through setConstruct.
 */
package com.torlanix.data.model.cms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CmsTheme {
    @SerializedName("construct")
    @Expose
    private Construct construct;
    @SerializedName("imageRoutePath")
    @Expose
    private String imageRoutePath;
    @SerializedName("pageMetaData")
    @Expose
    private PageMetaData pageMetaData;


    public Construct getConstruct() {
        return construct;
    }

    public String getImageRoutePath() {
        return imageRoutePath;
    }

    public PageMetaData getPageMetaData() {
        return pageMetaData;
    }

    public void setConstruct(Construct construct) {
        this.construct = construct;
    }
}
