/*
 * Holds the material id and key for a static banner as read by Gson. Each string stays null when
 * its JSON key is missing, and the setters overwrite the values directly.
 */
package com.torlanix.data.model.cms.attribute.navibrand.one;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaticBanner {

    @SerializedName("materialId")
    @Expose
    private String materialId;
    @SerializedName("materialKey")
    @Expose
    private String materialKey;

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialKey() {
        return materialKey;
    }

    public void setMaterialKey(String materialKey) {
        this.materialKey = materialKey;
    }

}
