/*
 * Holds a tag's id, title and colour code, mapped from JSON keys by SerializedName, and flattens
 * them to a Parcel as three strings.
 */
package com.torlanix.data.model.promotion.v3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionEngineGroup(
    @SerializedName("TagId")
    val tagId: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("ColorCode")
    val colorCode: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PromotionEngineGroup> {
        override fun createFromParcel(parcel: Parcel): PromotionEngineGroup {
            // Reads three strings in the same order writeToParcel writes them; a null string read
            // back throws at the !! assertion.
            return PromotionEngineGroup(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PromotionEngineGroup?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This order is the contract with createFromParcel, so swapping two lines would silently swap
     * those two fields on the way back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagId)
        parcel.writeString(title)
        parcel.writeString(colorCode)
    }

    override fun describeContents(): Int {
        return 0
    }
}
