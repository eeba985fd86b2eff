/*
 * Shows the member zone as one RecyclerView list whose rows are different data classes, each bound
 * to its own view holder and layout. onCreate reads a saved flag and creates the view model from a
 * MemberPreferenceStore. onCreateView registers the row types, then attaches five LiveData
 * observers. On every resume, data is reloaded from the network, or, when offline, rebuilt from
 * JSON saved in preferences and pushed into memberCardLiveData. The BrivaNorItem binder branches
 * on the item type to log analytics events, open routes or show dialogs, reading brivaNorData, a
 * public field that no method of this class assigns.
 */
package com.torlanix.brivanor.v2

import com.torlanix.R
import action.ActionHandler
import analytics.AnalyticsTracker
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.url.ApiErrorCode
import app.api.url.ApiUrls
import com.torlanix.base.router.args.PxWebFragmentArgs
import com.torlanix.base.router.args.QuestionInsertFragmentArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.base.views.dialog.AlertDialogFragment
import com.torlanix.base.views.dialog.ErrorDialogFragment
import com.torlanix.data.model.brivanor.CrmMemberTierData
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import com.torlanix.data.model.brivanor.FullCostGift
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode
import com.torlanix.data.model.brivanor.PresentStatus
import com.torlanix.data.model.brivanor.PresentStatusData
import com.torlanix.data.model.brivanor.ShippingStatus
import com.torlanix.data.model.brivanor.TotalBalancePointData
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import com.torlanix.data.model.brivanor.VipMemberDisplayLinkData
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.brivanor.MemberzonChangePasswordFragment
import com.torlanix.brivanor.v2.viewholder.BrivaNorItemViewHolder
import com.torlanix.reward.RewardPointListFragment
import com.torlanix.web.CosmedWebViewWithControlsFragment
import com.torlanix.web.FamilyWebViewWithControlsFragment
import com.torlanix.web.MyCreditCardsFragment
import com.torlanix.web.MyInvoiceBooksFragment
import app.resources.StringIds
import app.config2.AppConfig
import app.config2.ZoneKind as MemberDisplayLinkType
import app.dialog2.DialogHelper
import navigationactions.ContentFragmentNavigationAction
import navigationactions.WebViewNavigationAction
import app.adapter.ItemBinder
import brivanor.DismissClickListener
import brivanor.BrivaNorAdapter
import brivanor.BrivaNorData
import brivanor.BrivaNorEventObserver
import brivanor.BrivaNorViewModel
import brivanor.BrivaNorViewModelFactory
import brivanor.RegistrationSettingUtils
import memberzonemodel.InviteCodeEntranceData
import app.membercard3.MemberCardData
import app.membercard3.BrivaNorDashboardData
import app.membercard3.BrivaNorItem
import app.membercard3.BrivaNorItem.ItemType as BrivaNorItemType
import app.membercard3.PromotionDiscountHolder
import app.membercard.ItemViewHolder
import memberzoneviewholder.LevelExclusivePromotionViewHolder
import app.membercard.MemberCardViewHolder
import app.membercard.MemberDashboardViewHolder
import app.membership.MemberPreferenceStore
import app.route.args.CouponRouteFactory
import app.cache.gh.NavigationHelper
import app.util2.NetworkUtils
import app.resources8.AppContext
import app.resources8.BottomNavVisibility
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import router2.openBrivaNorSetting
import router2.openWebPage
import router2.openWebPageByKey
import routes.memberLoyaltyPointRoute
import routes.webViewContentRoute
import app.config.LoginComponentHolder
import app.config.ProviderConfig
import prefs.LoginTypeProvider
import app.config2.LoginType
import app.resources5.NyRouter
import actionbar.ActionBarLevel
import theme.ThemeManager

/**
 * Contains navigation logic for Member Zone.
 */
class BrivaNorFragmentV2 : RetrofitActionBarFragment() {
    /**
     * Assigned in onCreateView and always reached through safe calls, so it stays null before the
     * view exists.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Assigned in onCreateView; the display-link branches of the item binder read adapter.items by
     * position, so they depend on this list matching the rows on screen.
     */
    lateinit var adapter: BrivaNorAdapter<Any>
    /**
     * Assigned in onCreateView; onResume makes it visible and relies on the view having been
     * created first.
     */
    lateinit var progressBar: ProgressBar

