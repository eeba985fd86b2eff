/*
 * Gson model holding two nullable strings read from the PhoneHashed and EmailHashed keys.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class HashInfo(
    @SerializedName(value = "PhoneHashed")
    val phoneHashed: String? = null,

    @SerializedName(value = "EmailHashed")
    val emailHashed: String? = null

)
