/*
 * Mutable container bundling member-card inputs: tier, card, point balance, display settings,
 * sticker points and a calculation description. VIP and CRM variants of tier and card data sit
 * side by side, and isCRM defaults to false. Nothing here requires any set of fields to be filled,
 * so readers must expect null in every nullable field.
 */
package app.membercard3

import com.torlanix.data.model.brivanor.CrmMemberTier
import com.torlanix.data.model.brivanor.CrmShopMemberCardData
import com.torlanix.data.model.brivanor.StickerPointInfo
import com.torlanix.data.model.brivanor.TotalBalancePointData
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData
import com.torlanix.data.model.brivanor.VipMemberInfo
import com.torlanix.data.model.brivanor.VipShopMemberCard

data class MemberCardData(
    var memberTierCalculateDescription: String? = null,
    var vipMemberInfo: VipMemberInfo? = null,
    var vipShopMemberCard: VipShopMemberCard? = null,
    var crmMemberTier: CrmMemberTier? = null,
    var crmShopMemberCardData: CrmShopMemberCardData? = null,
    var isCRM: Boolean = false,
    var totalBalancePointData: TotalBalancePointData? = null,
    var vipMemberDisplaySettingsData: VIPMemberDisplaySettingsData? = null,
    var stickerPointInfo: StickerPointInfo? = null
)
