/*
 * Invite histories plus a server-sent totalCount, not computed from the list, and their type.
 */
package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName

data class InviteHistoryList(
    @SerializedName("Histories") val histories: List<InviteHistory>?,
    @SerializedName("TotalCount") val totalCount: Int?,
    @SerializedName("Type") val type: InviteHistoryType?
)
