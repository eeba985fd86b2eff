/*
 * Pairs the main and sub theme color strings from camelCase JSON keys.
 */
package app.config3

import com.google.gson.annotations.SerializedName

data class ThemeColorInfo(
    @SerializedName("mainThemeColor") val mainThemeColor : String,
    @SerializedName("subThemeColor") val subThemeColor : String
)
