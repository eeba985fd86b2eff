/*
 * Gson-mapped response envelope holding a return code and message, with the link flag nested under
 * "Data" when it is present.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class TransactionLinkEnableResult(
    @SerializedName("ReturnCode")
    val returnCode: String,
    @SerializedName("Data")
    val data: TransactionLinkEnableData?,
    @SerializedName("Message")
    val message: String?
)
