package app.memberdata

import com.torlanix.data.model.brivanor.VipMemberDataRoot

/**
 * Keeps the signed-in member's data (member type, card, barcode, name) that the login fetched.
 */
interface MemberDataStore {
    fun saveMemberData(vipMemberDataRoot: VipMemberDataRoot)
}
