/*
 * Holds a points-to-dollars pair as BigDecimals, each defaulting to zero, filled by Gson from the
 * SerializedName keys and carried across Android Parcels by hand-written code. writeToParcel
 * writes points and then dollars, and the Parcel constructor, which CREATOR calls, reads them back
 * in that same order.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class LoyaltyPointConvertRatio(

    /**
     * 積點數
     */
    @SerializedName("Points")
    val points: BigDecimal = BigDecimal.ZERO,

    /**
     * 消費金額
     */
    @SerializedName("Dollars")
    val dollars: BigDecimal = BigDecimal.ZERO
) : Parcelable {

    /**
     * Reads the values in the exact order writeToParcel wrote them. Both are BigDecimal, so
     * swapping the order on one side would not fail; it would silently swap points and dollars.
     */
    constructor(source: Parcel) : this(
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(points)
        dest.writeValue(dollars)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyPointConvertRatio> = object : Parcelable.Creator<LoyaltyPointConvertRatio> {
            override fun createFromParcel(source: Parcel): LoyaltyPointConvertRatio {
                return LoyaltyPointConvertRatio(source)
            }

            override fun newArray(size: Int): Array<LoyaltyPointConvertRatio?> {
                return arrayOfNulls(size)
            }
        }
    }
}
