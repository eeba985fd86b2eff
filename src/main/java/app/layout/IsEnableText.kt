/*
 * Wraps one nullable isTurnOn flag inside its own JSON object.
 */
package app.layout

import com.google.gson.annotations.SerializedName

data class IsEnableText(
    @SerializedName("isTurnOn") val isTurnOn : Boolean?
)
