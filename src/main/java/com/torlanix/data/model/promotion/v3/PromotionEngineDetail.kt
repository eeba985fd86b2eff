/*
 * Carries a response with an optional data payload, a message and a return code through an Android
 * Parcel. createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package com.torlanix.data.model.promotion.v3

import android.os.Parcel
import android.os.Parcelable

data class PromotionEngineDetail(
    val Data: PromotionEngineDetailData?,
    val Message: String,
    val ReturnCode: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PromotionEngineDetail> {
        override fun createFromParcel(parcel: Parcel): PromotionEngineDetail {
            // A leading int flag shows whether nested data follows: 0 gives null and reads nothing
            // more for it, any other value delegates to the nested creator.
            return PromotionEngineDetail(
                if (parcel.readInt() == 0) null else PromotionEngineDetailData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PromotionEngineDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the nested data, or only 0, which gives the reader its presence flag.
        Data?.let {
            parcel.writeInt(1)
            Data.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(Message)
        parcel.writeString(ReturnCode)
    }

    override fun describeContents(): Int {
        return 0
    }
}
