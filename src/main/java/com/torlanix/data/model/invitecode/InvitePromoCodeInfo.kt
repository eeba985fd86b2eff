/*
 * Gson model holding an invite promo code, its share text and its promotion; missing JSON keys
 * stay null.
 */
package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName

data class InvitePromoCodeInfo(

    @SerializedName("InvitePromoCode")
    val invitePromoCode: String?,

    @SerializedName("ShareDescription")
    val shareDescription: String?,

    @SerializedName("Promotion")
    val invitePromotion: InvitePromotion?
)
