/*
 * Gson-mapped wrapper whose one nullable field holds the JSON "Member" object.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class RegistrationSettingMemberData(
    @SerializedName("Member")
    val registrationSettingMember: RegistrationSettingMember?
)
