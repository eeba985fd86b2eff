package data

import com.google.gson.annotations.SerializedName

/**
 * A server reply that carries only a status code and its message.
 */
data class StatusResponse(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("Message")
    val msg: String?,
)
