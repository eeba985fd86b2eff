package com.torlanix.data.model.brivanor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Parcels name first, then the optional id behind its flag.
 */
data class FavoriteLocation (
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Id")
    val id: Int?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // A leading flag tells whether a value follows
        // Without the flag a null id could not be told from any real Int value, including 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoriteLocation> {
            override fun createFromParcel(parcel: Parcel): FavoriteLocation {
                // Fields are read in write order; a 0 flag means no id was written, so only one
                // Int is consumed.
                return FavoriteLocation(
                    name = parcel.readString(),
                    id = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FavoriteLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
