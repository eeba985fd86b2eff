/*
 * Holds one channel entry that Gson fills from JSON, binding each property to its capitalised key.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, as Gson leaves absent keys null.
 */
data class ChannelDetail(
    @SerializedName("TypeDef")
    val typeDef: String?,
    @SerializedName("DisplayText")
    val displayText: String?,
    @SerializedName("PageCode")
    val pageCode: String?,
    @SerializedName("IsShowAddress")
    val isShowAddress: Boolean?,
    @SerializedName("Icon")
    val icon: String?,
    @SerializedName("ActionType")
    val actionType: String?,
    @SerializedName("SelectedColor")
    val selectedColor: String?,
    @SerializedName("NotSelectedColor")
    val notSelectedColor: String?
)
