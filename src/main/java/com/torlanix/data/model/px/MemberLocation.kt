/*
 * Wraps a Gson-parsed response that holds a Data list of MemberLocationDetail entries along with
 * its ReturnCode and Message.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class MemberLocation(
    @SerializedName("Data")
    val memberLocationList: List<MemberLocationDetail>?,
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?
)
