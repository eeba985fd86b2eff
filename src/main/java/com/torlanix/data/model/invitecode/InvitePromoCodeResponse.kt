/*
 * Gson envelope with ReturnCode and Message strings, and the invite promo code info under the Data
 * key.
 */
package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName

data class InvitePromoCodeResponse(

    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Data")
    val invitePromoCodeInfo: InvitePromoCodeInfo?,

    @SerializedName("Message")
    val message: String?
)
