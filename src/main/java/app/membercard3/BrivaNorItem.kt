package app.membercard3

import com.torlanix.brivanor.models.MemberConsumeInfo
import com.torlanix.data.model.brivanor.CrmMemberTier
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipMemberDisplayLinkData

/**
 * One row of the member zone menu. [type] says which entry it is; the other fields are set only
 * for the types whose row shows them: [dataRoot] for NonVIPOpenCard and MemberInfo,
 * [crmMemberTier] for LevelDescription, [data] for the display links and [consumeInfos] for
 * VipMemberOtherInfo.
 */
class BrivaNorItem(val type: ItemType) {
    var dataRoot: VipMemberDataRoot? = null
    var crmMemberTier: CrmMemberTier? = null
    lateinit var data: VipMemberDisplayLinkData
    var consumeInfos: ArrayList<MemberConsumeInfo> = ArrayList()

    enum class ItemType {
        LoyaltyPoint,
        CouponPointExchange,
        NonVIPOpenCard,
        OpenCard,
        Birthday,
        RewardPoint,
        RegularOrder,
        MemberInfo,
        LevelDescription,
        VipMemberOtherInfo,
        VipMemberDisplayLink,
        CosmedVipMemberDisplayLink,
        Question,
        ShopQA,
        LocationBook,
        Invoice,
        MemberRight,
        CreditCardCommon,
        ChangePassword,
        Logout,
        DeleteAccountEntry
    }
}
