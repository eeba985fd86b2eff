/*
 * Wraps an InvitePromoCodeDetail under the JSON Data key, with ReturnCode and Message alongside.
 */
package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName

data class InvitePromoCodeDetailResponse(
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Data") val invitePromoCodeDetail: InvitePromoCodeDetail?,
    @SerializedName("Message") val message: String?
)
