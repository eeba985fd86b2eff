/*
 * Carries one member coupon setup record, mapped from JSON keys by the SerializedName annotations
 * and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the four fields in the same order, because a Parcel is read
 * back in sequence with no field names.
 */
package com.torlanix.data.model.cytero

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * Every parameter has a default, so MemberCouponSetupItem() gives ids 0, a null start time and the
 * type "All".
 */
data class MemberCouponSetupItem(
    @SerializedName("CyteRoId")
    val cyteRoId: Long = 0L,
    @SerializedName("CyteRoSlaveId")
    val cyteRoSlaveId: Long = 0L,
    @SerializedName("UsingStartDateTime")
    val usingStartDateTime: TorlanixDate? = null,
    @SerializedName("CyteRoType")
    val cyteRoType: String = "All"
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this.writeLong(cyteRoId)
            this.writeLong(cyteRoSlaveId)
            // writeParcelable takes a null start time, and readParcelable then returns null, which
            // the nullable field accepts.
            this.writeParcelable(usingStartDateTime, flags)
            this.writeString(cyteRoType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberCouponSetupItem> {
        override fun createFromParcel(parcel: Parcel): MemberCouponSetupItem {
            with(parcel) {
                // The arguments are read in write order: Long, Long, Parcelable, String.
                // readString()!! throws if the type string comes back null.
                return MemberCouponSetupItem(
                    this.readLong(),
                    this.readLong(),
                    this.readParcelable(MemberCouponSetupItem::class.java.classLoader),
                    this.readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<MemberCouponSetupItem?> {
            return arrayOfNulls(size)
        }
    }
}
