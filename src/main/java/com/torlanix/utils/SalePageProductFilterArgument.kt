/*
 * Bundles sale-page filter choices (selected tags, price bounds, pay and shipping types) into a
 * Parcelable for passing between Android components. writeToParcel writes the tag count, each tag,
 * then four strings, and CREATOR reads them back in exactly that order.
 */
package com.torlanix.utils

import android.os.Parcel
import android.os.Parcelable
import com.torlanix.productfilter.data.SelectedItemTag

data class SalePageProductFilterArgument(
    val tagIdList: List<SelectedItemTag> = listOf(),
    val minPrice: String = "",
    val maxPrice: String = "",
    val payTypes: String = "",
    val shippingTypes: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The count tells createFromParcel how many tags follow, since tags are written inline
            // with no marker of their own.
            writeInt(tagIdList.size)
            tagIdList.forEach {
                it.writeToParcel(parcel, 0)
            }
            writeString(minPrice)
            writeString(maxPrice)
            writeString(payTypes)
            writeString(shippingTypes)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SalePageProductFilterArgument> {
            override fun createFromParcel(parcel: Parcel): SalePageProductFilterArgument {
                val size = parcel.readInt()
                val items = ArrayList<SelectedItemTag>(size)
                for (i in 0 until size) {
                    // Uses SelectedItemTag's reader to match the direct writeToParcel call, so
                    // each tag consumes exactly its two strings.
                    items += SelectedItemTag.CREATOR.createFromParcel(parcel)
                }
                // The four strings are read by position (minPrice, maxPrice, payTypes,
                // shippingTypes); reordering either side would swap values without an error.
                return SalePageProductFilterArgument(
                    items,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SalePageProductFilterArgument?> {
                return arrayOfNulls(size)
            }
        }
    }
}
