/*
 * Enumerates the contact channel kinds Gson maps from JSON strings.
 */
package com.torlanix.data.model.shopintroduction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class CustomServiceType {
    @SerializedName("Phone")
    Phone,

    /**
     * JSON "LINE" maps to Line.
     */
    @SerializedName("LINE")
    Line,

    @SerializedName("WhatsApp")
    WhatsApp,

    @SerializedName("Custom")
    Custom
}
