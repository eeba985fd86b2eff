/*
 * Holds an image's width and height, read by Gson, with zero defaults.
 */
package response

import com.google.gson.annotations.SerializedName

data class MobileImageInfoResponse (
        @SerializedName("width")
        val width: Int = 0,
        @SerializedName("height")
        val height: Int = 0

)
