package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

/**
 * Result of exchanging points for a coupon; cyteRoSlaveId identifies the issued coupon.
 */
data class ExchangePointCouponReturnCode(
    @SerializedName("ReturnCode") val returnCode: String = "",
    @SerializedName("CyteRoSlaveId") val cyteRoSlaveId: Long = 0,
    @SerializedName("Message") val message: String = "",
)
