/*
 * Gson model of a campaign nested in invite histories and promo-code details; absent JSON keys
 * leave fields null.
 */
package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName

data class Campaign(
    @SerializedName("CampaignName") val name: String?,
    @SerializedName("CampaignStatus") val status: CampaignStatus?,
    @SerializedName("CampaignDescription") val description: List<String>?,
    @SerializedName("CampaignType") val type: CampaignType?
)
