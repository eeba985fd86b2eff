/*
 * Parcelable holder that pairs a parent route key with its default argument Bundle. writeToParcel
 * writes the key and then the bundle, and CREATOR must read them back in that same order.
 */
package com.torlanix.nineyirouter

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * 存放 parent route 所需的資訊。
 *
 * [key] parent route type id。
 * [defaultArgs] 運作 parent route 所需的資訊。
 */
data class ParentRouteTransInfo(
    val key: String,
    val defaultArgs: Bundle = Bundle(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeBundle(defaultArgs)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentRouteTransInfo> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<ParentRouteTransInfo> {
            override fun createFromParcel(parcel: Parcel): ParentRouteTransInfo {
                // These non-null assertions hold because writeToParcel always writes a non-null
                // key and a non-null bundle.
                return ParentRouteTransInfo(parcel.readString()!!, parcel.readBundle()!!)
            }

            override fun newArray(size: Int): Array<ParentRouteTransInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
