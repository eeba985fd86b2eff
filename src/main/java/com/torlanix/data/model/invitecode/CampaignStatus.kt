/*
 * Gson maps the campaign status string to these constants; unmatched strings give null.
 */
package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName

enum class CampaignStatus {
    @SerializedName("Success") Success,
    @SerializedName("OverQuota") OverQuota,
    @SerializedName("None") None
}
