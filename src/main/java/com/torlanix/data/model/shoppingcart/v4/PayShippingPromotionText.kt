/*
 * Carries one promotion text with its color and background color, all nullable strings from JSON,
 * written to and read from a Parcel in one fixed field order.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayShippingPromotionText(@SerializedName("Text")
                                    val text: String?,
                                    @SerializedName("Color")
                                    val color: String?,
                                    @SerializedName("BackgroundColor")
                                    val backgroundColor: String?) : Parcelable {
    /**
     * Order must stay text, color, backgroundColor to match writeToParcel, since Parcel strings
     * carry no names and a mismatch would silently swap values.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    /**
     * writeString also records nulls, so a missing color survives the round trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        writeString(color)
        writeString(backgroundColor)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Exposed as a static field through JvmField so Android can find it when rebuilding this
         * type from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PayShippingPromotionText> = object : Parcelable.Creator<PayShippingPromotionText> {
            override fun createFromParcel(source: Parcel): PayShippingPromotionText = PayShippingPromotionText(source)
            override fun newArray(size: Int): Array<PayShippingPromotionText?> = arrayOfNulls(size)
        }
    }
}
