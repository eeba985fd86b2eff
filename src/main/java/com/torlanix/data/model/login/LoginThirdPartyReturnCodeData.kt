/*
 * Carries a session token and a new-registration flag, filled by Gson from JSON and passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel share one layout: the
 * token string, then an Int presence flag, then the Boolean as an Int, read back in that same
 * order.
 */
package com.torlanix.data.model.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoginThirdPartyReturnCodeData(
    @SerializedName("authSessionToken")
    var token: String?,
    @SerializedName("IsThirdPartyNewRegistered")
    val isThirdPartyNewRegistered: Boolean? = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(token)
        // A leading flag tells whether a value follows
        // Writing a 0 flag with no value keeps null distinct from false, so a null survives the
        // round trip.
        if (isThirdPartyNewRegistered == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean travels as an Int, 1 for true and 0 for false, and the reader turns any
            // nonzero value back into true.
            out.writeInt(if (isThirdPartyNewRegistered) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginThirdPartyReturnCodeData> {
            override fun createFromParcel(parcel: Parcel): LoginThirdPartyReturnCodeData {
                return LoginThirdPartyReturnCodeData(
                    token = parcel.readString(),
                    isThirdPartyNewRegistered = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LoginThirdPartyReturnCodeData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
