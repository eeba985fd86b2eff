/*
 * Maps the ReturnCode, Message and Data keys, with Data as a list of integers; every property is
 * nullable.
 */
package com.torlanix.data.model.php

import com.google.gson.annotations.SerializedName

data class PhpCouponFirstDownloadByAutoResponse(

    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("Data")
    val data: List<Int>?,

)
