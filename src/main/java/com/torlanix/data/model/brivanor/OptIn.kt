/*
 * Holds one nullable Default flag that RegistrationSettingEntity nests under OptIn.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class OptIn(
    @SerializedName("Default")
    val default: Boolean?
)
