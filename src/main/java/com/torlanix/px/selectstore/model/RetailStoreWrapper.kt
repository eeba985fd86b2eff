/*
 * Holds one retail store's coordinates, name, address, pickup and opening-time strings, plus
 * mutable selection and distance state. The class is a Parcelable so it can be passed through
 * Android bundles and intents. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order, because a Parcel keeps no field names.
 */
package com.torlanix.px.selectstore.model

import android.os.Parcel
import android.os.Parcelable

data class RetailStoreWrapper(
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val cityName: String,
    val address: String,
    val pickupTime: String,
    val weekdayOpenTime: String,
    val weekendOpenTime: String,
    val isFullOrder: Boolean = false,
    val isRetailStoreEnable: Boolean = false,
    var isSelected: Boolean = false,
    var distance: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(name)
        parcel.writeString(cityName)
        parcel.writeString(address)
        parcel.writeString(pickupTime)
        parcel.writeString(weekdayOpenTime)
        parcel.writeString(weekendOpenTime)
        // Booleans are written as 1 or 0. The reader treats any non-zero int as true.
        parcel.writeInt(if (isFullOrder) 1 else 0)
        parcel.writeInt(if (isRetailStoreEnable) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RetailStoreWrapper> {
            override fun createFromParcel(parcel: Parcel): RetailStoreWrapper {
                return RetailStoreWrapper(
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt())
            }

            // Returns an array of nulls for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<RetailStoreWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
