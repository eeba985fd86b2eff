package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

/**
 * The JSON key covers being overweight and having another area's delivery type, so true requires
 * both conditions.
 */
data class Overweight(@SerializedName("IsOverweightAndHasOtherAreaDeliveryType")
                      val isOverweight: Boolean,
                      @SerializedName("OverweightMessage")
                      val overweightMessage: String)
