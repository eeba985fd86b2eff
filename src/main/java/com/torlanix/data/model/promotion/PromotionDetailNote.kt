/*
 * Parcelable note holding two strings, Text and Color; writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package com.torlanix.data.model.promotion

import android.os.Parcel
import android.os.Parcelable

data class PromotionDetailNote(
    val Text: String,
    val Color: String
) : Parcelable {
    /**
     * Reads the strings in the order writeToParcel writes them, Text then Color; a null read
     * becomes empty so the non-null properties hold.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: ""
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(Text)
        writeString(Color)
    }

    companion object {
        /**
         * Static CREATOR rebuilds notes through the Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionDetailNote> = object : Parcelable.Creator<PromotionDetailNote> {
            override fun createFromParcel(source: Parcel): PromotionDetailNote = PromotionDetailNote(source)
            override fun newArray(size: Int): Array<PromotionDetailNote?> = arrayOfNulls(size)
        }
    }
}
