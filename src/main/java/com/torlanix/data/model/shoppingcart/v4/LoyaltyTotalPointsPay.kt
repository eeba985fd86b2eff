/*
 * Holds the amount payable, the total discount and the points required, all BigDecimals defaulting
 * to zero, filled by Gson from JSON keys and passed between Android components as a hand-written
 * Parcelable. The three values travel in one fixed order: totalPrice, totalDiscount, totalPoints.
 * writeToParcel writes them in that order, and the Parcel constructor that CREATOR calls reads
 * them back.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class LoyaltyTotalPointsPay(
    /**
     * 應付金額
     */
    @SerializedName("TotalPrice")
    val totalPrice: BigDecimal = BigDecimal.ZERO,

    @SerializedName("TotalDiscount")
    val totalDiscount: BigDecimal = BigDecimal.ZERO,

    /**
     * 需付積點
     */
    @SerializedName("TotalPoints")
    val totalPoints: BigDecimal = BigDecimal.ZERO
) : Parcelable {

    /**
     * Each readValue must line up with the matching writeValue in writeToParcel. All three are
     * BigDecimal, so a mismatch would not throw; it would silently swap amounts, such as price and
     * points.
     */
    constructor(source: Parcel) : this(
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(totalPrice)
        dest.writeValue(totalDiscount)
        dest.writeValue(totalPoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyTotalPointsPay> = object : Parcelable.Creator<LoyaltyTotalPointsPay> {
            override fun createFromParcel(source: Parcel): LoyaltyTotalPointsPay {
                return LoyaltyTotalPointsPay(source)
            }

            override fun newArray(size: Int): Array<LoyaltyTotalPointsPay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
