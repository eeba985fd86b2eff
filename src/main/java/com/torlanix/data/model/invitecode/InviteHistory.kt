/*
 * Gson model of one invite record, pairing the invited member's name and phone with a status, its
 * campaign and a finish time parsed as TorlanixDate. Any field may be null when its key is absent.
 */
package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

data class InviteHistory(
    @SerializedName("PromotionEngineId") val promotionEngineId: Long?,
    @SerializedName("MemberName") val memberName: String?,
    @SerializedName("MemberCellPhone") val memberCellPhone: String?,
    @SerializedName("Status") val status: Status?,
    @SerializedName("Campaign") val campaign: Campaign?,
    @SerializedName("PromotionDescription") val description: String?,
    @SerializedName("FinishDateTime") val finishDateTime: TorlanixDate?
)
