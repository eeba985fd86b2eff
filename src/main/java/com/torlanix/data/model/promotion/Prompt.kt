/*
 * Nullable prompt message that Gson fills from JSON and that can travel in a Parcel as one string.
 */
package com.torlanix.data.model.promotion

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Prompt(
    @SerializedName("Message")
    val message: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Prompt> = object : Parcelable.Creator<Prompt> {
            // Reads the single string written by writeToParcel; a null message round-trips as
            // null.
            override fun createFromParcel(parcel: Parcel) = Prompt(parcel.readString())

            override fun newArray(size: Int): Array<Prompt?> = arrayOfNulls(size)
        }
    }
}
