/*
 * Lists the service kinds and their string values. SerializedName lets Gson map the same strings
 * to constants.
 */
package app.salepage2

import com.google.gson.annotations.SerializedName

enum class ServiceType(val value: String) {
    @SerializedName("PartialPickup")
    PartialPickup("PartialPickup"),

    @SerializedName("RetailStore")
    RetailStore("RetailStore"),

    @SerializedName("PreOrder")
    PreOrder("PreOrder"),

    @SerializedName("Normal")
    Normal("Normal"),

    @SerializedName("HybridRetailStore")
    HybridRetailStore("HybridRetailStore"),

    @SerializedName("Unknown")
    Unknown("Unknown"),

    NoService("");

    companion object {
        fun fromValue(value: String?): ServiceType {
            // Matching ignores case, so "preorder" gives PreOrder. Null or unmatched text gives
            // Unknown.
            return values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: Unknown
        }
    }
}
