/*
 * Describes one CMS module entry, filled by Gson: its id, group, module key, position index and a
 * free-form attribute map.
 */
package com.torlanix.data.model.cms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Data {
    @Expose
    @SerializedName("attributes")
    private Map<String, Object> attributes;
    @Expose
    @SerializedName("groupId")
    private String groupId;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Boxed so that a missing index stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("moduleIndex")
    private Integer moduleIndex;
    @Expose
    @SerializedName("moduleKey")
    private String moduleKey;


    public Map<String, Object> getAttributes() {
        return attributes;
    }


    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public Integer getModuleIndex() {
        return moduleIndex;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setModuleIndex(Integer moduleIndex) {
        this.moduleIndex = moduleIndex;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

}
