/*
 * Gson-mapped dispatch outcome holding promo code ids, a usage start time and a display message.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

data class DispatchResult(
        @SerializedName("PromoCodeId")
        val promoCodeId: Long?,
        @SerializedName("PromoCodeSlaveId")
        val promoCodeSlaveId: Long?,
        @SerializedName("PromoCodeType")
        val promoCodeType: DispatchCodeType?,
        @SerializedName("UsingStartDateTime")
        val usingStartDateTime: TorlanixDate?,
        @SerializedName("DisplayMessage")
        val displayMessage: String?
)
