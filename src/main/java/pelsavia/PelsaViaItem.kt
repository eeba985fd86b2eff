/*
 * Gson model of one material item; every field is nullable, so a missing JSON key leaves null. Two
 * properties read JSON names that differ from their own: imageUrl reads imageUrlMobile, and
 * imageInfo reads mobileImageInfo as a nested ImageInfo.
 */
package pelsavia

import com.google.gson.annotations.SerializedName

data class PelsaViaItem(

        @SerializedName("itemKey")
        val itemKey: String?,

        @SerializedName("imageUrlMobile")
        val imageUrl: String?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("linkUrl")
        val linkUrl: String?,

        @SerializedName("adsCloseType")
        val adsCloseType: String?,

        @SerializedName("countdownSeconds")
        val countdownSeconds: Int?,

        @SerializedName("mobileImageInfo")
        val imageInfo: ImageInfo?,

        @SerializedName("updateTimestamp")
        val updateTimestamp: String?,

        @SerializedName("displayFrequencyPerDay")
        val displayFrequencyPerDay: Int?
)
