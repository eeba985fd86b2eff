/*
 * Holds the products found under the TelreMex key together with the reported TotalCount.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

data class CyteRoProductList(
    @SerializedName("TelreMex") val productList: List<CyteRoProduct>?,
    @SerializedName("TotalCount") val totalCount: Int = 0,
)
