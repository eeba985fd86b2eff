/*
 * Describes an alert for the next step: a message, a popup flag and optional left and right
 * buttons, each button carrying a label, an action type and a target path. Gson fills it from
 * JSON, and Parcelize generates the Parcelable code for both classes. Every field is nullable.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NextStepAlert(
    @SerializedName("MainMessage") // 顯示的訊息
    val message: String?,

    @SerializedName("IsShowPopup") // 是否直接顯示於頁面上
    val isShowPopup: Boolean?,

    @SerializedName("LeftButton") // 顯示的左側按鈕及其功能
    val leftButton: ButtonAction?,

    @SerializedName("RightButton") // 顯示的右側按鈕及其功能
    val rightButton: ButtonAction?
) : Parcelable {
    @Keep
    @Parcelize
    data class ButtonAction(
        @SerializedName("ButtonActionName") // 按鍵的顯示文字
        val name: String?,

        @SerializedName("ButtonActionType") // 按鍵動作類型
        val type: String?,

        @SerializedName("ButtonActionPath") // 按鍵功能要連結的頁面
        val path: String?
    ) : Parcelable
}
