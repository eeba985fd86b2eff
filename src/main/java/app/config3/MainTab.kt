/*
 * Describes one main tab module from JSON with capitalized keys. Localization and ModuleInfo are
 * nullable maps.
 */
package app.config3

import com.google.gson.annotations.SerializedName

data class MainTab(
    @SerializedName("Localization")
    val localization: Map<String, String>?,
    @SerializedName("ModuleDisplayName")
    val moduleDisplayName: String,
    @SerializedName("ModuleType")
    val moduleType: String,
    @SerializedName("ModuleInfo")
    val moduleInfo: Map<String, String>?
)
