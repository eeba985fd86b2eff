/*
 * Carries a member's full name, an integer gender value and an optional favorite location, filled
 * by Gson and passed between components as a Parcelable. The parcel layout is the name string, the
 * gender int, then a 0/1 presence flag. When the flag is 1, the inlined FavoriteLocation follows
 * it. CREATOR reads these in the same order into the constructor.
 */
package com.torlanix.data.model.brivanor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VipMemberInfo(
    @field:SerializedName("FullName")
    var fullName: String? = null,

    @field:SerializedName("Gender")
    var gender: Int = 0,

    @field:SerializedName("FavoriteLocation")
    var favoriteLocation: FavoriteLocation? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fullName)
        out.writeInt(gender)
        if (favoriteLocation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // FavoriteLocation is written without its class name, which matches the direct
            // FavoriteLocation.CREATOR call on the read side.
            favoriteLocation!!.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VipMemberInfo> = object : Parcelable.Creator<VipMemberInfo> {
            override fun createFromParcel(parcel: Parcel): VipMemberInfo {
                return VipMemberInfo(
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else FavoriteLocation.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(i: Int): Array<VipMemberInfo?> {
                return arrayOfNulls(i)
            }
        }
    }
}
