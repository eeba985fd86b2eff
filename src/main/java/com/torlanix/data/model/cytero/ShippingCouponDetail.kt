package com.torlanix.data.model.cytero

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import com.torlanix.data.model.gson.TorlanixDate
import java.math.BigDecimal

/**
 * Every field is nullable and defaults to null, so a key that is absent from the JSON or sent as
 * null leaves its property null. Callers must handle null on each field. Because every parameter
 * has a default, Kotlin also generates a no-arg constructor. Note the naming: slaveId is read from
 * "Id", and id is read from "CyteRoId". BigDecimal is used for the price fields, so amounts keep
 * the exact decimal value parsed from the JSON.
 */
@Parcelize
data class ShippingCouponDetail(

    @SerializedName(value = "Id")
    val slaveId: Long? = null,

    @SerializedName(value = "CyteRoId")
    val id: Long? = null,

    @SerializedName(value = "IsMatchShoppingCartShopShippingProfile")
    val isMatchShoppingCartShopShippingProfile: Boolean? = null,

    @SerializedName(value = "DiscountTypeDef")
    val discountTypeDef: String? = null,

    @SerializedName(value = "DiscountPercent")
    val discountPercent: Double? = null,

    @SerializedName(value = "DiscountPrice")
    val discountPrice: BigDecimal? = null,

    @SerializedName(value = "IsOffline")
    val isOffline: Boolean? = null,

    @SerializedName(value = "TicketDisplayText")
    val ticketDisplayText: String? = null,

    @SerializedName(value = "HasCyteRoUsingMinPrice")
    val hasCyteRoUsingMinPrice: Boolean? = null,

    @SerializedName(value = "CyteRoUsingMinPrice")
    val cyteRoUsingMinPrice: BigDecimal? = null,

    @SerializedName("UsingEndDateTime")
    val usingEndDateTime: TorlanixDate? = null,

    @SerializedName("CyteRoMaxDiscountLimit")
    val cyteRoMaxDiscountLimit: BigDecimal? = null,

    @SerializedName("IsApplicableForSomeProducts")
    val isApplicableForSomeProducts: Boolean? = null,

    @SerializedName("IsShoppingCartItemsMeetRange")
    val isShoppingCartItemsMeetRange: Boolean? = null,

    @SerializedName(value = "IsAchieveUsingMinPrice")
    val isAchieveUsingMinPrice: Boolean? = null,

    @SerializedName(value = "CyteRoMinPriceBalance")
    val cyteRoMinPriceBalance: BigDecimal? = null,

    @SerializedName(value = "IsAchievePieceThreshold")
    val isAchievePieceThreshold: Boolean? = null,

    @SerializedName(value = "PieceThreshold")
    val pieceThreshold: Int? = null,

    @SerializedName(value = "PieceThresholdBalance")
    val pieceThresholdBalance: Int? = null

) : Parcelable
