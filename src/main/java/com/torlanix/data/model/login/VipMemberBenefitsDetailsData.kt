/*
 * Gson target holding benefit text and change-return content as nullable strings.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class VipMemberBenefitsDetailsData(
    @SerializedName("Benefits")
    val benefits: String?,
    @SerializedName("ChangeReturnContent")
    val changeReturnContent: String?
)
