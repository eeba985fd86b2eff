/*
 * Holds one promotion's detail as filled in by Gson and passes it between Android components as a
 * Parcelable. Gson matches JSON keys either to the property names or to the SerializedName keys.
 * writeToParcel flattens the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two must always be edited together. GroupList and prompts are
 * preceded by a 0/1 presence flag, and nested groups, tiers and prompts go through their own
 * writeToParcel and CREATOR with no class name written.
 */
package com.torlanix.data.model.promotion.v3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.promotion.Prompt

data class PromotionEngineDetailData(
    val Description: String,
    val DiscountDescription: String,
    val EndDateTime: TorlanixDate?,
    val IsAPPOnlyPromotion: Boolean,
    val Name: String,
    val NoteList: List<String>,
    val PromotionEngineType: String,
    val PromotionId: Int,
    val PromotionTopLabel: String,
    val Rule: String,
    val RuleList: List<String>,
    val StartDateTime: TorlanixDate?,
    val CategoryList: List<Category>,
    val PromotionImageUrl: String,
    val IsRegular: Boolean,
    val GroupList: List<PromotionEngineGroup>?,
    val PromotionEngineMemberTierList: List<PromotionEngineMemberTierList>,
    val IsCyclable: Boolean,
    val IsMatchedUserScopes: Boolean,
    @SerializedName("ExpireType")
    val expireType: String?,
    @SerializedName("ExtraDateTimeText")
    val extraDateTimeText: String?,
    @SerializedName("TopBlockText")
    val topBlockText: String?,
    @SerializedName("TargetRegionList")
    val targetRegionList: List<String>?,
    @SerializedName("Prompts")
    val prompts: List<Prompt>?,
    @SerializedName("RegisterStartDateTime")
    val registerTimeStart: TorlanixDate?,
    @SerializedName("RegisterEndDateTime")
    val registerTimeEnd: TorlanixDate?,
    @SerializedName("Terms")
    val terms: String?
) : Parcelable {
    /**
     * Zero reports no special contents, such as file descriptors, for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Reads values strictly in the sequence writeToParcel wrote them, so a single step out of
         * place shifts every read after it.
         */
        @JvmField val CREATOR: Parcelable.Creator<PromotionEngineDetailData> = object : Parcelable.Creator<PromotionEngineDetailData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PromotionEngineDetailData {
                // Non-null String and list fields use !!, so a parcel carrying null in one of
                // those slots throws NullPointerException and no instance is built.
                return PromotionEngineDetailData(
                    Description = parcel.readString()!!,
                    DiscountDescription = parcel.readString()!!,
                    EndDateTime = parcel.readParcelable(PromotionEngineDetailData::class.java.classLoader),
                    IsAPPOnlyPromotion = parcel.readInt() != 0,
                    Name = parcel.readString()!!,
                    NoteList = parcel.createStringArrayList()!!,
                    PromotionEngineType = parcel.readString()!!,
                    PromotionId = parcel.readInt(),
                    PromotionTopLabel = parcel.readString()!!,
                    Rule = parcel.readString()!!,
                    RuleList = parcel.createStringArrayList()!!,
                    StartDateTime = parcel.readParcelable(PromotionEngineDetailData::class.java.classLoader),
                    // elements are taken as read, without a null check
                    CategoryList = ArrayList<Category?>().apply {
                        // The count comes from CategoryList.size in writeToParcel; readParcelable
                        // then resolves the class name that writeParcelable stored, using this
                        // class's loader.
                        val length = parcel.readInt()
                        for (i in 0 until length) {
                            add(parcel.readParcelable<Category>(PromotionEngineDetailData::class.java.classLoader))
                        }
                    } as List<Category>,
                    PromotionImageUrl = parcel.readString()!!,
                    IsRegular = parcel.readInt() != 0,
                    GroupList = if (parcel.readInt() == 0) {
                        // A 0 flag means GroupList was null. With 1, a size and that many groups
                        // follow, so two groups read as 1, 2, group, group.
                        null
                    } else {
                        ArrayList<PromotionEngineGroup>().apply {
                            val length = parcel.readInt()
                            for (i in 0 until length) {
                                // Groups are read straight through PromotionEngineGroup.CREATOR
                                // because writeToParcel wrote them without a class name, so the
                                // exact type must match.
                                add(PromotionEngineGroup.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    PromotionEngineMemberTierList = ArrayList<PromotionEngineMemberTierList>().apply {
                        // There is no presence flag here because this list is non-null; only its
                        // size comes before the elements.
                        val length = parcel.readInt()
                        for (i in 0 until length) {
                            add(com.torlanix.data.model.promotion.v3.PromotionEngineMemberTierList.CREATOR.createFromParcel(parcel))
                        }
                    },
                    IsCyclable = parcel.readInt() != 0,
                    IsMatchedUserScopes = parcel.readInt() != 0,
                    expireType = parcel.readString(),
                    extraDateTimeText = parcel.readString(),
                    topBlockText = parcel.readString(),
                    targetRegionList = parcel.createStringArrayList(),
                    prompts = if (parcel.readInt() == 0) {
                        // Prompts follow the same flag, size, elements layout as GroupList.
                        null
                    } else {
                        ArrayList<Prompt>().apply {
                            val length = parcel.readInt()
                            for (i in 0 until length) {
                                add(Prompt.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    registerTimeStart = parcel.readParcelable(PromotionEngineDetailData::class.java.classLoader),
                    registerTimeEnd = parcel.readParcelable(PromotionEngineDetailData::class.java.classLoader),
                    terms = parcel.readString()
                )
            }

            // Lets the framework allocate typed arrays when unparceling collections of this class.
            override fun newArray(size: Int): Array<PromotionEngineDetailData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Booleans are written as 1 or 0 and read back as != 0, so any non-zero int reads as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Description)
        out.writeString(DiscountDescription)
        // writeParcelable accepts null and writes a null class name, which readParcelable turns
        // back into a null date.
        out.writeParcelable(EndDateTime, flags)
        out.writeInt(if (IsAPPOnlyPromotion) 1 else 0)
        out.writeString(Name)
        out.writeStringList(NoteList)
        out.writeString(PromotionEngineType)
        out.writeInt(PromotionId)
        out.writeString(PromotionTopLabel)
        out.writeString(Rule)
        out.writeStringList(RuleList)
        out.writeParcelable(StartDateTime, flags)
        out.writeInt(CategoryList.size)
        CategoryList.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeString(PromotionImageUrl)
        out.writeInt(if (IsRegular) 1 else 0)

        // The flag lets the reader tell null from empty. Null writes only 0, while an empty list
        // writes 1 and then 0.
        if (GroupList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(GroupList.size)
            GroupList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeInt(PromotionEngineMemberTierList.size)
        PromotionEngineMemberTierList.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(if (IsCyclable) 1 else 0)
        out.writeInt(if (IsMatchedUserScopes) 1 else 0)
        out.writeString(expireType)
        out.writeString(extraDateTimeText)
        out.writeString(topBlockText)
        // No flag is needed here, since writeStringList writes -1 for null and
        // createStringArrayList reads that back as null.
        out.writeStringList(targetRegionList)
        if (prompts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(prompts.size)
            prompts.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // Any new field must be added at the matching position both here and in createFromParcel.
        out.writeParcelable(registerTimeStart, flags)
        out.writeParcelable(registerTimeEnd, flags)
        out.writeString(terms)
    }
}
