/*
 * Holds a sticker point amount and an optional show flag, read from JSON by Gson and passed
 * between Android components as a Parcelable. CREATOR must read fields in the same order that
 * writeToParcel writes them: first the BigDecimal as a Serializable, then the flag as one or two
 * ints.
 */
package com.torlanix.data.model.brivanor

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class StickerPointInfo(
    @SerializedName("StickerPoint")
    val stickerPoint: BigDecimal?,
    @SerializedName("IsShowStickerPointInfo")
    val shouldShowStickerPoint: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StickerPointInfo> {
            override fun createFromParcel(parcel: Parcel) = StickerPointInfo(
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<StickerPointInfo>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(stickerPoint)
        // Nullable boolean: presence flag, then the value
        if (shouldShowStickerPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (shouldShowStickerPoint) 1 else 0)
        }
    }
}
