/*
 * Gson-mapped holder for the optional prompt in promotion additional info.
 */
package com.torlanix.data.model.promotion

import com.google.gson.annotations.SerializedName

data class PromotionAdditionalInfo(
    @SerializedName("Prompt")
    val prompt: Prompt?,
)
