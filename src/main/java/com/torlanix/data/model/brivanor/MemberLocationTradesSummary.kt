/*
 * Holds a location's trade total and two lists, filled by Gson from the JSON keys and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one
 * layout: the BigDecimal as a Serializable, then each list as a count followed by its items. Both
 * sides must therefore write and read the fields in the same order.
 */
package com.torlanix.data.model.brivanor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.ArrayList

data class MemberLocationTradesSummary (

    @SerializedName("LocationTradesSum")
    var locationTradesSum: BigDecimal = BigDecimal.ZERO,

    @SerializedName("VipMemberCustomRuleList")
    var vipMemberCustomRuleList: ArrayList<VipMemberCustomRuleList> = ArrayList(),

    @SerializedName("VipMemberChannelList")
    var vipMemberChannelList: ArrayList<VipMemberChannelList> = ArrayList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(locationTradesSum)
        // The size goes first so the reader knows how many items to take, and an empty list writes
        // just 0.
        out.writeInt(vipMemberCustomRuleList.size)
        for (item in vipMemberCustomRuleList) {
            out.writeParcelable(item, flags)
        }
        out.writeInt(vipMemberChannelList.size)
        for (item in vipMemberChannelList) {
            out.writeParcelable(item, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberLocationTradesSummary> {
            override fun createFromParcel(parcel: Parcel): MemberLocationTradesSummary {
                return MemberLocationTradesSummary(
                    locationTradesSum = parcel.readSerializable() as BigDecimal,
                    vipMemberCustomRuleList = ArrayList<VipMemberCustomRuleList>().apply {
                        // The range is built once, so the count is read before any item; with a
                        // count of 3 the loop then reads three Parcelables.
                        for (i in 0 until parcel.readInt()) {
                            add(parcel.readParcelable(MemberLocationTradesSummary::class.java.classLoader)!!)
                        }
                    },
                    vipMemberChannelList = ArrayList<VipMemberChannelList>().apply {
                        for (i in 0 until parcel.readInt()) {
                            add(parcel.readParcelable(MemberLocationTradesSummary::class.java.classLoader)!!)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<MemberLocationTradesSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
