/*
 * Gson target for a benefits response holding a return code, a message and the nested benefits
 * data.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class VipMemberBenefitsDetails(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val detailsData: VipMemberBenefitsDetailsData?,
    @SerializedName("Message")
    val message: String?
)
