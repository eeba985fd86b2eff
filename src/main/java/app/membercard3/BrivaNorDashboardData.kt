package app.membercard3

import com.torlanix.data.model.brivanor.CrmMemberTier
import com.torlanix.data.model.brivanor.FullCostGiftData
import com.torlanix.data.model.brivanor.ShippingStatusData
import com.torlanix.data.model.brivanor.TradesInfo
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData
import com.torlanix.data.model.brivanor.VipMemberData

/**
 * What the member zone's dashboard row shows: the member's trades and tier, the shipping counts of
 * its orders, the full-cost gift and the shop's display settings. [isCrmMember] tells whether the
 * tier (CRM) data is valid and shown.
 */
class BrivaNorDashboardData {
    @JvmField var tradesInfo: TradesInfo? = null
    @JvmField var vipMemberData: VipMemberData? = null
    @JvmField var shippingStatusData: ShippingStatusData? = null
    @JvmField var crmMemberTier: CrmMemberTier? = null
    @JvmField var fullCostGiftData: FullCostGiftData? = null
    @JvmField var isCrmMember: Boolean = false
    @JvmField var displaySettings: VIPMemberDisplaySettingsData? = null
}
