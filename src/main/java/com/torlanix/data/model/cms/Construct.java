/*
 * Splits a CMS page's modules into a header list and a center list of Data entries. Either list
 * stays null when its key is missing from the JSON, so callers must check before iterating.
 */
package com.torlanix.data.model.cms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Construct {

    @SerializedName("header")
    @Expose
    private List<Data> header = null;

    @SerializedName("center")
    @Expose
    private List<Data> center = null;


    public List<Data> getCenter() {
        return center;
    }

    public List<Data> getHeader() {
        return header;
    }

    public void setCenter(List<Data> center) {
        this.center = center;
    }

    public void setHeader(List<Data> header) {
        this.header = header;
    }

}
