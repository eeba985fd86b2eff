/*
 * Gson-mapped response for the member's selected retail store, where the outer "Data" object
 * carries the location, its addresses, shipping profile, store flags and an optional popup alert;
 * every property is nullable, so missing keys come through as null.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class MemberSelectedRetailStore(
    @SerializedName("Data")
    val data: Data?
) {
    /**
     * The address property reads the JSON key "TargetAddress", and fullAddress reads a separate
     * "FullAddress" key.
     */
    data class Data(
        @SerializedName("LocationId")
        val locationId: Int?,

        @SerializedName("LocationName")
        val locationName: String?,

        @SerializedName("TargetAddress")
        val address: String?,

        @SerializedName("FullAddress")
        val fullAddress: String?,

        @SerializedName("ShippingProfileType")
        val shippingProfileType: String?,

        @SerializedName("IsEnableRetailStore")
        val isEnableRetailStore: Boolean?,

        @SerializedName("IsDefaultLocation")
        val isDefaultLocation: Boolean?,

        @SerializedName("PopupAlert")
        val popupAlert: PopupAlert?,
    )

    /**
     * Nested alert with an enable flag, title and message.
     */
    data class PopupAlert(
        @SerializedName("IsEnable")
        val isEnable: Boolean?,

        @SerializedName("Title")
        val title: String?,

        @SerializedName("Message")
        val message: String?,
    )
}
