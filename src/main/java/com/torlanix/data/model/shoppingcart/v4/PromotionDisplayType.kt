/*
 * Gson matches the JSON strings "Normal" and "DesignatePayment" to these constants by
 * SerializedName.
 */
package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

enum class PromotionDisplayType {
    @SerializedName("Normal")
    Normal,

    @SerializedName("DesignatePayment")
    DesignatePayment
}
