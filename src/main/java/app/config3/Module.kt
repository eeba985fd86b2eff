/*
 * Gson-mapped module entry: display name from JSON key "value", an enable flag and optional
 * per-language texts.
 */
package app.config3

import com.google.gson.annotations.SerializedName

data class Module(
    @SerializedName("value")
    val displayName: String,
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("lang")
    val localization: Map<String, String>?,
)
