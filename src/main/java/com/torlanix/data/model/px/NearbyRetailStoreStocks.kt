/*
 * Gson model of a stock lookup, where "Data" wraps a "LocationList" of per-location stock entries.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class NearbyRetailStoreStocks(
    @SerializedName("Data")
    val data: Data?,
) {
    data class Data(
        @SerializedName("LocationList")
        val locationList: List<LocationStock>?,
    )

    /**
     * All fields are non-nullable; qty is read from the JSON key "SellingQty", and the entry is
     * keyed by both salePageId and locationId.
     */
    data class LocationStock(
        @SerializedName("SalePageId")
        val salePageId: Int,

        @SerializedName("LocationId")
        val locationId: Int,

        @SerializedName("LocationName")
        val locationName: String,

        @SerializedName("Distance")
        val distance: Int,

        @SerializedName("SellingQty")
        val qty: Int,
    )
}
