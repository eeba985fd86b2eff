/*
 * Wraps the toolbox list from JSON; getToolboxList returns null when the toolboxList key is
 * absent.
 */
package com.torlanix.data.model.cms.attribute.navibrand.one;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ToolboxEntity {

    @SerializedName("toolboxList")
    @Expose
    private List<ToolboxItem> toolboxList;

    public List<ToolboxItem> getToolboxList() {
        return toolboxList;
    }
}
