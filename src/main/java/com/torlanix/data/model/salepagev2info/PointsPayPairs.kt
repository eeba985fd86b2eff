/*
 * Pairs a points amount with a price and an id, and makes the pair Parcelable by writing and
 * reading its three fields in one fixed order.
 */
package com.torlanix.data.model.salepagev2info

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PointsPayPairs(
    val PairsPoints: Int,
    val PairsPrice: BigDecimal,
    val PointsPayId: Int,
) : Parcelable {

    /**
     * Android finds the creator by the name CREATOR when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PointsPayPairs> {
        const val POINTS_PAY_ID = "PointsPayId"

        override fun createFromParcel(parcel: Parcel): PointsPayPairs {
            return PointsPayPairs(parcel)
        }

        override fun newArray(size: Int): Array<PointsPayPairs?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must read in the same order writeToParcel writes; the price returns through readValue and is
     * cast back to BigDecimal.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(PairsPoints)
        parcel.writeValue(PairsPrice)
        parcel.writeInt(PointsPayId)
    }

    override fun describeContents(): Int {
        return 0
    }

}
