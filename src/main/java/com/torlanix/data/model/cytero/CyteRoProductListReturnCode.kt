/*
 * Wraps a product-list response, nesting the CyteRoProductList under Data beside the return code
 * and message.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

data class CyteRoProductListReturnCode(
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Data") val data: CyteRoProductList?
)
