/*
 * Holds a shop feature switch parsed from JSON and carries it through Android Parcels, packing the
 * nullable Boolean into two ints.
 */
package com.torlanix.data.model.shopintroduction

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShopFunction(
    @SerializedName("IsShowQuestionInsert")
    val isShowQuestionInsert: Boolean?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A first int of 0 means null; otherwise 1 is followed by the value, so true writes 1,1
        // and false writes 1,0.
        if (isShowQuestionInsert == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isShowQuestionInsert) 1 else 0)
        }
    }

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopFunction> =
            object : Parcelable.Creator<ShopFunction> {
                // Mirrors writing: 0 gives null, else a nonzero second int gives true.
                override fun createFromParcel(
                    `in`: Parcel,
                ) = ShopFunction(if (`in`.readInt() == 0) null else `in`.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<ShopFunction>(size)
            }
    }
}
