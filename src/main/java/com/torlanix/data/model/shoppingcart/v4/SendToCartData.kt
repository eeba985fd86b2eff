/*
 * Carries one send-to-cart result entry, made of a sale page title, a code and a message. Gson
 * decodes it, and its hand-written Parcelable code lets it pass between Android components.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

data class SendToCartData(
        @SerializedName("SalePageTitle") val salePageTitle: String,
        @SerializedName("ReturnCode") val returnCode: String,
        @SerializedName("Message") val message: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in declaration order. createFromParcel reads them back in this same
     * order, so reordering either side would swap field values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(salePageTitle)
        out.writeString(returnCode)
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<SendToCartData> = object : Creator<SendToCartData> {
            override fun createFromParcel(parcel: Parcel): SendToCartData {
                return SendToCartData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SendToCartData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
