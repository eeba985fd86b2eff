/*
 * Wraps a send-to-cart response: a return code, a message and an optional list of SendToCartData
 * entries. writeToParcel flattens the list as a presence flag, a size and then each element. The
 * CREATOR reads the same sequence back and hands each element to SendToCartData's own parcel code.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

data class SendToCartReturnCode(
        @SerializedName("ReturnCode") val returnCode: String,
        @SerializedName("Data") val data: List<SendToCartData>?,
        @SerializedName("Message") val message: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(returnCode)
        // A 0 flag marks a null list, and a 1 flag is followed by the size, so null and empty stay
        // distinct. Null writes only 0, while an empty list writes 1 and then 0.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            for (sendToCartData in data) {
                sendToCartData.writeToParcel(out, flags)
            }
        }
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<SendToCartReturnCode> = object : Creator<SendToCartReturnCode> {
            override fun createFromParcel(parcel: Parcel): SendToCartReturnCode {
                return SendToCartReturnCode(parcel.readString()!!,
                        if (parcel.readInt() == 0) null else
                            ArrayList<SendToCartData>().apply {
                                repeat(parcel.readInt()) {
                                    add(SendToCartData.CREATOR.createFromParcel(parcel))
                                }
                            },
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SendToCartReturnCode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
