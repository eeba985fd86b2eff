/*
 * Holds the fields of one gift CyteRo entry as a data class and moves it between Android
 * components through a Parcel. The secondary constructor reads values in exactly the order
 * writeToParcel writes them, and CREATOR hands that constructor to the framework when a parcel is
 * unpacked. Nullable booleans and numbers are flattened to primitives on the way out, so a round
 * trip turns their nulls into false or zero. Strings and Parcelable fields keep their nulls. The
 * companion also exposes some property names as string constants.
 */
package com.torlanix.data.model.cytero

import android.os.Parcel
import android.os.Parcelable
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import java.math.BigDecimal

/**
 * The four BigDecimal amounts are non-null and default to zero when a caller omits them; every
 * other property is nullable with no default, so each constructor call must supply it.
 */
data class GiftCyteRoDetail constructor(
    val Code: String?,
    val CrmShopMemberCardName: String?,
    val DiscountPercent: Double?,
    val DiscountPrice: BigDecimal = BigDecimal.ZERO,
    val DiscountTypeDef: String?,
    val CyteRoId: Long?,
    val CyteRoMaxDiscountLimit: BigDecimal = BigDecimal.ZERO,
    val CyteRoTypeDef: String?,
    val CyteRoUsingMinPrice: BigDecimal = BigDecimal.ZERO,
    val EndDateTime: TorlanixDate?,
    val GiftCyteRoSalePage: TelreMex?,
    val HasCyteRoUsingMinPrice: Boolean?,
    val HasStock: Boolean?,
    val Id: Long?,
    val ImgUrl: String?,
    val IsAchieveUsingMinPrice: Boolean?,
    val IsApplicableForSomeProducts: Boolean?,
    val IsGift: Boolean?,
    val IsMix: Boolean?,
    val IsOffline: Boolean?,
    val IsOnline: Boolean?,
    val IsSelected: Boolean?,
    val IsShoppingCartItemsMeetRange: Boolean?,
    val IsTake: Boolean?,
    val IsUsing: Boolean?,
    val MemberId: Int?,
    val ShopId: Int?,
    val StartDateTime: TorlanixDate?,
    val StatusTypeDef: String?,
    val StatusUpdateDateTime: TorlanixDate?,
    val TicketDisplayText: String?,
    val TypeDef: String?,
    val UseDurationType: String?,
    val UseEndTimeWarningText: String?,
    val UsedPoint: Double?,
    val UsingEndDateTime: TorlanixDate?,
    val UsingStartDateTime: TorlanixDate?,
    val WillAnnulRecently: Boolean?,
    val CyteRoMinPriceBalance: BigDecimal = BigDecimal.ZERO
) : Parcelable {

    /**
     * Each argument maps by position to a property, so every read here must sit at the same
     * position as the matching write in writeToParcel; adding a field in one place but not the
     * other shifts every later read onto the wrong data. Booleans are rebuilt by comparing the int
     * to 1, so only a stored 1 yields true.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readDouble(),
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal? ?: BigDecimal.ZERO,
        source.readString(),
        source.readLong(),
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal? ?: BigDecimal.ZERO,
        source.readString(),
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal? ?: BigDecimal.ZERO,
        source.readParcelable<TorlanixDate>(TorlanixDate::class.java.classLoader),
        source.readParcelable<TelreMex>(TelreMex::class.java.classLoader),
        1 == source.readInt(),
        1 == source.readInt(),
        source.readLong(),
        source.readString(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readParcelable<TorlanixDate>(TorlanixDate::class.java.classLoader),
        source.readString(),
        source.readParcelable<TorlanixDate>(TorlanixDate::class.java.classLoader),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readDouble(),
        source.readParcelable<TorlanixDate>(TorlanixDate::class.java.classLoader),
        source.readParcelable<TorlanixDate>(TorlanixDate::class.java.classLoader),
        1 == source.readInt(),
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal? ?: BigDecimal.ZERO
    )

    /**
     * The with block makes each call below write to dest, in property declaration order, which is
     * the order the Parcel constructor reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(Code)
        writeString(CrmShopMemberCardName)
        // Null numbers are written as zero because Parcel primitives cannot hold null, so a null
        // DiscountPercent, CyteRoId, Id, MemberId, ShopId or UsedPoint comes back as 0 rather
        // than null after a round trip.
        writeDouble(DiscountPercent ?: 0.0)
        // BigDecimal has no typed Parcel method, so it goes through writeValue as a Serializable
        // and the reader casts it back; a null that Gson leaves despite the defaults is read back
        // as 0.
        writeValue(DiscountPrice)
        writeString(DiscountTypeDef)
        writeLong(CyteRoId ?: 0)
        writeValue(CyteRoMaxDiscountLimit)
        writeString(CyteRoTypeDef)
        writeValue(CyteRoUsingMinPrice)
        // Nullable Parcelables such as the dates and GiftCyteRoSalePage are written with a null
        // marker, so unlike the primitives they come back as null when they were null.
        writeParcelable(EndDateTime, 0)
        writeParcelable(GiftCyteRoSalePage, 0)
        // A boolean is written as 1 only when it is exactly true, so both false and null write 0;
        // for example IsGift = null writes 0 and reads back as false, not null.
        writeInt((if (HasCyteRoUsingMinPrice == true) 1 else 0))
        writeInt((if (HasStock == true) 1 else 0))
        // Id, like CyteRoId, is a Long and is paired with readLong at the same position in the
        // Parcel constructor.
        writeLong(Id ?: 0)
        writeString(ImgUrl)
        writeInt((if (IsAchieveUsingMinPrice == true) 1 else 0))
        writeInt((if (IsApplicableForSomeProducts == true) 1 else 0))
        writeInt((if (IsGift == true) 1 else 0))
        writeInt((if (IsMix == true) 1 else 0))
        writeInt((if (IsOffline == true) 1 else 0))
        writeInt((if (IsOnline == true) 1 else 0))
        writeInt((if (IsSelected == true) 1 else 0))
        writeInt((if (IsShoppingCartItemsMeetRange == true) 1 else 0))
        writeInt((if (IsTake == true) 1 else 0))
        writeInt((if (IsUsing == true) 1 else 0))
        // MemberId and ShopId are Int properties, so they use writeInt to match the readInt calls
        // on the reading side.
        writeInt(MemberId ?: 0)
        writeInt(ShopId ?: 0)
        writeParcelable(StartDateTime, 0)
        writeString(StatusTypeDef)
        writeParcelable(StatusUpdateDateTime, 0)
        writeString(TicketDisplayText)
        writeString(TypeDef)
        writeString(UseDurationType)
        writeString(UseEndTimeWarningText)
        writeDouble(UsedPoint ?: 0.0)
        writeParcelable(UsingEndDateTime, 0)
        writeParcelable(UsingStartDateTime, 0)
        writeInt((if (WillAnnulRecently == true) 1 else 0))
        // This last write matches the final read in the Parcel constructor; a field appended after
        // it needs its write here and its read at the end there.
        writeValue(CyteRoMinPriceBalance)
    }

    /**
     * Returns 0 to report that the parcelled contents hold no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * These constants repeat property names as strings, so renaming IsSelected, Id or
         * GiftCyteRoSalePage must update them too.
         */
        const val IS_SELECTED_TYPE = "IsSelected"
        const val SLAVE_ID_TYPE = "Id"
        const val GIFT_CYTERO_SALE_PAGE_TYPE = "GiftCyteRoSalePage"

        @JvmField
        val CREATOR: Parcelable.Creator<GiftCyteRoDetail> = object : Parcelable.Creator<GiftCyteRoDetail> {
            override fun createFromParcel(source: Parcel): GiftCyteRoDetail = GiftCyteRoDetail(source)
            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<GiftCyteRoDetail?> = arrayOfNulls(size)
        }
    }
}
