/*
 * Merges freshly loaded member data into the view model's shared state, saves it, and returns that
 * same state object. Optional trades-summary fields are copied into the member data root first.
 * The state is then filled, and each piece is persisted through mDataSaver and memberHelper.
 */
package brivanor

import app.api.url.ApiUrls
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
): BrivaNorData {
    // A null summary leaves the root's trades sum, channel list and rule list unchanged. A summary
    // whose datum is null sets those fields to null, but only where the root's datum exists.
    if (`$locationTradesSummaryData` != null) {
        `$vipMemberDataRoot`.datum?.tradesInfo?.locationTradesSum =
            `$locationTradesSummaryData`.datum?.locationTradesSum
        `$vipMemberDataRoot`.datum?.vipMemberChannelList =
            `$locationTradesSummaryData`.datum?.vipMemberChannelList
        `$vipMemberDataRoot`.datum?.vipMemberCustomRuleList =
            `$locationTradesSummaryData`.datum?.vipMemberCustomRuleList
    }
    brivaNorState.text =
        `$memberTierCalculateDescription`.data.memberTierCalculateDescription
    // The same root object is kept in the state and saved below, so the merged fields reach both.
    brivaNorState.dataRoot = `$vipMemberDataRoot`
    brivaNorState.memberTierData = `$crmMemberTierData`
    brivaNorState.displaySettings = `$vipMemberDisplaySettings`
    brivaNorState.settingListReturnCode = `$listReturnCode`
    mDataSaver.saveVipMemberDataRoot(`$vipMemberDataRoot`)
    // Tier data and the setting list return code are stored as Gson JSON strings under fixed keys.
    PrefsUtils.saveString(mDataSaver, "com.torlanix.brivanor.v2.memberzonedatasaver.crmmembertierdata", ApiUrls.gson.toJson(`$crmMemberTierData`))
    mDataSaver.saveDisplaySettings(`$vipMemberDisplaySettings`)
    PrefsUtils.saveString(mDataSaver, "com.torlanix.brivanor.v2.memberzonedatasaver.memberzonesettings", ApiUrls.gson.toJson(`$listReturnCode`))
    memberHelper.saveMemberData(brivaNorState.dataRoot)
    memberHelper.saveBarcode(`$vipMemberDataRoot`.datum?.vipShopMemberCard)
    memberHelper.saveBarcodeType(`$vipMemberDataRoot`.datum?.vipShopMemberCard)
    return brivaNorState
}
