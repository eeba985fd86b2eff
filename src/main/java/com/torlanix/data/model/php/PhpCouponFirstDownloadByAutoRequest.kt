/*
 * Holds shopId and guid; lacking @SerializedName, Gson uses these property names as the JSON keys.
 */
package com.torlanix.data.model.php

data class PhpCouponFirstDownloadByAutoRequest(

    val shopId : Int,

    val guid : String,

)
