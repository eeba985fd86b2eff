/*
 * A review summary that flattens itself into a Parcel, with its nested reviews written inline
 * after a count. CREATOR reads the same layout back, using SalePageReview.CREATOR for each item.
 */
package com.torlanix.product.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The preview information of reviews of sale page in product page.
 */
data class SalePageReviewPreview(
    val isEnable: Boolean,
    val averageStarLevel: Double,
    val totalReviewQty: Int,
    val reviews: List<SalePageReview>
) : Parcelable {

    // describeContents implementation of Parcelable.
    override fun describeContents(): Int {
        return 0
    }

    // writeToParcel implementation of Parcelable.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 and read back as "not equal to 0".
        parcel.writeInt(if (isEnable) 1 else 0)
        parcel.writeDouble(averageStarLevel)
        parcel.writeInt(totalReviewQty)
        // The count comes first so the reader knows how many records follow. For two reviews, the
        // Parcel holds 2 and then two review records.
        parcel.writeInt(reviews.size)
        reviews.forEach {
            // Each review is written as raw fields with no class header, so the reader must decode
            // it with SalePageReview.CREATOR directly.
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        // Creator implementation of Parcelable.
        @JvmField
        val CREATOR = object : Parcelable.Creator<SalePageReviewPreview> {

            override fun createFromParcel(parcel: Parcel): SalePageReviewPreview {
                return SalePageReviewPreview(
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readInt(),
                    mutableListOf<SalePageReview>().also { review ->
                        val size = parcel.readInt()
                        // Exactly size records are read, and a count of 0 gives an empty list.
                        repeat(size) {
                            review.add(SalePageReview.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<SalePageReviewPreview?> {
                return arrayOfNulls(size)
            }
        }
    }
}
