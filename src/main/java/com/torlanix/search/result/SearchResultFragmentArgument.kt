/*
 * Carries a search's keyword, category, sort order, price range, pay and shipping types, selected
 * tags and location id between screens as a Parcelable. writeToParcel flattens the fields in a
 * fixed order. The private creator exposed as CREATOR reads them back in exactly that order to
 * rebuild the object, so the two must change together.
 */
package com.torlanix.search.result

import android.os.Parcel
import android.os.Parcelable
import com.torlanix.base.data.productfilter.SelectedItemTag

data class SearchResultFragmentArgument(
    val keyword: String = "",
    val categoryId: String = "",
    val order: String = "",
    val minPrice: String = "",
    val maxPrice: String = "",
    val payTypes: String = "",
    val shippingTypes: String = "",
    val tagIdList: List<SelectedItemTag> = listOf(),
    var locationId: Int = 0
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(keyword)
        out.writeString(categoryId)
        out.writeString(order)
        out.writeString(minPrice)
        out.writeString(maxPrice)
        out.writeString(payTypes)
        out.writeString(shippingTypes)

        // The tag count goes first so the reader knows how many parcelables to read; an empty list
        // writes 0 and reads back as an empty list.
        out.writeInt(tagIdList.size)
        for (tag in tagIdList) {
            out.writeParcelable(tag, flags)
        }

        out.writeInt(locationId)
    }

    companion object {

        private class ArgumentCreator : Parcelable.Creator<SearchResultFragmentArgument> {
            override fun createFromParcel(parcel: Parcel): SearchResultFragmentArgument {
                // The non-null assertions hold because writeToParcel writes each of these strings
                // from a non-null property; the first string read becomes the keyword.
                val query = parcel.readString()!!
                val categoryId = parcel.readString()!!
                val order = parcel.readString()!!
                val minPrice = parcel.readString()!!
                val maxPrice = parcel.readString()!!
                val payTypes = parcel.readString()!!
                val shippingTypes = parcel.readString()!!

                val tagIdList = mutableListOf<SelectedItemTag>().apply {
                    val size = parcel.readInt()
                    repeat(times = size) {
                        add(
                            parcel.readParcelable(SearchResultFragmentArgument::class.java
                                .classLoader)!!
                        )
                    }
                }

                val locationId = parcel.readInt()

                return SearchResultFragmentArgument(
                    keyword = query,
                    categoryId = categoryId,
                    order = order,
                    minPrice = minPrice,
                    maxPrice = maxPrice,
                    payTypes = payTypes,
                    shippingTypes = shippingTypes,
                    tagIdList = tagIdList,
                    locationId = locationId
                )
            }

            override fun newArray(size: Int): Array<SearchResultFragmentArgument?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultFragmentArgument> =
            ArgumentCreator()
    }
}
