/*
 * Holds the overweight flag, read from the IsOverweightAndHasOtherAreaDeliveryType key, plus its
 * message; Parcelize generates the Parcel code.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Overweight(@SerializedName("IsOverweightAndHasOtherAreaDeliveryType")
                      val isOverweight: Boolean,
                      @SerializedName("OverweightMessage")
                      val overweightMessage: String) : Parcelable
