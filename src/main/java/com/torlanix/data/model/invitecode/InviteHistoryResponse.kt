/*
 * Wraps an InviteHistoryList under the JSON Data key, alongside ReturnCode and Message strings.
 */
package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName

data class InviteHistoryResponse(
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Data") val inviteHistoryList: InviteHistoryList?,
    @SerializedName("Message") val message: String?
)
