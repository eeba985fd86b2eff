/*
 * Parcelable holder for a claim-all flag and an unclaimed count, read from JSON by Gson.
 * writeToParcel and createFromParcel must keep the same order, flag then count, each written as a
 * presence int and then its value.
 */
package com.torlanix.data.model.cytero

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CyteRoClaimAll(
        @SerializedName("IsAllowClaimAll")
        val isAllowClaimAll: Boolean? = false,
        @SerializedName("NonTakeCyteRoCount")
        val unClaimedCouponCount: Int? = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
            if (isAllowClaimAll == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean is written as an int, 1 for true and 0 for false, because every
                // write here uses writeInt.
                writeInt(if (isAllowClaimAll) 1 else 0)
            }
            if (unClaimedCouponCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(unClaimedCouponCount)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CyteRoClaimAll> =
                object : Parcelable.Creator<CyteRoClaimAll> {
                    override fun createFromParcel(source: Parcel): CyteRoClaimAll {
                        // Reads follow the write order. For the count, a presence int of 1
                        // followed by 5 gives 5, while a presence int of 0 gives null and reads
                        // nothing more.
                        return CyteRoClaimAll(
                                isAllowClaimAll = if (source.readInt() == 0) null else source.readInt() != 0,
                                unClaimedCouponCount = if (source.readInt() != 0) source.readInt() else null
                        )
                    }

                    override fun newArray(size: Int): Array<CyteRoClaimAll?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
