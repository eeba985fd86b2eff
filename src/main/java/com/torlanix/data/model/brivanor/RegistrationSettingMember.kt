/*
 * Models a member's registration details as parsed by Gson: birthday and email as text, names, an
 * Int card id, and the nested RegistrationSettingEntity, with every field nullable.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class RegistrationSettingMember(
    @SerializedName("Birthday")
    val birthday: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("VipShopMemberCardId")
    val vipShopMemberCardId: Int?,
    @SerializedName("RegistrationSettingEntity")
    val registrationSettingEntity: RegistrationSettingEntity?
)
