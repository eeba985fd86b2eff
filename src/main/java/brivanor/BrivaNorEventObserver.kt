/*
 * Routes LiveData emissions from the member fragment to one of five handlers, chosen by the branch
 * number fixed at construction. Branch 0 takes the loaded member data and does one of two things.
 * It either asks the view model for a refresh, or builds the adapter's row list, saves member
 * details and hides the progress bar. Branch 1 reloads or logs out depending on a phantom flag,
 * branch 2 shows a busy alert, branch 3 opens member settings, and any other number logs out. All
 * handlers work through the fragment's shared view model, adapter, repository and activity, so
 * this observer must only receive emissions while the fragment is attached.
 */
package brivanor

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import analytics.AnalyticsTracker
import app.api.url.ApiErrorCode
import app.cache.gh.NavigationHelper
import app.config2.AppConfig
import app.config2.MemberMenuItem
import app.config2.ZoneKind
import app.config3.ModuleType
import app.invitecode.InviteCodePrefs
import app.lifecycle.ModuleRegistry
import app.membercard3.MemberCardData
import app.membercard3.BrivaNorDashboardData
import app.membercard3.BrivaNorItem
import app.membercard3.BrivaNorItem.ItemType
import memberzonemodel.InviteCodeEntranceData
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import app.membercard3.PhantomMessage
import app.membercard3.PromotionDiscountHolder
import app.resources8.StringResourceIds
import app.route.args.CouponRouteFactory
import app.util2.NetworkUtils
import com.torlanix.base.views.dialog.AlertDialogFragment
import com.torlanix.brivanor.ConsumeChannel
import com.torlanix.brivanor.MemberStatusType
import com.torlanix.brivanor.models.MemberConsumeInfo
import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import com.torlanix.brivanor.v2.PurchaseType
import router2.openBrivaNorSetting

/**
 * Observer for the LiveData of [BrivaNorFragmentV2]; [branch] selects which
 * event this instance handles.
 */
