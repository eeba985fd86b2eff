/*
 * Holds one customer-service contact entry that Gson fills from JSON and that can be passed
 * through an Android Parcel. Writing and reading must keep the same order: a flag int and name for
 * the type, then the name, link, displayTime and note strings.
 */
package com.torlanix.data.model.shopintroduction

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomerService(
    @SerializedName("Type")
    val type: CustomServiceType?,

    @SerializedName("Name")
    val name: String?,

    @SerializedName("Link")
    val link: String?,

    @SerializedName("TimeData")
    val displayTime: String?,

    @SerializedName("Note")
    val note: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag marks a null type; otherwise 1 comes before the constant name, which
        // createFromParcel turns back into a constant with valueOf.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        out.writeString(name)
        out.writeString(link)
        out.writeString(displayTime)
        out.writeString(note)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerService> =
            object : Parcelable.Creator<CustomerService> {
                // A flag of 1 followed by "WhatsApp" rebuilds CustomServiceType.WhatsApp.
                override fun createFromParcel(
                    `in`: Parcel,
                ) = CustomerService(
                    if (`in`.readInt() == 0) null else CustomServiceType.valueOf(`in`.readString()!!),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<CustomerService>(size)
            }
    }
}
