/*
 * Holds the one description string that MemberTierCalculateDescription carries under its Data key.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class MemberTierCalculateDescriptionData(
    @SerializedName("MemberTierCalculateDescription")
        val memberTierCalculateDescription: String
)
