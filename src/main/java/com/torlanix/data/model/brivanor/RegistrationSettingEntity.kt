/*
 * Groups registration settings read by Gson: four nullable Enable flags plus RequiredProfile and
 * OptIn objects, and any key missing from the JSON leaves its field null.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class RegistrationSettingEntity(
    @SerializedName("EnableRegistrationSetting")
    val isEnableRegistrationSetting: Boolean?,
    @SerializedName("EnableRequiredProfile")
    val isEnableRequiredProfile: Boolean?,
    @SerializedName("EnableOptIn")
    val isEnableOptIn: Boolean?,
    @SerializedName("EnableThirdPartyBindMember")
    val isEnableThirdPartyBindMember: Boolean?,
    @SerializedName("RequiredProfile")
    val requiredProfile: RequiredProfile?,
    @SerializedName("OptIn")
    val optIn: OptIn?
)
