package brivanor

import app.api.GsonHolder
import com.torlanix.data.model.brivanor.CrmMemberTierData
import com.torlanix.data.model.brivanor.MemberLocationTradesSummaryRoot
import com.torlanix.data.model.brivanor.MemberTierCalculateDescription
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.brivanor.VipMemberDataRoot

internal suspend fun BrivaNorViewModel.vipMemberSettingsSave(
    `$memberTierCalculateDescription`: MemberTierCalculateDescription,
    `$vipMemberDataRoot`: VipMemberDataRoot,
    `$vipMemberDisplaySettings`: VIPMemberDisplaySettings,
    `$listReturnCode`: BrivanorSettingListReturnCode,
    `$crmMemberTierData`: CrmMemberTierData,
    `$locationTradesSummaryData`: MemberLocationTradesSummaryRoot?,
): BrivaNorState {
    // The summary is merged only when present; a null summary leaves the root's trade, channel and
    // rule fields as they were. When the summary is present but its datum is null, all three
    // fields become null.
    if (`$locationTradesSummaryData` != null) {
        `$vipMemberDataRoot`.datum?.tradesInfo?.locationTradesSum =
            `$locationTradesSummaryData`.datum?.locationTradesSum
        `$vipMemberDataRoot`.datum?.vipMemberChannelList =
            `$locationTradesSummaryData`.datum?.vipMemberChannelList
        `$vipMemberDataRoot`.datum?.vipMemberCustomRuleList =
            `$locationTradesSummaryData`.datum?.vipMemberCustomRuleList
    }
    // In-memory state is filled before anything is persisted, so the returned state matches what
    // is saved.
    brivaNorState.memberTierCalculateDescription =
        `$memberTierCalculateDescription`.data.memberTierCalculateDescription
    brivaNorState.vipMemberDataRoot = `$vipMemberDataRoot`
    brivaNorState.crmMemberTierData = `$crmMemberTierData`
    brivaNorState.vipMemberDisplaySettings = `$vipMemberDisplaySettings`
    brivaNorState.brivanorSettingListReturnCode = `$listReturnCode`
    dataSaver.saveVipMemberDataRoot(`$vipMemberDataRoot`)
    // Tier data and return code are stored as Gson JSON strings, while the root and display
    // settings use dedicated save methods.
    dataSaver.crmMemberTierData = GsonHolder.gson.toJson(`$crmMemberTierData`)
    dataSaver.saveDisplaySettings(`$vipMemberDisplaySettings`)
    dataSaver.brivanorSettingListReturnCode = GsonHolder.gson.toJson(`$listReturnCode`)
    // This reads the root from state, which the assignment above set to the merged root.
    memberHelper.saveMemberData(brivaNorState.vipMemberDataRoot)
    // Barcode and barcode type both come from the same member card, which may be null.
    memberHelper.saveBarcode(`$vipMemberDataRoot`.datum?.vipShopMemberCard)
    memberHelper.saveBarcodeType(`$vipMemberDataRoot`.datum?.vipShopMemberCard)
    return brivaNorState
}
