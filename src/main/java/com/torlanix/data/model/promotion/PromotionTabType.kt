/*
 * Tab types Gson matches by exact name; an unknown value deserializes to null.
 */
package com.torlanix.data.model.promotion

import com.google.gson.annotations.SerializedName

enum class PromotionTabType {
    @SerializedName("CrmMemberTierTotalPrice")
    CrmMemberTierTotalPrice,

    @SerializedName("Region")
    Region
}
