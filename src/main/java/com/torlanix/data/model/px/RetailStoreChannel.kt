package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

/**
 * Retail Store Channel API model
 * For the retail stores' information in response
 */
data class RetailStoreChannel(
    @SerializedName("Data")
    val channelList: List<ChannelDetail>?,
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
)
