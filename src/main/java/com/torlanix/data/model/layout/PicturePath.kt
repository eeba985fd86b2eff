package com.torlanix.data.model.layout

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The picture of a layout entry; [fullUrl] is the scheme-less address the views load.
 */
@Keep
@Parcelize
data class PicturePath(
    @SerializedName(value = "FullUrl", alternate = ["fullUrl"])
    var fullUrl: String = "",
    @SerializedName(value = "ImagePath", alternate = ["imagePath"])
    var imagePath: String = "",
    @SerializedName(value = "LastUpdatedTime", alternate = ["lastUpdatedTime"])
    var lastUpdatedTime: String = "",
    @SerializedName(value = "RootUrl", alternate = ["rootUrl"])
    var rootUrl: String = ""
) : Parcelable
