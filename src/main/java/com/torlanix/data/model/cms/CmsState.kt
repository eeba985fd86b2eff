/*
 * Gson model of a CMS state reply, with the result flag and a theme color map as the readable
 * fields.
 */
package com.torlanix.data.model.cms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CmsState {
    /**
     * Stays false when the JSON has no result key.
     */
    @Expose
    @SerializedName("result")
    val result = false

    @Expose
    @SerializedName("errorMessage")
    private val errorMessage: String? = null

    @Expose
    @SerializedName("timeStamp")
    private val timeStamp: String? = null

    /**
     * Maps theme color keys to string values, and is null when the reply omits it.
     */
    @Expose
    @SerializedName("themeColorInfo")
    val themeColorInfo: Map<String, String>? = null
}
