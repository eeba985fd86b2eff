/*
 * Holds one link menu entry's position and key as Gson maps them from JSON.
 */
package com.torlanix.data.model.cms.attribute.navibrand.one;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomLinkListMenu {

    /**
     * Boxed Integer, so a missing itemIndex reads as null rather than zero; unboxing it without a
     * check would throw.
     */
    @SerializedName("itemIndex")
    @Expose
    private Integer itemIndex;
    @SerializedName("itemKey")
    @Expose
    private String itemKey;

    public Integer getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(Integer itemIndex) {
        this.itemIndex = itemIndex;
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

}
