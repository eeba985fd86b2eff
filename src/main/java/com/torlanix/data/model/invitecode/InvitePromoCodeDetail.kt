/*
 * Details of an invite promotion: start and end times as TorlanixDate, rule text as a list of
 * lines, and the linked campaign; missing keys leave fields null.
 */
package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

data class InvitePromoCodeDetail(
    @SerializedName("PromotionName") val name: String?,
    @SerializedName("PromotionDescription") val description: String?,
    @SerializedName("StartDateTime") val startTime: TorlanixDate?,
    @SerializedName("EndDateTime") val endTime: TorlanixDate?,
    @SerializedName("RuleDescription") val rules: List<String>?,
    @SerializedName("Campaign") val campaign: Campaign?
)
