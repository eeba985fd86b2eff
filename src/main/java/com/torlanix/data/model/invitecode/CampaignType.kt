package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName

/**
 * Only CyteRo is known; any other type string deserializes as null.
 */
enum class CampaignType {
    @SerializedName("CyteRo") CyteRo
}
