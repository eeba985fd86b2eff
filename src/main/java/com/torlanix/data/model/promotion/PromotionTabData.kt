/*
 * Tab list from the TabSettings JSON key, null when absent.
 */
package com.torlanix.data.model.promotion

import com.google.gson.annotations.SerializedName

data class PromotionTabData(
    @SerializedName("TabSettings")
    val tabList: List<PromotionTab>?,
)