    /**
     * Null until data is delivered. Most item branches dereference it with !!, so they throw if
     * run while it is null; only the MemberRight branch checks for null first.
     */
    var brivaNorData: BrivaNorData? = null
    /**
     * Created in onCreate; onActivityCreated reads the action bar title from it, and the view
     * model factory receives it.
     */
    lateinit var dataRepository: MemberPreferenceStore
    /**
     * Holds the Bundle passed to onCreate, then is replaced by the outState Bundle in each
     * onSaveInstanceState call.
     */
    var savedInstanceState: Bundle? = null
    /**
     * Created in onCreate and scoped to this fragment, so onCreateView and onResume always see an
     * initialized instance.
     */
    lateinit var viewModel: BrivaNorViewModel
    /**
     * Loaded once in onCreate from private preferences; it stays false when the key was never
     * written.
     */
    var openFlowCheckMemberInfo = false

    override fun getActionBarLevel(): ActionBarLevel {
        // The action bar level this fragment reports is fixed at LevelZero.
        return ActionBarLevel.LevelZero
    }

    /**
     * Builds member zone items for the enabled display links shown in the member personal section.
     */
    fun getVipMemberDisplayLinkItems(link: VipMemberDisplayLink, type: BrivaNorItemType): List<Any> {
        val list = ArrayList<Any>()
        // If the return code is not the name of API0001, or the data list is null or empty, the
        // result is an empty list. For example, with three entries where one is disabled and one
        // has no MemberPersonalSection toggle, the list gets one item.
        if (ApiErrorCode.API0001.name == link.returnCode && link.data != null && link.data.size > 0) {
            for (data: VipMemberDisplayLinkData in link.data) {
                if (data.isEnable && data.positionToggles != null
                    && data.positionToggles.contains("MemberPersonalSection")
                ) {
                    // Every item created here gets the same type that was passed in, and items
                    // keep the order of link.data.
                    val menuItem = BrivaNorItem(type)
                    menuItem.data = data
                    list.add(menuItem)
                }
            }
        }
        return list
    }

