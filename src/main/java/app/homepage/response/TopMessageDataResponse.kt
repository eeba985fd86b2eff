/*
 * Gson model for the top message bar: its text, text and background colors as strings, an on/off
 * flag, and a link with its URL type.
 */
package app.homepage.response

import com.google.gson.annotations.SerializedName

data class TopMessageDataResponse(
        @SerializedName("urlType")
        val urlType: String?,
        @SerializedName("linkUrl")
        val linkUrl: String?,
        @SerializedName("backgroundColor")
        val backgroundColor: String?,
        @SerializedName("isTurnOn")
        val isTurnOn: Boolean?,
        @SerializedName("color")
        val color: String?,
        @SerializedName("text")
        val text: String?
)
