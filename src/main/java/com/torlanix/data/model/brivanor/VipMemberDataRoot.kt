/*
 * Wraps a response envelope made of a message, a return code and the VipMemberData payload under
 * the JSON key Data, and makes it Parcelable. writeToParcel writes both strings and then a
 * presence flag followed by the inlined payload. CREATOR reads the same three values back in that
 * order.
 */
package com.torlanix.data.model.brivanor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VipMemberDataRoot(
    @field:SerializedName("Message")
    var message: String? = null,

    @field:SerializedName("ReturnCode")
    var returnCode: String? = null,

    @field:SerializedName("Data")
    var datum: VipMemberData? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(returnCode)
        if (datum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The payload is written inline, so after flag 1 the reader calls
            // VipMemberData.CREATOR directly rather than readParcelable.
            datum!!.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VipMemberDataRoot> = object : Parcelable.Creator<VipMemberDataRoot> {
            override fun createFromParcel(parcel: Parcel): VipMemberDataRoot {
                return VipMemberDataRoot(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else VipMemberData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(i: Int): Array<VipMemberDataRoot?> {
                return arrayOfNulls(i)
            }
        }
    }
}
