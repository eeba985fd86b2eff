/*
 * Gson maps the response's ReturnCode and Message into these fields, and either may be null.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class AddressBookRemove(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?
)
