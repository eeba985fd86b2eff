/*
 * Gson-mapped response with a return code, a message and a nullable list of long values under
 * Data.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

data class CyteRoFirstDownloadByAutoResponse(
        @SerializedName("ReturnCode")
        val returnCode: String?,
        @SerializedName("Message")
        val message: String?,
        @SerializedName("Data")
        val data: List<Long>?,
)
