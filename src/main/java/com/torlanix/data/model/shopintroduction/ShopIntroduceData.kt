/*
 * Holds the shop summary and supplier contact fields that Gson parses from GetShopInformation, and
 * makes them Parcelable so they can be passed between screens. createFromParcel passes its six
 * reads to the constructor by position, so the write order must match the constructor's parameter
 * order.
 */
package com.torlanix.data.model.shopintroduction

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The shop's introduction (HTML summary) and its supplier's name, phone and address.
 */
@Keep
data class ShopIntroduceData(
    @SerializedName("ShopSummary")
    val shopSummary: String?,
    @SerializedName("SupplierName")
    val supplierName: String?,
    @SerializedName("SupplierCompanyPhone")
    val supplierCompanyPhone: String?,
    @SerializedName("SupplierCompanyCity")
    val supplierCompanyCity: String?,
    @SerializedName("SupplierCompanyDistrict")
    val supplierCompanyDistrict: String?,
    @SerializedName("SupplierCompanyAddress")
    val supplierCompanyAddress: String?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Null strings are written as nulls and read back as null, which matches the nullable fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shopSummary)
        out.writeString(supplierName)
        out.writeString(supplierCompanyPhone)
        out.writeString(supplierCompanyCity)
        out.writeString(supplierCompanyDistrict)
        out.writeString(supplierCompanyAddress)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopIntroduceData> = object : Parcelable.Creator<ShopIntroduceData> {
            // Six positional reads, from shopSummary first to supplierCompanyAddress last, the
            // same order writeToParcel uses.
            override fun createFromParcel(source: Parcel) = ShopIntroduceData(
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString()
            )

            override fun newArray(size: Int): Array<ShopIntroduceData?> = arrayOfNulls(size)
        }
    }
}
