/*
 * Holds an Id, Title and ConditionTitle that Gson reads from JSON; each may be null.
 */
package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

data class DesignatePaymentPromotion(
        // 活動 id
    @SerializedName("Id")
    val id: Long?,
    @SerializedName("Title")
    val title: String?,
    // 條件標題
    @SerializedName("ConditionTitle")
    val conditionTitle: String?
)
