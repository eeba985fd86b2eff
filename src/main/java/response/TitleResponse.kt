package response

import com.google.gson.annotations.SerializedName

/**
 * Holds a title read by Gson: an on flag, optional text and a text style.
 */
data class TitleResponse  (
    @SerializedName("isTurnOn")
    val isTurnOn: Boolean = false,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("textStyle")
    val textStyle: TitleTextStyle = TitleTextStyle()
)
