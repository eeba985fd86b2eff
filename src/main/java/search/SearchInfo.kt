/*
 * Gson-mapped search input settings, where the JSON key searchPlaceholder fills hint.
 */
package search

import com.google.gson.annotations.SerializedName

data class SearchInfo(
    @SerializedName("searchPlaceholder")
    val hint: String? = null,
    @SerializedName("shippingType")
    val shippingType: String? = null
)
