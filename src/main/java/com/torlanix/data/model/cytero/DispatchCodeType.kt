package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

enum class DispatchCodeType(val value: String) {
    @SerializedName("CyteRo")
    CyteRo("CyteRo"),

    @SerializedName("GiftCoupon")
    GiftCoupon("GiftCoupon"),

    /**
     * The wire name differs from the constant name, so lookups must use value, not name.
     */
    @SerializedName("PromoCodeKOL")
    KOLCode("PromoCodeKOL"),

    @SerializedName("PromoCodeMGO")
    MGOCode("PromoCodeMGO"),

    @SerializedName("FreeShippingCyteRo")
    ShippingCoupon("FreeShippingCyteRo");

    companion object {

        fun from(value: String?): DispatchCodeType? {
            // Returns null for a null or unrecognised string; matching is exact and
            // case-sensitive, so "cytero" does not map to CyteRo.
            return values().firstOrNull { it.value == value }
        }
    }
}
