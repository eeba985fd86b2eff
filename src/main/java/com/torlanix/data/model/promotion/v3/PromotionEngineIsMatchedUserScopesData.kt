/*
 * Holds whether the user matched the scopes, plus a member card id and name, all nullable.
 */
package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

data class PromotionEngineIsMatchedUserScopesData(
    @SerializedName("IsMatchedUserScopes")
    val isMatchedUserScopes: Boolean?,
    @SerializedName("MemberCardId")
    val memberCardId: Long?,
    @SerializedName("MemberCardName")
    val memberCardName: String?
)
