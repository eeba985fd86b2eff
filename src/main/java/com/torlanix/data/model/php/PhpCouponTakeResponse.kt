/*
 * Reads lowercase status and msg keys beside capitalized Data and ReturnCode, and Data nests a
 * single PhpCouponTakeData object.
 */
package com.torlanix.data.model.php

import com.google.gson.annotations.SerializedName

data class PhpCouponTakeResponse(

    /**
     * 領券狀態
     */
    @SerializedName("status")
    val status : String,

    @SerializedName("Data")
    val data : PhpCouponTakeData? = null,

    @SerializedName("ReturnCode")
    val returnCode : String,

    /**
     * message
     */
    @SerializedName("msg")
    val message: String? = null,

)
