/*
 * Wraps a category response, pairing the return code and message with the Category list under the
 * Data key.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.category.Category

data class CyteRoProductCategoryReturnCode(
    @SerializedName("ReturnCode") val returnCode: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Data") val categoryList: ArrayList<Category>?
)
