/*
 * Tells whether the next-step button is enabled and which message to show when it is disabled.
 * Gson fills it from JSON, and Parcelize makes it Parcelable.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NextStepButtonInfo(
    @SerializedName("IsEnable") // 按鈕是否啟用
    val isEnable: Boolean? = true,

    @SerializedName("ButtonDisableMessage") // 按鈕disable的顯示訊息
    val disableMessage: String? = ""
) : Parcelable
