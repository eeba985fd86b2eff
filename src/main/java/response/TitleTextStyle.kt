package response

import com.google.gson.annotations.SerializedName

/**
 * Holds a title's heading, color and alignment as strings, each of which may be null.
 */
data class TitleTextStyle  (
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("align")
    val align: String? = null
)
