/*
 * Carries promo code data parsed by Gson; every field is nullable, so keys missing from the JSON
 * leave nulls that callers must handle.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

/**
 * Parcelize generates the Parcel code, and BigDecimal keeps the discount price as an exact decimal
 * value.
 */
@Parcelize
data class PromoCodeInfo(@SerializedName("PromoCode")
                         val promoCode: String?,
                         @SerializedName("PromoCodePoolGroupId")
                         val poolGroupId: String?,
                         @SerializedName("DiscountPrice")
                         val discountPrice: BigDecimal?,
                         @SerializedName("IsMatched")
                         val isMatched: Boolean?,
                         @SerializedName("CanUseCyteRo")
                         val canUseCyteRo: Boolean?) : Parcelable
