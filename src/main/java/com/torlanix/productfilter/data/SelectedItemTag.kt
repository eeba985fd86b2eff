/*
 * Carries a group id and tag id pair through an Android Parcel, writing and reading the two
 * strings in the same fixed order.
 */
package com.torlanix.productfilter.data

import android.os.Parcel
import android.os.Parcelable

data class SelectedItemTag(
    val groupId: String,
    val tagId: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(tagId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedItemTag> {
            override fun createFromParcel(parcel: Parcel): SelectedItemTag {
                // Reads the strings back in the order writeToParcel wrote them, groupId then
                // tagId; a null string read from the parcel throws here.
                return SelectedItemTag(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SelectedItemTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