class BrivaNorEventObserver(
    val fragment: BrivaNorFragmentV2,
    val branch: Int,
) : Observer<Any?> {

    /**
     * The value is typed Any? because one class serves several LiveData streams, and each branch
     * casts it to the type it expects. A non-null value of another type throws ClassCastException.
     * Branches 0 and 1 return on null, branches 2 and 3 treat null as false, and the else branch
     * ignores the value.
     */
    override fun onChanged(o: Any?) {
        when (branch) {
            0 -> {
                val data = o as BrivaNorData? ?: return
                // Stored before the refresh decision, so the fragment keeps the latest data even
                // when this pass ends in a refresh request instead of a rebuilt list.
                fragment.brivaNorData = data
                val isSavedInstanceState = fragment.savedInstanceState
                // A refresh needs network, no restored instance state and shown VIP info, plus one
                // of four cases. Example: LocationMember is enabled and the stored member type is
                // null; null.equals(x, ignoreCase = true) is false, its negation is true, so a
                // refresh is requested. The type is compared case-insensitively against each
                // status name.
                val shouldRefresh = if (NetworkUtils.isNetworkAvailable(fragment.context) &&
                    isSavedInstanceState == null &&
                    fragment.isShowVipMemberInfo()) {
                    val appConfig = AppConfig.instance
                    (appConfig.isEnabledFor(ModuleType.MemberModule) && fragment.dataRepository.getMemberType().isNullOrEmpty()) ||
                        (appConfig.isEnabledFor(ModuleType.MemberModule) && fragment.dataRepository.getMemberType().equals(MemberStatusType.Normal.getName(), ignoreCase = true)) ||
                        (appConfig.isEnabledFor(ModuleType.LocationMember) && !fragment.dataRepository.getMemberType().equals(MemberStatusType.LocationVip.getName(), ignoreCase = true)) ||
                        fragment.openFlowCheckMemberInfo
                } else {
                    // Without network, after a state restore, or with VIP info hidden, the list is
                    // always built from the data just received.
                    false
                }
                // The refresh path clears the registration-loading flag, empties the member card
                // LiveData and raises refreshLiveData. It returns before the list is rebuilt and
                // before the progress bar is hidden.
                if (shouldRefresh) {
                    if (RegistrationSettingHolder.isLoadingRegistration) {
                        RegistrationSettingHolder.isLoadingRegistration = false
                    }
                    fragment.viewModel.memberCardLiveData.value = null
                    fragment.viewModel.refreshLiveData.value = true
                    return
                }
                // Row order is fixed: member card first, dashboard second, then the optional
                // promotion and invite rows, then the configured menu rows.
                val items = ArrayList<Any>()
                val memberCardData = MemberCardData().also {
                    it.memberTierCalculateDescription = data.text
                    it.vipMemberInfo = data.vipMemberData.vipMemberInfo
                    it.vipShopMemberCard = data.vipMemberData.vipShopMemberCard
                    it.totalBalancePointData = data.totalBalancePoint
                    it.vipMemberDisplaySettingsData = data.displaySettings.Data
                    it.stickerPointInfo = data.vipMemberData.stickerPointInfo
                    // isMemberTierInvalid selects CRM mode. Only then are the CRM tier and shop
                    // card copied; otherwise isCRM is false and those fields stay at their
                    // defaults.
                    if (fragment.viewModel.isMemberTierInvalid()) {
                        it.crmMemberTier = data.memberTierData.Data
                        it.crmShopMemberCardData = data.shopMemberCard.Data
                        it.isCRM = true
                    } else {
                        it.isCRM = false
                    }
                }
                items.add(memberCardData)

                // Unlike the card, the dashboard always receives the CRM tier. Its isCrmMember
                // flag repeats the same view-model check used for the card.
                val brivaNorDashboardData = BrivaNorDashboardData().also { md ->
                    md.tradesInfo = data.vipMemberData.tradesInfo
                    md.vipMemberData = data.vipMemberData
                    md.shippingStatusData = data.shippingStatus.Data
                    md.crmMemberTier = data.memberTierData.Data
                    md.fullCostGiftData = data.fullCostGift?.Data
                    md.isCrmMember = fragment.viewModel.isMemberTierInvalid()
                    md.displaySettings = data.displaySettings.Data
                }
                items.add(brivaNorDashboardData)

                // The promotion discount row appears only in CRM mode.
                if (fragment.viewModel.isMemberTierInvalid()) {
                    items.add(PromotionDiscountHolder().also {
                        it.promotionDiscount = data.promotionDiscount
                    })
                }

                // The invite entrance row carries no data and is added only while the invite
                // preference flag is on.
                if (InviteCodePrefs(fragment.requireContext()).isMGOEnabled) {
                    items.add(InviteCodeEntranceData())
                }

                // Configured menu entries, in display order
                val memberSizeList = AppConfig.brivaNorFeatureOrderList.value
                // A null order list adds no menu rows, leaving only the card, dashboard and
                // optional rows.
                if (memberSizeList != null) {
                    for (str in memberSizeList) {
                        // Each configured string is matched case-insensitively against every
                        // MemberMenuItem value, and the first match wins. Unknown strings become
                        // NONE and fall to the else branch, which adds nothing. A string repeated
                        // in the list is handled each time, so its rows appear twice.
                        val item = when (MemberMenuItem.values().firstOrNull { it.value.equals(str, ignoreCase = true) }
                            ?: MemberMenuItem.NONE) {
                            MemberMenuItem.LOYALTY_POINT -> {
                                val list = ArrayList<Any>()
                                // The loyalty point row depends only on the display setting flag.
                                if (data.displaySettings.Data.IsShowLoyaltyPointInfo) {
                                    list.add(BrivaNorItem(ItemType.LoyaltyPoint))
                                }
                                list
                            }
                            MemberMenuItem.COUPON_POINT_EXCHANGE -> {
                                val list = ArrayList<Any>()
                                val ds = data.displaySettings?.Data
                                // The exchange row needs a non-null settings object with the
                                // point-exchange flag on.
                                if (ds != null && ds.IsShowPointExchangeCyteRo) {
                                    list.add(BrivaNorItem(ItemType.CouponPointExchange))
                                }
                                list
                            }
                            MemberMenuItem.PRESENT_OPEN_CARD -> {
                                val list = ArrayList<Any>()
                                // Normal-tier members may get the non-VIP open-card row, which
                                // carries dataRoot and needs presentStatus enabled and VIP info
                                // shown. Other tiers may get the plain open-card row, which is
                                // governed by presentStatus2.
                                if (RegistrationSettingUtils.isNormalTier(data.vipMemberData.vipMember?.statusTypeDef)) {
                                    if (fragment.isPresentButtonEnabled(data.presentStatus) && fragment.isShowVipMemberInfo()) {
                                        val item = BrivaNorItem(ItemType.NonVIPOpenCard)
                                        item.dataRoot = data.dataRoot
                                        list.add(item)
                                    }
                                } else if (fragment.isPresentButtonEnabled(data.presentStatus2)) {
                                    list.add(BrivaNorItem(ItemType.OpenCard))
                                }
                                list
                            }
                            MemberMenuItem.PRESENT_BIRTHDAY -> {
                                val list = ArrayList<Any>()
                                // The birthday row is governed by presentStatus3, a third present
                                // status separate from the two open-card ones.
                                if (fragment.isPresentButtonEnabled(data.presentStatus3)) {
                                    list.add(BrivaNorItem(ItemType.Birthday))
                                }
                                list
                            }
                            MemberMenuItem.REWARD_POINT -> {
                                val list = ArrayList<Any>()
                                // The reward point row is tied to the LocationWizard module, not
                                // to a display setting.
                                if (AppConfig.instance.isEnabledFor(ModuleType.LocationWizard)) {
                                    list.add(BrivaNorItem(ItemType.RewardPoint))
                                }
                                list
                            }
                            MemberMenuItem.REGULAR_ORDER_MANAGEMENT -> {
                                val list = ArrayList<Any>()
                                // The row needs a return code equal to the API0001 name. One row
                                // is added per enabled RegularPurchase setting, so two such
                                // settings would add two rows.
                                if (data.settingListReturnCode != null) {
                                    if (ApiErrorCode.API0001.name == data.settingListReturnCode.returnCode) {
                                        for (regularPurchaseSetting in data.settingListReturnCode.data) {
                                            if (PurchaseType.RegularPurchase.name == regularPurchaseSetting.name && regularPurchaseSetting.isEnable) {
                                                list.add(BrivaNorItem(ItemType.RegularOrder))
                                            }
                                        }
                                    }
                                }
                                list
                            }
                            MemberMenuItem.MEMBER_INFO -> {
                                val list = ArrayList<Any>()
                                // The member info row needs VIP info shown and either member
                                // module enabled, and it carries dataRoot for its own use.
                                if (fragment.isShowVipMemberInfo()) {
                                    val appConfig = AppConfig.instance
                                    if (appConfig.isEnabledFor(ModuleType.LocationMember) || appConfig.isEnabledFor(ModuleType.MemberModule)) {
                                        val item = BrivaNorItem(ItemType.MemberInfo)
                                        item.dataRoot = data.dataRoot
                                        list.add(item)
                                    }
                                }
                                list
                            }
                            MemberMenuItem.LEVEL_DESCRIPTION -> {
                                val list = ArrayList<Any>()
                                // The level description row exists only in CRM mode and carries
                                // the CRM tier data.
                                if (fragment.viewModel.isMemberTierInvalid()) {
                                    val item = BrivaNorItem(ItemType.LevelDescription)
                                    item.crmMemberTier = data.memberTierData.Data
                                    list.add(item)
                                }
                                list
                            }
                            MemberMenuItem.CUSTOM_LINK -> {
                                // The display-link item type depends on whether the brand identity
                                // equals COSMED.
                                val isCosmed = AppConfig.instance.brandIdentity.equals(ZoneKind.COSMED)
                                // A missing display link is replaced by an empty
                                // VipMemberDisplayLink, so the fragment helper always receives a
                                // value. This entry adds however many rows that helper returns.
                                val list = data.displayLink
                                val displayLinkItems = ArrayList<Any>()
                                if (isCosmed) {
                                    displayLinkItems.addAll(fragment.getVipMemberDisplayLinkItems(list ?: VipMemberDisplayLink(), ItemType.CosmedVipMemberDisplayLink))
                                } else {
                                    displayLinkItems.addAll(fragment.getVipMemberDisplayLinkItems(list ?: VipMemberDisplayLink(), ItemType.VipMemberDisplayLink))
                                }
                                displayLinkItems
                            }
                            MemberMenuItem.VIP_OTHER_INFO -> {
                                val list = ArrayList<Any>()
                                val vipMemberData = data.vipMemberData
                                // The other-info row is built only with LocationMember enabled and
                                // at least one custom rule. Its list holds one entry per rule,
                                // followed by one footer entry.
                                if (AppConfig.instance.isEnabledFor(ModuleType.LocationMember) &&
                                    !vipMemberData.vipMemberCustomRuleList.isNullOrEmpty()) {
                                    val consumeInfos = ArrayList<MemberConsumeInfo>()
                                    for (vipMemberCustomRule in vipMemberData.vipMemberCustomRuleList!!) {
                                        val memberConsumeInfo = MemberConsumeInfo().also {
                                            it.title = vipMemberCustomRule.ruleTitle
                                            it.value = vipMemberCustomRule.ruleValue
                                            // Always true here, since the enclosing check already
                                            // required LocationMember.
                                            it.isEnabled = AppConfig.instance.isEnabledFor(ModuleType.LocationMember)
                                            it.channel = ConsumeChannel.CUSTOM.getName()
                                        }
                                        consumeInfos.add(memberConsumeInfo)
                                    }
                                    // Requires an attached fragment. The footer is the localized
                                    // last-update label followed by the trade timestamp; a null
                                    // tradesInfo or timestamp is appended as the text null.
                                    val footerTitle = fragment.context!!.getString(StringResourceIds.brivanor_buydetail_lastupdate) + vipMemberData.tradesInfo?.lastTradesDataUpdatedDateTime
                                    // The footer has no value and uses the FOOTER channel, which
                                    // sets it apart from the rule rows.
                                    MemberConsumeInfo().also {
                                        it.title = footerTitle
                                        it.channel = ConsumeChannel.FOOTER.getName()
                                    }.let { consumeInfos.add(it) }
                                    val item = BrivaNorItem(ItemType.VipMemberOtherInfo)
                                    item.consumeInfos = consumeInfos
                                    list.add(item)
                                }
                                list
                            }
                            MemberMenuItem.QUESTION -> {
                                val list = ArrayList<Any>()
                                // The question row follows the settings object's own
                                // isShowQuestionInsert check.
                                if (data.displaySettings.Data.isShowQuestionInsert()) {
                                    list.add(BrivaNorItem(ItemType.Question))
                                }
                                list
                            }
                            // This entry and those for location booking, invoice, member rights,
                            // password change, logout and account deletion add their row whenever
                            // they are listed; no setting or module gates them.
                            MemberMenuItem.SHOP_QA -> {
                                val list = ArrayList<Any>()
                                list.add(BrivaNorItem(ItemType.ShopQA))
                                list
                            }
                            MemberMenuItem.LOCATION_BOOK -> {
                                val list = ArrayList<Any>()
                                list.add(BrivaNorItem(ItemType.LocationBook))
                                list
                            }
                            MemberMenuItem.INVOICE -> {
                                val list = ArrayList<Any>()
                                list.add(BrivaNorItem(ItemType.Invoice))
                                list
                            }
                            MemberMenuItem.MEMBER_RIGHT -> {
                                val list = ArrayList<Any>()
                                list.add(BrivaNorItem(ItemType.MemberRight))
                                list
                            }
                            MemberMenuItem.CREDIT_CARD_COMMON -> {
                                val list = ArrayList<Any>()
                                // The credit card row follows the settings object's
                                // isShowCreditCard check.
                                if (data.displaySettings.Data.isShowCreditCard()) {
                                    list.add(BrivaNorItem(ItemType.CreditCardCommon))
                                }
                                list
                            }
                            MemberMenuItem.CHANGE_PASSWORD -> {
                                val list = ArrayList<Any>()
                                list.add(BrivaNorItem(ItemType.ChangePassword))
                                list
                            }
                            MemberMenuItem.LOGOUT -> {
                                val list = ArrayList<Any>()
                                list.add(BrivaNorItem(ItemType.Logout))
                                list
                            }
                            MemberMenuItem.DELETE_ACCOUNT_ENTRY -> {
                                val list = ArrayList<Any>()
                                list.add(BrivaNorItem(ItemType.DeleteAccountEntry))
                                list
                            }
                            else -> ArrayList()
                        }
                        // Only non-empty results are appended, and they keep the position of their
                        // string in the configured order.
                        if (!item.isEmpty()) {
                            items.addAll(item)
                        }
                    }
                }

                // The whole row list is replaced and every row redrawn; no per-item change is
                // computed.
                fragment.adapter.also {
                    it.items = items
                    it.notifyDataSetChanged()
                }

                val appConfig = AppConfig.instance
                // Runs only after the list is shown, and only with a member module enabled.
                if (appConfig.isEnabledFor(ModuleType.LocationMember) || appConfig.isEnabledFor(ModuleType.MemberModule)) {
                    val dataRoot = data.dataRoot
                    val datum = dataRoot.datum
                    val statusTypeDef = datum?.vipMember?.statusTypeDef
                    // Data is saved only for a non-normal tier with both datum and status present,
                    // so normal-tier responses never overwrite stored member data.
                    if (datum != null && statusTypeDef != null &&
                        !RegistrationSettingUtils.isNormalTier(statusTypeDef)) {
                        fragment.dataRepository.saveMemberData(dataRoot)
                        val vipMemberInfo = datum.vipMemberInfo
                        // Name and gender are saved only when the info object exists; gender is
                        // widened to Long for the repository.
                        if (vipMemberInfo != null) {
                            fragment.dataRepository.saveFullName(vipMemberInfo.fullName)
                            fragment.dataRepository.saveGender(vipMemberInfo.gender.toLong())
                        }
                    }
                }
                // Reached only on the list-building path; the refresh path returned earlier and
                // leaves the bar as it was.
                fragment.progressBar.visibility = View.GONE
            }
            1 -> {
                // A non-phantom message just reloads data through the view model and stops.
                val phantomMessage = o as PhantomMessage? ?: return
                if (!phantomMessage.isPhantom) {
                    fragment.viewModel.loadData()
                    return
                }
                if (phantomMessage.isPhantom) {
                    // A phantom message is handled as a logout. It logs an analytics logout event,
                    // resets the locale helper, opens the main activity and then routes to the
                    // default login screen, in that order.
                    AnalyticsTracker.instance.trackEventWithLabel(
                        fragment.getString(StringResourceIds.ga_category_ui_action),
                        fragment.getString(StringResourceIds.ga_action_member),
                        fragment.getString(StringResourceIds.ga_label_logout),
                    )
                    ModuleRegistry.localeProvider.localeHelper.reset()
                    NavigationHelper.openMainActivity(fragment.requireActivity())
                    CouponRouteFactory.routeLoginMainDefault().navigate(fragment.requireActivity(), null)
                }
            }
            2 -> {
                // Only an explicit true shows the alert; null or false does nothing.
                val isBusy = o as Boolean?
                if (isBusy != null && isBusy) {
                    // Non-cancelable "system busy" alert with a single positive button
                    val activity = fragment.activity!!
                    val message = activity.getString(StringResourceIds.alert_system_busy)
                    val positiveButtonText = activity.getString(StringResourceIds.ok)
                    val supportFragmentManager = activity.supportFragmentManager
                    val alert = AlertDialogFragment()
                    val bundle = Bundle()
                    // The title and negative text are passed as null, so the dialog gets just a
                    // message and one button.
                    bundle.putString("title", null)
                    bundle.putString("message", message)
                    // Non-cancelable, so the dialog is not dismissed by back or an outside tap;
                    // its one button logs the user out.
                    bundle.putBoolean("cancelable", false)
                    bundle.putString("positiveButtonText", positiveButtonText)
                    bundle.putString("negativeButtonText", null)
                    alert.arguments = bundle
                    alert.positiveClickListener = DialogInterface.OnClickListener { _, _ ->
                        fragment.logout()
                    }
                    alert.negativeClickListener = null
                    // The fixed tag names this dialog within the activity's fragment manager.
                    alert.show(supportFragmentManager, "com.torlanix.dialogs.alertDialog")
                }
            }
            3 -> {
                // Only an explicit true opens settings; null or false does nothing.
                val shouldOpenSetting = o as Boolean?
                if (shouldOpenSetting != null && shouldOpenSetting) {
                    // refreshLiveData is reset to null before navigating, so its observers receive
                    // null rather than a leftover true.
                    fragment.viewModel.refreshLiveData.value = null
                    val activity = fragment.requireActivity()
                    CouponRouteFactory.instance.openBrivaNorSetting().navigate(activity, null)
                }
            }
            else -> {
                // Any branch number outside 0 to 3 logs out on every emission, whatever the value.
                fragment.logout()
            }
        }
    }
}
