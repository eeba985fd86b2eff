/*
 * Wraps a coupon setup response: a return code, a message and a Data item, which defaults to
 * MemberCouponSetupItem().
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

data class MemberCouponSetupReturnData(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val memberCouponSetupItem: MemberCouponSetupItem? = MemberCouponSetupItem(),
    @SerializedName("Message")
    val message: String?
)
