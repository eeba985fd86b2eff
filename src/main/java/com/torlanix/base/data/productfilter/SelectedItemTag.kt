/*
 * A Parcelable pair of group and tag ids with value equality, so it works as a set member or map
 * key and can travel in a Bundle. writeToParcel and CREATOR must keep the same field order:
 * groupId first, then tagId.
 */
package com.torlanix.base.data.productfilter

import android.os.Parcel
import android.os.Parcelable

class SelectedItemTag(val groupId: String, val tagId: String) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedItemTag) return false
        if (groupId != other.groupId) return false
        if (tagId != other.tagId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = groupId.hashCode()
        // Mixes both fields, just as equals compares both, so equal tags always hash alike.
        result = result * 31 + tagId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectedItemTag(groupId=$groupId, tagId=$tagId)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupId)
        out.writeString(tagId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedItemTag> {
            // The !! throws NullPointerException if either string reads back as null.
            override fun createFromParcel(parcel: Parcel) = SelectedItemTag(
                    parcel.readString()!!,
                    parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SelectedItemTag?>(size)
        }
    }
}
