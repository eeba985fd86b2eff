/*
 * Models a Gson-parsed reply: return code, message, and a Data payload holding the tier
 * description.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class MemberTierCalculateDescription(
    @SerializedName("ReturnCode")
        val returnCode: String?,
    @SerializedName("Message")
        val message: String?,
    @SerializedName("Data")
        val data: MemberTierCalculateDescriptionData
)
