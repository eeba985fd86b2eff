/*
 * An immutable review record that writes its five fields to a Parcel in a fixed order, and
 * rebuilds itself in CREATOR by reading that same order.
 */
package com.torlanix.product.data

import android.os.Parcel
import android.os.Parcelable

data class SalePageReview(
    val userName: String,
    val dateTime: Long,
    val starLevel: Int,
    val skuName: String,
    val content: String
) : Parcelable {

    // writeToParcel implementation of Parcelable.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or fields are read into
        // the wrong slots.
        parcel.writeString(userName)
        parcel.writeLong(dateTime)
        parcel.writeInt(starLevel)
        parcel.writeString(skuName)
        parcel.writeString(content)
    }

    // describeContents implementation of Parcelable.
    override fun describeContents(): Int {
        // The record holds no file descriptors.
        return 0
    }

    companion object {
        // Creator implementation of Parcelable.
        @JvmField
        val CREATOR = object : Parcelable.Creator<SalePageReview> {
            override fun createFromParcel(parcel: Parcel): SalePageReview {
                // The !! reads expect non-null strings. The fields are non-null String properties,
                // so writeToParcel always writes them.
                return SalePageReview(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SalePageReview?> {
                return arrayOfNulls(size)
            }
        }
    }
}
