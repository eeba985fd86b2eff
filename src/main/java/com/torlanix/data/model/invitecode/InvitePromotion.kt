package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * Promotion attached to an invite code; dates use TorlanixDate, and the JSON key RuleDescription
 * maps to rules.
 */
data class InvitePromotion(

    @SerializedName("PromotionEngineId")
    val promotionEngineId: Long?,

    @SerializedName("InviteTaskName")
    val inviteTaskName: String?,

    @SerializedName("StartDateTime")
    val startDateTime: TorlanixDate?,

    @SerializedName("EndDateTime")
    val endDateTime: TorlanixDate?,

    @SerializedName("RuleDescription")
    val rules: List<String>?,

    @SerializedName("Campaign")
    val campaign: Campaign?
)
