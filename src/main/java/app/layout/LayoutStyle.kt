/*
 * Holds a text color and a background color string, each null when absent.
 */
package app.layout

import com.google.gson.annotations.SerializedName

data class LayoutStyle(
    @SerializedName("color") val color : String?,
    @SerializedName("backgroundColor") val backgroundColor : String?
)
