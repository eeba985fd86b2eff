/*
 * Holds one member tier: a card id, a card name and its own id, sent through a Parcel as an int, a
 * string and an int.
 */
package com.torlanix.data.model.promotion.v3

import android.os.Parcel
import android.os.Parcelable

data class PromotionEngineMemberTierList(
	val CrmShopMemberCardId: Int,
	val CrmShopMemberCardName: String,
	val Id: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PromotionEngineMemberTierList> {
        override fun createFromParcel(parcel: Parcel): PromotionEngineMemberTierList {
            // Reads an int, a string and an int in the order writeToParcel writes them; a null
            // name throws at the !! assertion.
            return PromotionEngineMemberTierList(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PromotionEngineMemberTierList?> {
            return arrayOfNulls(size)
        }
    }

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Must keep the same int, string, int order that createFromParcel reads.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(CrmShopMemberCardId)
		parcel.writeString(CrmShopMemberCardName)
		parcel.writeInt(Id)
	}
}