    /**
     * Whether the present status was returned successfully and its present button is enabled.
     */
    fun isPresentButtonEnabled(status: PresentStatus?): Boolean {
        if (status != null) {
            val message = status.Message
            // The message must equal "Success" exactly (case-sensitive); any other message, or a
            // null one, returns false even when the data would enable the button.
            if (message != null && message == "Success") {
                val data: PresentStatusData? = status.Data
                if (data != null && data.EnablePresentBtn) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Whether the VIP member info is shown; defaults to true while the display settings are unknown.
     */
    fun isShowVipMemberInfo(): Boolean {
        // Copying the field into a local lets Kotlin smart-cast it to non-null for the checks
        // below.
        val data = brivaNorData
        if (data != null) {
            val settings = data.displaySettings
            if (settings != null) {
                return settings.Data.IsShowVipMemberInfo
            }
        }
        // A missing brivaNorData or missing settings shows the VIP info by default.
        return true
    }

    fun logout() {
        // Steps run in order: log the logout event, reset the user tracker if one exists, reset
        // the cache store, then leave this screen.
        AnalyticsTracker.getInstance().trackEventWithLabel(
            getString(StringResourceIds.ga_category_ui_action),
            getString(StringResourceIds.ga_action_member),
            getString(StringResourceIds.ga_label_logout)
        )
        val userTracker = AnalyticsTracker.getInstance().userTracker
        userTracker?.reset()
        (LoginComponentHolder.loginComponent as ProviderConfig).cacheStore.reset()
        // Apps that need a login to be used go to the default login route; the others return to
        // the main activity.
        if (AppConfig.instance.isNeedLoginToUseApp) {
            CouponRouteFactory.routeLoginMainDefault().navigate(requireActivity(), null)
        } else {
            NavigationHelper.openMainActivity(requireActivity())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This runs after onCreate, so dataRepository is already initialized when the title is
        // read.
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(dataRepository.getActionBarTitle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the incoming Bundle in a field, which may be null on a first creation.
        this.savedInstanceState = savedInstanceState

        // Must run before the view model is built, because the factory below receives this
        // repository.
        dataRepository = MemberPreferenceStore(requireContext())

        // The contains check and the getBoolean default of false together mean an absent key gives
        // false, and a stored key gives its stored value.
        openFlowCheckMemberInfo = if (AppContext.context
                .getSharedPreferences(
                    "com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata",
                    Context.MODE_PRIVATE
                ).contains("com.torlanix.brivanor.v2.memberzonedatasaver.openflowcheckmemberinfo")
        ) {
            AppContext.context.getSharedPreferences(
                "com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata",
                Context.MODE_PRIVATE
            ).getBoolean("com.torlanix.brivanor.v2.memberzonedatasaver.openflowcheckmemberinfo", false)
        } else {
            false
        }

        // ViewModelProvider returns the instance already held for this fragment when one exists,
        // so the same view model outlives configuration changes; the factory only runs when a new
        // one is needed.
        viewModel = ViewModelProvider(
            this, BrivaNorViewModelFactory(dataRepository)
        ).get(BrivaNorViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root itself.
        val root = inflater.inflate(R.layout.brivanor_layout_v2, null, false)

        progressBar = root.findViewById(ViewIds.brivanor_progressbar)
        recyclerView = root.findViewById(ViewIds.brivanor_recyclerview)

        recyclerView?.run {
            layoutManager = LinearLayoutManager(activity)
            // The background color comes from ThemeManager, which is given the bg_gradient
            // resource color as its argument.
            setBackgroundColor(ThemeManager.getInstance().getBackgroundColor(root.resources.getColor(R.color.bg_gradient)))
        }

        // Each view type is keyed by its data class. Only BrivaNorItem has a binder that does
        // real work; the other binders only cast the item.
        adapter = BrivaNorAdapter<Any>().apply {
            // Member card rows are registered with a null binder, so no ItemBinder callback is
            // attached for them.
            register(
                MemberCardData::class.java,
                MemberCardViewHolder::class.java,
                R.layout.brivanor_membercard_viewholder,
                null
            )

            register(
                BrivaNorDashboardData::class.java,
                MemberDashboardViewHolder::class.java,
                R.layout.brivanor_dashboard_viewholder,
                object : ItemBinder<BrivaNorDashboardData> {
                    override fun bind(item: BrivaNorDashboardData, position: Int) {
                        item as BrivaNorDashboardData
                    }
                }
            )

            register(
                PromotionDiscountHolder::class.java,
                LevelExclusivePromotionViewHolder::class.java,
                R.layout.brivanor_level_exclusive_promotion_viewholder,
                object : ItemBinder<PromotionDiscountHolder> {
                    override fun bind(item: PromotionDiscountHolder, position: Int) {
                        item as PromotionDiscountHolder
                    }
                }
            )

            // Invite code entrance rows use the generic ItemViewHolder, with their own layout.
            register(
                InviteCodeEntranceData::class.java,
                ItemViewHolder::class.java,
                R.layout.brivanor_invite_code_entrance_viewholder,
                object : ItemBinder<InviteCodeEntranceData> {
                    override fun bind(item: InviteCodeEntranceData, position: Int) {
                        item as InviteCodeEntranceData
                    }
                }
            )

            // The BrivaNorItem binder extends BrivaNorDialogs, so the listener objects created
            // with this receive the binder itself. Inside bind, unqualified activity, getString
            // and requireActivity resolve to the enclosing fragment.
            register(
                BrivaNorItem::class.java,
                BrivaNorItemViewHolder::class.java,
                R.layout.brivanor_item_viewholder,
                object : BrivaNorDialogs() {
                    // One if/else chain on menuItem.type decides what happens; a type with no
                    // branch here produces no action.
                    override fun bind(item: BrivaNorItem, position: Int) {
                        val menuItem = item as BrivaNorItem
                        // NonVIPOpenCard logs an event and shows an error dialog with an empty
                        // title and the open card notice as its message.
                        if (menuItem.type == BrivaNorItemType.NonVIPOpenCard) {
                            AnalyticsTracker.getInstance().trackEventWithLabel(
                                getString(StringResourceIds.ga_category_ui_action),
                                getString(StringResourceIds.ga_action_member),
                                getString(StringResourceIds.ga_label_open_card_button_missing_data)
                            )
                            val activity: FragmentActivity = activity!!
                            activity.getString(StringIds.dialog_error_title)
                            val message = activity.getString(StringResourceIds.membercard_opencard_notice)
                            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                            val fragment = ErrorDialogFragment()
                            // The dialog's click listener is created with this binder, which
                            // reaches the fragment through its fragment field.
                            fragment.clickListener = BrivaNorActionClickListener(this)
                            val bundle = Bundle()
                            bundle.putString("title", "")
                            bundle.putString("message", message)
                            fragment.arguments = bundle
                            // The dialog is shown on the activity's supportFragmentManager under a
                            // fixed tag.
                            fragment.show(supportFragmentManager, "com.torlanix.dialog.errorDialog")

                        } else if (menuItem.type == BrivaNorItemType.OpenCard) {
                            AnalyticsTracker.getInstance().trackEventWithLabel(
                                getString(StringResourceIds.ga_category_ui_action),
                                getString(StringResourceIds.ga_action_member),
                                getString(StringResourceIds.ga_label_open_card_button_information_already)
                            )
                            // sourceId starts at 0. When SourceId does not parse as an int, for
                            // example "12a", the exception is caught and 0 is used as the route
                            // id, while "57" gives 57L.
                            var sourceId = 0
                            try {
                                // brivaNorData is asserted non-null here, so an OpenCard item
                                // must only be bound after data has loaded.
                                sourceId = Integer.valueOf(brivaNorData!!.presentStatus2.Data.SourceId)
                            } catch (e: NumberFormatException) {
                                e.toString()
                            }

                            // SourceType picks the route: Coupon opens the shop coupon detail,
                            // CyteRo opens the coupon product with 0L and "arg_from_other", and
                            // any other value shows an update alert.
                            if (CouponType.Coupon.toString() == brivaNorData!!.presentStatus2.Data.SourceType) {
                                CouponRouteFactory.routeShopCouponDetail(sourceId.toLong(), false)
                                    .navigate(requireActivity(), null)
                            } else if (CouponType.CyteRo.toString() == brivaNorData!!.presentStatus2.Data.SourceType) {
                                CouponRouteFactory.routeCouponProduct(
                                    sourceId.toLong(),
                                    0L,
                                    "arg_from_other"
                                )
                                    .navigate(requireActivity(), null)
                            } else {
                                // The update alert is not cancelable, has no title and uses OK as
                                // its positive button and the update text as its negative button.
                                val activity: FragmentActivity = activity!!
                                val message = activity.getString(StringResourceIds.alert_suggest_update_to_download)
                                val positiveText = activity.getString(StringResourceIds.ok)
                                val negativeText = activity.getString(StringResourceIds.infomodule_update)
                                val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                                val fragment = AlertDialogFragment()
                                val bundle: Bundle = Bundle().apply { putString("title", null); putString("message", message) }
                                bundle.putBoolean("cancelable", false)
                                bundle.putString("positiveButtonText", positiveText)
                                bundle.putString("negativeButtonText", negativeText)
                                fragment.arguments = bundle
                                // The positive listener is CancelDialogClickListener and the
                                // negative one is RateAppClickListener, both given this binder.
                                fragment.positiveClickListener = CancelDialogClickListener(this)
                                fragment.negativeClickListener = RateAppClickListener(this)
                                fragment.show(supportFragmentManager, "com.torlanix.dialogs.alertDialog")
                            }
                        } else if (menuItem.type == BrivaNorItemType.Birthday) {
                            // Birthday follows the same pattern as OpenCard but reads
                            // presentStatus3 and uses its own routes and dialog listeners.
                            AnalyticsTracker.getInstance().trackEventWithLabel(
                                getString(StringResourceIds.ga_category_ui_action),
                                getString(StringResourceIds.ga_action_member),
                                getString(StringResourceIds.ga_label_birthday_present_has_data)
                            )

                            // Same parsing as in the OpenCard branch: an unparsable SourceId
                            // leaves 0.
                            var sourceId = 0
                            try {
                                sourceId = Integer.valueOf(brivaNorData!!.presentStatus3.Data.SourceId)
                            } catch (e: NumberFormatException) {
                                e.toString()
                            }

                            if (CouponType.Coupon.toString() == brivaNorData!!.presentStatus3.Data.SourceType) {
                                CouponRouteFactory.routeShopCouponDetail(sourceId.toLong(), false)
                                    .navigate(requireActivity(), null)
                            } else if (CouponType.CyteRo.toString() == brivaNorData!!.presentStatus3.Data.SourceType) {
                                // For an CyteRo birthday present the sourceId is not used, and
                                // the general e-coupon list is opened instead.
                                CouponRouteFactory.routeCouponMain("myecoupon", "cytero")
                                    .navigate(requireActivity(), null)
                            } else {
                                val activity: FragmentActivity = activity!!
                                val message = activity.getString(StringResourceIds.alert_suggest_update_to_download)
                                val positiveText = activity.getString(StringResourceIds.ok)
                                val negativeText = activity.getString(StringResourceIds.infomodule_update)
                                val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                                val fragment = AlertDialogFragment()
                                val bundle: Bundle = Bundle().apply { putString("title", null); putString("message", message) }
                                bundle.putBoolean("cancelable", false)
                                bundle.putString("positiveButtonText", positiveText)
                                bundle.putString("negativeButtonText", negativeText)
                                fragment.arguments = bundle
                                // This branch wires CloseDialogClickListener and
                                // RateAppFallbackClickListener, unlike the OpenCard alert.
                                fragment.positiveClickListener = CloseDialogClickListener(this)
                                fragment.negativeClickListener = RateAppFallbackClickListener(this)
                                fragment.show(supportFragmentManager, "com.torlanix.dialogs.alertDialog")
                            }
                        } else if (menuItem.type == BrivaNorItemType.RewardPoint) {
                            // RewardPoint logs an event and launches RewardPointListFragment with
                            // an empty extras bundle.
                            AnalyticsTracker.getInstance().trackEventWithLabel(
                                getString(StringResourceIds.ga_category_ui_action),
                                getString(StringResourceIds.ga_action_member),
                                getString(StringResourceIds.ga_label_reward_point)
                            )

                            // activity is nullable here and is passed to launch without a null
                            // check.
                            val activity = activity
                            val bundle = Bundle()
                            val navigationAction = ContentFragmentNavigationAction.create(RewardPointListFragment::class.java)
                            navigationAction.extras = bundle
                            navigationAction.launch(activity)
                        } else if (menuItem.type == BrivaNorItemType.MemberInfo) {
                            // MemberInfo does nothing unless dataRoot is present. The analytics
                            // label depends on whether the member's status type is the normal
                            // tier, then the member zone settings route opens either way.
                            if (brivaNorData!!.dataRoot != null) {
                                // vipMemberData.vipMember is asserted non-null, so a missing
                                // vipMember throws here.
                                if (RegistrationSettingUtils.isNormalTier(brivaNorData!!.vipMemberData.vipMember!!.statusTypeDef)) {
                                    AnalyticsTracker.getInstance().trackEventWithLabel(
                                        getString(StringResourceIds.ga_category_ui_action),
                                        getString(StringResourceIds.ga_action_member),
                                        getString(StringResourceIds.ga_label_member_button_missing_data)
                                    )
                                } else {
                                    AnalyticsTracker.getInstance().trackEventWithLabel(
                                        getString(StringResourceIds.ga_category_ui_action),
                                        getString(StringResourceIds.ga_action_member),
                                        getString(StringResourceIds.ga_label_member_button_information_already)
                                    )
                                }
                                val activity = activity
                                CouponRouteFactory.openBrivaNorSetting().navigate(requireActivity(), null)
                            }
                        } else if (menuItem.type == BrivaNorItemType.LevelDescription) {
                            // Opens the member level screen with the tier data, the shop member
                            // card data and the text stored in brivaNorData.
                            NavigationHelper.openMemberLevel(
                                requireActivity(),
                                brivaNorData!!.memberTierData.Data,
                                brivaNorData!!.shopMemberCard.Data,
                                brivaNorData!!.text
                            )
                        } else if (menuItem.type == BrivaNorItemType.Question) {
                            // Question opens a web page under a fixed key, with default
                            // QuestionInsertFragmentArgs as its bundle.
                            openWebPage(
                                "com.torlanix.base.router.args.QuestionInsert",
                                QuestionInsertFragmentArgs().toBundle()
                            )
                                .navigate(requireActivity(), null)
                        } else if (menuItem.type == BrivaNorItemType.ShopQA) {
                            // ShopQA goes through the web view content route, with WebActivityArgs
                            // naming the question fragment.
                            CouponRouteFactory.webViewContentRoute(
                                WebActivityArgs("com.torlanix.base.router.args.QuestionFragment")
                            ).navigate(requireActivity(), null)
                        } else if (menuItem.type == BrivaNorItemType.LocationBook) {
                            // LocationBook opens the page registered under a fixed key.
                            openWebPageByKey("com.torlanix.base.router.args.MyLocationBooksFragment")
                                .navigate(requireActivity(), null)
                        } else if (menuItem.type == BrivaNorItemType.Invoice) {
                            (NavigationHelper.createContentRoute(
                                MyInvoiceBooksFragment::class.java,
                                Bundle()
                            ) as WebViewNavigationAction)
                                .launch(activity!!)

                        } else if (menuItem.type == BrivaNorItemType.CreditCardCommon) {
                            (NavigationHelper.createContentRoute(
                                MyCreditCardsFragment::class.java,
                                Bundle()
                            ) as WebViewNavigationAction)
                                .launch(activity!!)

                        } else if (menuItem.type == BrivaNorItemType.ChangePassword) {
                            // The checks run in order: a Torlanix login opens the change password
                            // screen; Line, Facebook and third-party logins get a dialog
                            // explaining why the password can't be changed; any other login type
                            // does nothing.
                            if (LoginTypeProvider(requireContext()).getLoginType() == LoginType.Torlanix) {
                                val navigationAction =
                                    ContentFragmentNavigationAction.create(MemberzonChangePasswordFragment::class.java)
                                navigationAction.extras = Bundle()
                                navigationAction.launch(activity!!)
                            } else if (LoginTypeProvider(requireContext()).isLineLoggedIn()) {
                                // The Line case uses DialogHelper with the shared
                                // DismissClickListener instance.
                                DialogHelper.showTitledDialog(
                                    activity,
                                    getString(StringResourceIds.brivanor_cant_change_password),
                                    getString(StringResourceIds.brivanor_change_password_line_alert),
                                    DismissClickListener.INSTANCE
                                )
                            } else if (LoginTypeProvider(requireContext()).isFacebookLoggedIn()) {
                                // The Facebook case builds an AlertDialog with a single confirm
                                // button wired to DismissDialogClickListener.
                                AlertDialog.Builder(activity!!)
                                    .setTitle(
                                        getString(StringResourceIds.brivanor_cant_change_password)
                                    )
                                    .setMessage(
                                        getString(StringResourceIds.brivanor_change_password_fb_alert)
                                    )
                                    .setPositiveButton(
                                        getString(StringResourceIds.login_process_confirm),
                                        DismissDialogClickListener(this)
                                    )
                                    .show()
                            } else if (LoginTypeProvider(requireContext()).getLoginType() == LoginType.ThirdParty) {
                                // The third-party case uses the same dialog layout but wires
                                // NegativeDialogClickListener to its confirm button.
                                AlertDialog.Builder(activity!!)
                                    .setTitle(
                                        getString(StringResourceIds.brivanor_cant_change_password)
                                    )
                                    .setMessage(
                                        getString(StringResourceIds.brivanor_change_password_thirdparty_alert)
                                    )
                                    .setPositiveButton(
                                        getString(StringResourceIds.login_process_confirm),
                                        NegativeDialogClickListener(this)
                                    )
                                    .show()
                            }
                        } else if (menuItem.type == BrivaNorItemType.VipMemberDisplayLink) {
                            // groupName is read from the adapter's item at this position, and the
                            // relay URL built from it is the target of every case below.
                            val groupName = (adapter.items[position] as BrivaNorItem).data.groupName
                            // The configured display-link kind picks the page: FAMILY and COSMED
                            // launch their own web view fragments with the URL as an extra, PX
                            // opens a page with PxWebFragmentArgs, NONE opens a plain web view,
                            // and any other kind does nothing.
                            when (AppConfig.instance.getMemberDisplayLinkType()) {
                                MemberDisplayLinkType.FAMILY -> {
                                    val activity = activity
                                    val url = ApiUrls.getCustomLinkRelayUrl(groupName)
                                    val bundle = Bundle()
                                    bundle.putString("com.torlanix.extra.url", url)
                                    (NavigationHelper.createContentRoute(
                                        FamilyWebViewWithControlsFragment::class.java,
                                        bundle
                                    ) as WebViewNavigationAction).launch(activity!!)
                                }
                                MemberDisplayLinkType.PX -> {
                                    val url = ApiUrls.getCustomLinkRelayUrl(groupName)
                                    openWebPage(
                                        "com.torlanix.base.router.args.PxWebWithControlFragment",
                                        PxWebFragmentArgs(url).toBundle()
                                    )
                                        .navigate(requireActivity(), null)
                                }
                                MemberDisplayLinkType.COSMED -> {
                                    val activity = activity
                                    val url = ApiUrls.getCustomLinkRelayUrl(groupName)
                                    val bundle = Bundle()
                                    bundle.putString("com.torlanix.extra.url", url)
                                    (NavigationHelper.createContentRoute(
                                        CosmedWebViewWithControlsFragment::class.java,
                                        bundle
                                    ) as WebViewNavigationAction).launch(activity!!)
                                }
                                // The false argument is passed to openWebView unchanged.
                                MemberDisplayLinkType.NONE -> NavigationHelper.openWebView(
                                    requireActivity(),
                                    ApiUrls.getCustomLinkRelayUrl(groupName),
                                    false
                                )
                                else -> {}
                            }
                        } else if (menuItem.type == BrivaNorItemType.CosmedVipMemberDisplayLink) {
                            // Unlike VipMemberDisplayLink, this type always uses the Cosmed web
                            // view fragment, whatever link kind is configured.
                            val groupName = (adapter.items[position] as BrivaNorItem).data.groupName
                            val activity = activity
                            val url = ApiUrls.getCustomLinkRelayUrl(groupName)
                            val bundle = Bundle()
                            bundle.putString("com.torlanix.extra.url", url)
                            (NavigationHelper.createContentRoute(
                                CosmedWebViewWithControlsFragment::class.java,
                                bundle
                            ) as WebViewNavigationAction).launch(activity!!)
                        } else if (menuItem.type == BrivaNorItemType.VipMemberOtherInfo) {
                            // Opens the consume record screen with the item's consumeInfos, an
                            // empty second list and the other info title.
                            val item = adapter.items[position] as BrivaNorItem
                            NavigationHelper.openConsumeRecord(
                                requireActivity(),
                                item.consumeInfos,
                                ArrayList(),
                                getString(StringResourceIds.brivanor_member_other_info)
                            )
                        } else if (menuItem.type == BrivaNorItemType.LoyaltyPoint) {
                            // LoyaltyPoint goes straight to the loyalty point route, without
                            // logging an event.
                            CouponRouteFactory.memberLoyaltyPointRoute()
                                .navigate(requireActivity(), null)
                        } else if (menuItem.type == BrivaNorItemType.CouponPointExchange) {
                            // The coupon point exchange route is resolved from a string resource
                            // id rather than built here.
                            NyRouter.resolveRes(StringResourceIds.routingCouponPointExchangeListActivity)
                                .navigate(requireActivity(), null)
                        } else if (menuItem.type == BrivaNorItemType.RegularOrder) {
                            // RegularOrder opens the page registered under a fixed key.
                            openWebPageByKey("com.torlanix.base.router.args.RegularOrderFragment")
                                .navigate(requireActivity(), null)
                        } else if (menuItem.type == BrivaNorItemType.MemberRight) {
                            // Member rights open only when both brivaNorData and its dataRoot
                            // exist. Otherwise a click does nothing.
                            if (brivaNorData != null) {
                                if (brivaNorData!!.dataRoot != null) {
                                    NavigationHelper.openMemberRights(requireActivity(), false)
                                }
                            }
                        } else if (menuItem.type == BrivaNorItemType.Logout) {
                            // Logout only asks for confirmation here: OK is wired to
                            // RefreshBrivaNorClickListener, and the cancel button has no listener.
                            val activity: FragmentActivity = activity!!
                            val message = activity.getString(StringResourceIds.user_confirm_logout)
                            val positiveText = activity.getString(StringResourceIds.ok)
                            val negativeText = activity.getString(StringResourceIds.cancel)
                            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                            val fragment = AlertDialogFragment()
                            val bundle: Bundle = Bundle().apply { putString("title", null); putString("message", message) }
                            bundle.putBoolean("cancelable", false)
                            bundle.putString("positiveButtonText", positiveText)
                            bundle.putString("negativeButtonText", negativeText)
                            fragment.arguments = bundle
                            fragment.positiveClickListener = RefreshBrivaNorClickListener(this)
                            fragment.negativeClickListener = null
                            fragment.show(supportFragmentManager, "com.torlanix.dialogs.alertDialog")

                        } else if (menuItem.type == BrivaNorItemType.DeleteAccountEntry) {
                            // DeleteAccountEntry opens shop information, with the customer service
                            // tab set as the default tab.
                            val bundle = Bundle()
                            bundle.putString(
                                "shop_information_default_tab",
                                "shop_information_type_customer_service"
                            )
                            // The returned ActionHandler is cast to
                            // ContentFragmentNavigationAction below; any other type would throw a
                            // ClassCastException.
                            val actionHandler: ActionHandler = NavigationHelper.createShopInformation(bundle)
                            val activity = activity
                            (actionHandler as ContentFragmentNavigationAction).launch(activity!!)
                        }
                    }
                }
            )
        }

        // Set after every type is registered, so each row the list binds has a registered view
        // holder.
        recyclerView?.adapter = adapter

        // Each observer shares one BrivaNorEventObserver class, and the second argument (0 to 4)
        // picks which stream it handles. These numbers must stay matched to the observer's own
        // handling.
        viewModel.memberCardLiveData.observe(viewLifecycleOwner, BrivaNorEventObserver(this, 0))
        viewModel.messageLiveData.observe(viewLifecycleOwner, BrivaNorEventObserver(this, 1))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, BrivaNorEventObserver(this, 2))
        viewModel.refreshLiveData.observe(viewLifecycleOwner, BrivaNorEventObserver(this, 3))
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed;
        // the next onCreateView adds a fresh set.
        viewModel.sessionEndedLiveData.observe(viewLifecycleOwner, BrivaNorEventObserver(this, 4))

        return root
    }

    override fun onResume() {
        // Runs on every resume, so the data is fetched or restored each time the screen comes
        // back.
        super.onResume()

        // Logs a view event on each resume, in addition to the screen view that onStart logs.
        AnalyticsTracker.getInstance().logView(getString(StringResourceIds.fa_vip_member), null, null, false)
        BottomNavVisibility.applyHomeItemState(this.activity)

        // The bar is made visible before any load starts; nothing in this method hides it.
        progressBar.visibility = View.VISIBLE
        val viewModel = this.viewModel
        val context = context
        // The connectivity check decides between a fresh load and the offline restore below.
        if (NetworkUtils.isConnected(context)) {
            viewModel.loadData()
        } else {
            // Offline: restore the last saved member zone data when all required entries were saved.
            val preferences: SharedPreferences = viewModel.mDataSaver.getPrefs()
            // Only five keys must be present; the other seven entries are read below without a
            // contains check. For example, saved data lacking the present status keys is still
            // restored.
            if (preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdataroot")
                && preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.crmmembertierdata")
                && preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaylink")
                && preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.shippingstatus")
                && preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaysettings")
            ) {
                val dataSaver = viewModel.mDataSaver
                // The saved entries are written into the view model's existing state object, not
                // into a new one.
                val data = viewModel.brivaNorState
                data.dataRoot = dataSaver.fromJson(
                    dataSaver.getString("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdataroot"),
                    VipMemberDataRoot::class.java
                )
                data.memberTierData = dataSaver.fromJson(
                    dataSaver.getString("com.torlanix.brivanor.v2.memberzonedatasaver.crmmembertierdata"),
                    CrmMemberTierData::class.java
                )
                data.displayLink = dataSaver.fromJson(
                    dataSaver.getString("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaylink"),
                    VipMemberDisplayLink::class.java
                )
                data.presentStatus = dataSaver.fromJson(
                    dataSaver.getString("com.torlanix.brivanor.v2.memberzonedatasaver.nonvipopencardpresentstatus"),
                    PresentStatus::class.java
                )
                data.presentStatus2 = dataSaver.fromJson(
                    dataSaver.getString("com.torlanix.brivanor.v2.memberzonedatasaver.opencardpresentstatus"),
                    PresentStatus::class.java
                )
                data.presentStatus3 = dataSaver.fromJson(
                    dataSaver.getString("com.torlanix.brivanor.v2.memberzonedatasaver.birthdaypresentstatus"),
                    PresentStatus::class.java
                )
                data.shopMemberCard = dataSaver.fromJson(
                    dataSaver.getString("com.torlanix.brivanor.v2.memberzonedatasaver.crmshopmembercard"),
                    CrmShopMemberCard::class.java
                )
                data.promotionDiscount = dataSaver.fromJson(
                    dataSaver.getString("com.torlanix.brivanor.v2.memberzonedatasaver.crmmemberpromotion"),
                    PromotionDiscount::class.java
                )
                data.shippingStatus = dataSaver.fromJson(
                    dataSaver.getString("com.torlanix.brivanor.v2.memberzonedatasaver.shippingstatus"),
                    ShippingStatus::class.java
                )
                data.displaySettings = dataSaver.fromJson(
                    dataSaver.getString("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaysettings"),
                    VIPMemberDisplaySettings::class.java
                )
                data.fullCostGift = dataSaver.fromJson(
                    dataSaver.getString("com.torlanix.brivanor.v2.memberzonedatasaver.fullcostgift"),
                    FullCostGift::class.java
                )
                data.totalBalancePoint = dataSaver.fromJson(
                    dataSaver.getString("com.torlanix.brivanor.v2.memberzonedatasaver.totalbalancepoint"),
                    TotalBalancePointData::class.java
                )
                data.settingListReturnCode = dataSaver.fromJson(
                    dataSaver.getString("com.torlanix.brivanor.v2.memberzonedatasaver.memberzonesettings"),
                    BrivanorSettingListReturnCode::class.java
                )
                // Setting the value on the main thread delivers the rebuilt state to the observer
                // registered with code 0.
                viewModel.memberCardLiveData.value = viewModel.brivaNorState
            } else {
                // When saved data is incomplete, loadData is called even while offline.
                viewModel.loadData()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps a reference to outState after the superclass has written into it.
        savedInstanceState = outState
    }

    override fun onStart() {
        super.onStart()
        // Logs a screen view each time the fragment starts.
        AnalyticsTracker.getInstance().logScreenView(getString(StringResourceIds.ga_member_page))
    }

    /**
     * Binder of the member zone menu items; the dialogs it opens reach this fragment through it.
     */
    abstract inner class BrivaNorDialogs : ItemBinder<BrivaNorItem> {
        @JvmField
        val fragment: BrivaNorFragmentV2 = this@BrivaNorFragmentV2
    }

    companion object {
        /**
         * A constant of 0, reachable without an instance.
         */
        const val zeroCode = 0
    }
}
