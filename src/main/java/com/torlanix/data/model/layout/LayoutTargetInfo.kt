package com.torlanix.data.model.layout

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Where a layout entry leads: [targetType] names the page kind (a dranoto.PageType2 name),
 * [targetId] its id and [targetProperty] the list mode and order codes.
 */
@Keep
@Parcelize
data class LayoutTargetInfo(
    @SerializedName(value = "TargetAct", alternate = ["targetAct"])
    var targetAct: String = "",
    @SerializedName(value = "TargetId", alternate = ["targetId"])
    var targetId: String = "",
    @SerializedName(value = "TargetPosition", alternate = ["targetPosition"])
    var targetPosition: String = "",
    @SerializedName(value = "TargetProperty", alternate = ["targetProperty"])
    var targetProperty: String? = null,
    @SerializedName(value = "TargetType", alternate = ["targetType"])
    var targetType: String = ""
) : Parcelable
