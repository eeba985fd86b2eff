/*
 * Gson-mapped response envelope for VIP registration settings, where the member data sits two
 * levels down, under "Data" and then "Member".
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class VIPMemberRegistrationSetting(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: RegistrationSettingMemberData?
)
