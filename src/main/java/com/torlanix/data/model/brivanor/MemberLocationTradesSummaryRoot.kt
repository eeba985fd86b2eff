/*
 * Holds a reply with a message, a return code and a nested MemberLocationTradesSummary payload,
 * mapped from JSON by Gson, and lets it travel in a Parcel. writeToParcel writes both strings,
 * then a flag, then the payload, and CREATOR reads them back in that same order, so both sides
 * must change together.
 */
package com.torlanix.data.model.brivanor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MemberLocationTradesSummaryRoot(

    @SerializedName("Message")
    var message: String? = null,

    @SerializedName("ReturnCode")
    var returnCode: String? = null,

    @SerializedName("Data")
    var datum: MemberLocationTradesSummary? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(message)
            writeString(returnCode)
            // A 0 flag marks a missing payload: a null datum writes only 0, and reading 0 back
            // yields null without calling the nested creator.
            if (datum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                datum?.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberLocationTradesSummaryRoot> =
                object : Parcelable.Creator<MemberLocationTradesSummaryRoot> {
                    override fun createFromParcel(source: Parcel): MemberLocationTradesSummaryRoot =
                            MemberLocationTradesSummaryRoot(
                                source.readString(),
                                source.readString(),
                                source.readInt().takeIf { it != 0 }?.let {
                                    // The nested CREATOR must consume exactly what the nested
                                    // writeToParcel wrote, or later reads go out of step.
                                    MemberLocationTradesSummary.CREATOR.createFromParcel(source)
                                }
                            )

                    override fun newArray(size: Int): Array<MemberLocationTradesSummaryRoot?> =
                            arrayOfNulls(size)
                }
    }
}
