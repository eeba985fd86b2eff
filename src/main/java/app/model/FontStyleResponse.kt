/*
 * Gson model of text and background colors, both kept as raw strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FontStyleResponse(
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null
)
