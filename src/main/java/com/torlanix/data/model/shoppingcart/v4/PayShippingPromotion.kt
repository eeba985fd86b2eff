/*
 * Pairs two optional promotion texts, a tag and a title, filled by Gson from JSON and passed
 * between components as a hand-written Parcelable.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayShippingPromotion(@SerializedName("Tag")
                                val tag: PayShippingPromotionText?,
                                @SerializedName("Title")
                                val title: PayShippingPromotionText?) : Parcelable {
    /**
     * Reads tag, then title, the same order writeToParcel uses; the nested type's class loader
     * lets the Parcel rebuild each one, and a null written there comes back as null.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<PayShippingPromotionText>(PayShippingPromotionText::class.java.classLoader),
            source.readParcelable<PayShippingPromotionText>(PayShippingPromotionText::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Swapping these writes without swapping the reads in the Parcel constructor would put the
        // title into tag.
        writeParcelable(tag, 0)
        writeParcelable(title, 0)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android needs to find when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PayShippingPromotion> = object : Parcelable.Creator<PayShippingPromotion> {
            override fun createFromParcel(source: Parcel): PayShippingPromotion = PayShippingPromotion(source)
            // Gives the framework an empty array for it to fill.
            override fun newArray(size: Int): Array<PayShippingPromotion?> = arrayOfNulls(size)
        }
    }
}
