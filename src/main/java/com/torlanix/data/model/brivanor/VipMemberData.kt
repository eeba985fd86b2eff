/*
 * Holds a member payload that Gson fills from the JSON keys named in each SerializedName, and lets
 * it pass between Android components as a Parcelable. writeToParcel flattens the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order to rebuild
 * the object. Nullable nested objects written inline and both lists are preceded by an int
 * presence flag, 0 for null and 1 for present. Writing and reading must stay in lockstep: adding,
 * removing or reordering a field on one side shifts every later read.
 */
package com.torlanix.data.model.brivanor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VipMemberData(
    @field:SerializedName("VipMemberInfo")
    var vipMemberInfo: VipMemberInfo? = null,

    @field:SerializedName("VipShopMemberCard")
    var vipShopMemberCard: VipShopMemberCard? = null,

    @field:SerializedName("TradesInfo")
    var tradesInfo: TradesInfo? = null,

    @field:SerializedName("VipMember")
    var vipMember: VipMember? = null,

    @field:SerializedName("VipMemberCustomRuleList")
    var vipMemberCustomRuleList: ArrayList<VipMemberCustomRuleList>? = null,

    @field:SerializedName("VipMemberChannelList")
    var vipMemberChannelList: ArrayList<VipMemberChannelList>? = null,

    @field:SerializedName("FavoriteLocation")
    var isEnableFavLocation: Boolean = false,

    @field:SerializedName("MemberCode")
    var memberCode: String? = null,

    @field:SerializedName("StickerPointInfo")
    val stickerPointInfo: StickerPointInfo? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence of writes here is the parcel layout. For example, a null vipMemberInfo and an
     * empty rule list write 0, then three parcelables, then 1 and a size of 0 for the rules.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (vipMemberInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written inline rather than through writeParcelable, so no class name is stored, and
            // the reader must call VipMemberInfo.CREATOR directly after seeing flag 1.
            vipMemberInfo!!.writeToParcel(out, flags)
        }
        // These three go through writeParcelable, which records the class name itself and handles
        // null. The reader resolves them with readParcelable and this class's loader.
        out.writeParcelable(vipShopMemberCard, flags)
        out.writeParcelable(tradesInfo, flags)
        out.writeParcelable(vipMember, flags)
        if (vipMemberCustomRuleList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the items so the reader knows how many readParcelable calls to
            // make. A list of 3 rules writes 1, 3, then three entries.
            out.writeInt(vipMemberCustomRuleList!!.size)
            for (item in vipMemberCustomRuleList!!) {
                out.writeParcelable(item, flags)
            }
        }
        if (vipMemberChannelList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(vipMemberChannelList!!.size)
            for (item in vipMemberChannelList!!) {
                out.writeParcelable(item, flags)
            }
        }
        // Stored as an int because the reader turns it back into a Boolean with readInt() != 0.
        out.writeInt(if (isEnableFavLocation) 1 else 0)
        out.writeString(memberCode)
        if (stickerPointInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Inlined like vipMemberInfo, so the read side calls StickerPointInfo.CREATOR instead
            // of readParcelable.
            stickerPointInfo.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VipMemberData> = object : Parcelable.Creator<VipMemberData> {
            // Kotlin evaluates constructor arguments left to right, and that ordering ties each
            // read to the matching write in writeToParcel.
            override fun createFromParcel(parcel: Parcel): VipMemberData {
                return VipMemberData(
                    if (parcel.readInt() == 0) null else VipMemberInfo.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(VipMemberData::class.java.getClassLoader()),
                    parcel.readParcelable(VipMemberData::class.java.getClassLoader()),
                    parcel.readParcelable(VipMemberData::class.java.getClassLoader()),
                    if (parcel.readInt() == 0) null else {
                        // This is reached only when the presence flag was nonzero. The size then
                        // sets both the list capacity and the loop count.
                        val vipMemberCustomRuleListSize: Int = parcel.readInt()
                        val vipMemberCustomRuleListList: ArrayList<VipMemberCustomRuleList> = ArrayList<VipMemberCustomRuleList>(vipMemberCustomRuleListSize)
                        for (i in 0 until vipMemberCustomRuleListSize) {
                            vipMemberCustomRuleListList.add(parcel.readParcelable<VipMemberCustomRuleList>(VipMemberData::class.java.getClassLoader())!!)
                        }
                        vipMemberCustomRuleListList
                    },
                    if (parcel.readInt() == 0) null else {
                        val vipMemberChannelListSize: Int = parcel.readInt()
                        val vipMemberChannelListList: ArrayList<VipMemberChannelList> = ArrayList<VipMemberChannelList>(vipMemberChannelListSize)
                        for (i in 0 until vipMemberChannelListSize) {
                            vipMemberChannelListList.add(parcel.readParcelable<VipMemberChannelList>(VipMemberData::class.java.getClassLoader())!!)
                        }
                        vipMemberChannelListList
                    },
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else StickerPointInfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(i: Int): Array<VipMemberData?> {
                return arrayOfNulls(i)
            }
        }
    }
}
