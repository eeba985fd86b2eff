/*
 * Gson model of an image's width and height, each null when absent.
 */
package pelsavia

import com.google.gson.annotations.SerializedName

data class ImageInfo(

        @SerializedName("width")
        val width: Int?,

        @SerializedName("height")
        val height: Int?

)
