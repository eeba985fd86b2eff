/*
 * Describes one member card tier, mapped from JSON keys by the SerializedName annotations and
 * passed between Android components as a Parcelable. Every field is non-null, so the reader in
 * CREATOR asserts each string and the date on the way back.
 */
package com.torlanix.data.model.cytero

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

data class MemberTierLevel(
    @SerializedName("CrmShopMemberCardId")
    val crmCardId: Long,

    @SerializedName("CrmShopMemberCardName")
    val crmCardName: String,

    @SerializedName("CrmShopMemberCardLevel")
    val level: Int,

    @SerializedName("CrmShopMemberCardImagePath")
    val imagePath: String,

    @SerializedName("CrmShopMemberCardDescription")
    val description: String,

    @SerializedName("CrmShopMemberCardExpireDay")
    val expireDay: Long,

    @SerializedName("CrmShopMemberCardUpdateDateTime")
    val updateDateTime: TorlanixDate

) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here is Long, String, Int, String, String, Long, Parcelable.
     * createFromParcel must read the fields in exactly this order, or the values shift into the
     * wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(crmCardId)
        writeString(crmCardName)
        writeInt(level)
        writeString(imagePath)
        writeString(description)
        writeLong(expireDay)
        writeParcelable(updateDateTime, flags)
    }

    companion object CREATOR : Parcelable.Creator<MemberTierLevel> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Each !! throws a NullPointerException if the parcel gives back null. This keeps the
            // non-null field types true. The class loader of MemberTierLevel is used to find
            // TorlanixDate's creator.
            MemberTierLevel(
                readLong(),
                readString()!!,
                readInt(),
                readString()!!,
                readString()!!,
                readLong(),
                readParcelable<TorlanixDate>(MemberTierLevel::class.java.classLoader)!!
            )
        }

        /**
         * The framework fills the null slots of this array after creating it.
         */
        override fun newArray(size: Int) = arrayOfNulls<MemberTierLevel?>(size)

    }
}
