/*
 * Shows the settings screen as a RecyclerView list and acts as the SettingView of a
 * NotifySettingsPresenter. onCreate builds one SettingItemContext and passes that same instance to
 * a SettingItemsBuilder, a NotifyModel and the presenter. On a first creation it also requests the
 * referee and push profiles and loads email settings, and every creation appends debug sections.
 * onCreateView binds the adapter and a listener whose row handlers flip flags in the shared store,
 * then either push the change through the model or route to login. The presenter calls back into
 * this fragment's view methods to rebuild the list, open screens and show dialogs, and the
 * handlers use presenter!!, so they expect onCreate to have run first.
 */
package com.torlanix.settings

import com.torlanix.R
import app.cms.page.DialogClickHandler as AlienOptionClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.http.HttpResponseCache
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.gh.AppUtils
import app.cache.gh.NavigationHelper
import app.cache.gh.PlayStoreIntents
import app.login.phone.DialogClickHandler
import app.dialog.ButtonClickListener
import com.torlanix.base.router.args.VelvoTiaListFragmentArgs
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.servicedescription.ServiceDescriptionFragment
import com.torlanix.settings.licenses.LicensesFragment
import com.torlanix.switchemaillang.SwitchEmailLangFragment
import app.util2.ImageLoader
import app.util2.MemoryUtils
import app.util2.NetworkUtils
import app.config2.AppConfig
import navigationactions.ContentFragmentNavigationAction as ContentFragmentRoute
import debug.ShopHomePageArrangeActivty
import app.ui.listeners.DialogActionListener
import debugactions.SerialModeDialogListener
import app.dialog2.DialogHelper
import hibernation.HibernationConfig
import hibernation.HibernationStore
import preferences.LocalePreferences
import app.payment.TradeTraceStep as NotifyType
import app.login.socialsignin.DialogClickListener
import pagemode.SerialModeCloseListener
import app.resources8.DialogButtonAction
import app.resources8.MemberPrefs
import app.resources8.MenuIds
import app.res.StringResources
import app.resources8.ViewIds
import app.route.args.CouponRouteFactory
import router2.routeToContentFull
import app.resources8.FlowableUtils as RxHelper
import app.errorhandling.DisposableHolder
import app.common.ReflectionUtils as SessionState
import app.settings.SettingItem
import app.settings.SettingRowWithValue
import app.notify.settings.CmsTitleToggleDialogListener
import app.notify.settings.CustomerServiceCallback
import app.notify.settings.CyteRoCallback
import app.notify.settings.EmailLangOption
import app.notify.settings.NotifyModel
import app.notify.settings.NotifySettingsPresenter
import app.notify.settings.NotifySettingsStore
import app.notify.settings.PriceDropCallback
import app.notify.settings.PromotionCallback
import app.notify.settings.PushProfileCallback
import app.notify.settings.NotifyProfileObserver as PushProfileObserver
import app.notify.settings.RefereeProfileCallback
import app.notify.settings.RefereeSettingObserver as RefereeProfileObserver
import app.notify.settings.SettingAdapter
import app.notify.settings.SettingClickListener
import app.notify.settings.SettingItemContext
import app.notify.settings.SettingItemFactory
import app.notify.settings.SettingItemsBuilder
import app.notify.settings.SettingView
import app.notify.settings.TradesOrderCallback
import app.util3.DateUtils
import app.aldalor.NonGooglePlayPrefs as UpdatePrefs
import java.util.UUID

class SettingsFragment : RetrofitActionBarFragment(), SettingView {

    /**
     * Created with the fragment, so the adapter and its item list outlive view recreation;
     * onCreateView attaches it to each new RecyclerView and setItemList swaps the list it shows.
     */
    @JvmField
    val adapter: SettingAdapter = SettingAdapter()

    /**
     * Holds the SettingItemContext made in onCreate, the same instance that the builder, model and
     * presenter receive.
     */
    @JvmField
    var manager: SettingItemContext? = null

    /**
     * Null until onCreate assigns it; every later use goes through presenter!!, which throws
     * NullPointerException if reached before onCreate.
     */
    @JvmField
    var presenter: NotifySettingsPresenter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called, and the hidden debug item never
        // appears.
        setHasOptionsMenu(true)

        // One context wraps the app context and the notification settings store, and every object
        // built below receives it, so a flag flipped through one of them is read by the others.
        val settingItemContext = SettingItemContext(
            requireContext(),
            NotifySettingsStore(requireContext())
        )
        manager = settingItemContext
        val builder =
            SettingItemsBuilder(
                settingItemContext
            )
        val model =
            NotifyModel(
                settingItemContext,
                builder,
                DisposableHolder()
            )
        // The fragment passes itself as the SettingView, so the presenter's results come back
        // through setItemList, notifyAdapterChanged and the open and show methods below.
        presenter = NotifySettingsPresenter(
            this,
            model,
            settingItemContext,
            MemberPrefs()
        )
        val settingsPresenter = presenter!!

        // A null bundle marks a first creation, so the network requests run only then; after a
        // restore the list is only rebuilt from stored state.
        when (savedInstanceState) {
            null -> {
                val refereeModel = settingsPresenter.model
                val refereeCallback = RefereeProfileCallback(settingsPresenter)
                val refereeDisposables = refereeModel.disposables
                val shopId = AppConfig.instance.shopId
                val apiClient = TorlaNixApiClient.instance
                // The referee profile for the configured shop goes through the scheduler helper,
                // and the observer gets the model plus a callback bound to the presenter. The
                // returned disposable goes into the model's holder, which onDetach clears.
                val refereeDisposable = RxHelper.applySchedulers(apiClient.webApiService.getAppRefereeProfile(shopId))
                    .subscribeWith(RefereeProfileObserver(refereeModel, refereeCallback))
                refereeDisposables.disposables.add(refereeDisposable)

                val profileModel = settingsPresenter.model
                val profileCallback = PushProfileCallback(settingsPresenter)
                val memberPrefs = MemberPrefs()
                val profileDisposables = profileModel.disposables
                // This request is keyed by the device GUID from MemberPrefs, not by a member
                // session, so it also runs for guests.
                val deviceId = memberPrefs.getGuid()
                val profileDisposable = RxHelper.applySchedulers(apiClient.webApiService.getAllAppPhshProfileDataV2(deviceId))
                    .subscribeWith(PushProfileObserver(profileModel, profileCallback))
                profileDisposables.disposables.add(profileDisposable)

                settingsPresenter.loadEmailSetting()

                // Guests get all three email flags set to true. commit writes synchronously, so
                // the values are stored before any list is built from them.
                if (!SessionState.hasActiveSession()) {
                    val pref = settingsPresenter.model.state.context.settingsStore.preferences
                    val editor = pref.edit()
                    editor.putBoolean("pref_email_promotion", true)
                    editor.putBoolean("pref_email_price_drop", true)
                    editor.putBoolean("pref_email_trades_order", true)
                    editor.commit()
                }
            }
            else -> {
                // No requests run on a restore; onResume calls buildItems again as well.
                settingsPresenter.buildItems()
            }
        }

        // These sections feed the hidden debug list: onOptionsItemSelected turns them into labels
        // in list order, so a position in that dialog matches the section added at that position.
        // Ids 900 and 904 are added on every onCreate; in test mode 902, 905, 906, 909, 1001, 1002
        // and 1003 follow them in that order.
        val state = settingsPresenter.model.state
        state.sections.add(
            EmailLangOption(
                900,
                state.getString(StringResources.is_open_page_serial_mode)
            )
        )
        SettingItemFactory.addItem(904, ALIEN_TITLE, state.sections)

        if (AppConfig.instance.isTestMode) {
            state.sections.add(
                EmailLangOption(
                    902,
                    state.getString(StringResources.shop_home_page_config)
                )
            )
            state.sections.add(
                EmailLangOption(
                    905,
                    state.getString(StringResources.debug_cms_color_lock)
                )
            )
            //穿搭模組開關
            SettingItemFactory.addItem(
                906,
                "穿搭模組開關",
                state.sections
            )
            // 購物車 P0 開關
            SettingItemFactory.addItem(
                909,
                "購物車 P0 開關",
                state.sections
            )
            // qa環境切換開關
            SettingItemFactory.addItem(
                1001,
                "qa環境切換開關",
                state.sections
            )
            //Cms Title 開關
            SettingItemFactory.addItem(
                1002,
                "Cms Title 開關",
                state.sections
            )
            // Added after every other section in this method, so it is the last entry this method
            // adds.
            SettingItemFactory.addItem(
                1003,
                "冬眠提醒測試開關",
                state.sections
            )

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.settings_fragment, container, false)

        val recyclerView = view.findViewById<RecyclerView>(ViewIds.settings_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // Each row click from the adapter arrives in one of these handlers. Each handler reads
        // presenter!! at click time rather than capturing it when the listener is built.
        adapter.listener = object : SettingAdapter.SettingItemListener {
            override fun openLicenses() {
                // Goes through presenter.view, which is this fragment, instead of calling
                // openLicenses directly; the other open handlers use the same round trip.
                presenter!!.view.openLicenses()
            }

            override fun handleReferee() {
                val settingsPresenter = presenter!!
                val isLoggedIn = SessionState.hasActiveSession()
                // The network check comes before the session check, so an offline guest sees the
                // message in the row rather than the login screen.
                if (!NetworkUtils.isNetworkAvailable(settingsPresenter.store.appContext)) {
                    val model = settingsPresenter.model
                    val state = model.state
                    val message = model.store.appContext.resources.getString(StringResources.setting_referee_msg3)
                    // The referee row is the first item that shows a value
                    val refereeItem: SettingItem? = state.items.firstOrNull { it is SettingRowWithValue }
                    (refereeItem as? SettingRowWithValue)?.setSummary(message)
                    settingsPresenter.view.notifyAdapterChanged()
                    return
                }
                val store = settingsPresenter.store.settingsStore
                // When the store says the referee flow needs a login, a guest goes to the login
                // route with EnableInfoAction; otherwise the referee list opens for guests and
                // members alike, with the bind flag read from the store.
                if (store.isNewRefereeLogin()) {
                    if (isLoggedIn) {
                        settingsPresenter.view.openVelvoTia(store.isNewRefereeBindMan())
                    } else {
                        settingsPresenter.view.openProfileRoute()
                    }
                } else {
                    settingsPresenter.view.openVelvoTia(store.isNewRefereeBindMan())
                }
            }

            override fun clearCache() {
                presenter!!.view.clearCache()
            }

            override fun openServiceDescription() {
                presenter!!.view.openServiceDescription()
            }

            override fun handleCustomerService() {
                val settingsPresenter = presenter!!
                val store = settingsPresenter.model.state.context.settingsStore
                // Push switches all follow this order: the stored flag flips first, then
                // updatePushSwitch receives a notify type and a callback that holds the presenter.
                // Keys and types differ in name: pref_trades_order goes with TradesOrder,
                // pref_price_drop with TraceList, pref_cytero with CyteRo and pref_promotion with
                // Activity.
                store.toggleEmailPreference("pref_serv_reply", store.preferences)
                settingsPresenter.model.updatePushSwitch(
                    NotifyType.CustomerService,
                    CustomerServiceCallback(settingsPresenter)
                )
            }

            override fun handleEmailPromotion() {
                val settingsPresenter = presenter!!
                val state = settingsPresenter.model.state
                // For a guest nothing is flipped and the member login route opens. For a member,
                // the flag flips, the email notify data is rebuilt from it and updateEmailSetting
                // sends it. The trade order and price drop email handlers follow the same steps
                // with their own keys.
                if (SessionState.hasActiveSession()) {
                    val store = state.context.settingsStore
                    store.toggleEmailPreference("pref_email_promotion", store.preferences)
                    store.updateEmailNotifyData("pref_email_promotion", store.preferences)
                }
                if (SessionState.hasActiveSession()) {
                    settingsPresenter.updateEmailSetting()
                } else {
                    settingsPresenter.view.openMemberRoute()
                }
            }

            override fun handleSmsPromotion() {
                val settingsPresenter = presenter!!
                if (SessionState.hasActiveSession()) {
                    val store = settingsPresenter.model.state.context.settingsStore
                    // This handler never flips the flag itself. If the flag reads enabled, the
                    // confirmation dialog opens; if not, saveSettings runs at once.
                    if (store.isEmailEnabled("pref_sms_promote", store.preferences)) {
                        settingsPresenter.view.showSmsPromoteDialog()
                    } else {
                        settingsPresenter.saveSettings()
                    }
                } else {
                    settingsPresenter.view.openMemberRoute()
                }
            }

            override fun handleTradesOrder() {
                val settingsPresenter = presenter!!
                val store = settingsPresenter.model.state.context.settingsStore
                store.toggleEmailPreference("pref_trades_order", store.preferences)
                settingsPresenter.model.updatePushSwitch(
                    NotifyType.TradesOrder,
                    TradesOrderCallback(settingsPresenter)
                )
            }

            override fun handlePriceDrop() {
                val settingsPresenter = presenter!!
                val store = settingsPresenter.model.state.context.settingsStore
                store.toggleEmailPreference("pref_price_drop", store.preferences)
                settingsPresenter.model.updatePushSwitch(
                    NotifyType.TraceList,
                    PriceDropCallback(settingsPresenter)
                )
            }

            override fun handleCyteRo() {
                val settingsPresenter = presenter!!
                val store = settingsPresenter.model.state.context.settingsStore
                store.toggleEmailPreference("pref_cytero", store.preferences)
                settingsPresenter.model.updatePushSwitch(
                    NotifyType.CyteRo,
                    CyteRoCallback(settingsPresenter)
                )
            }

            override fun handleEmailTradesOrder() {
                val settingsPresenter = presenter!!
                val state = settingsPresenter.model.state
                if (SessionState.hasActiveSession()) {
                    val store = state.context.settingsStore
                    store.toggleEmailPreference("pref_email_trades_order", store.preferences)
                    store.updateEmailNotifyData("pref_email_trades_order", store.preferences)
                }
                if (SessionState.hasActiveSession()) {
                    settingsPresenter.updateEmailSetting()
                } else {
                    settingsPresenter.view.openMemberRoute()
                }
            }

            override fun checkUpdate() {
                val settingsPresenter = presenter!!
                val currentVersion = AppConfig.instance.versionName
                val latestVersion = UpdatePrefs.getInstance(settingsPresenter.store.appContext).appVersionName
                // A positive difference from parseVersion means the stored latest version is newer
                // than the running one; equal or older versions, and a newer one whose stored update
                // time is less than 12 hours old, fall through to the no-update dialog.
                if (settingsPresenter.parseVersionCode(latestVersion) - settingsPresenter.parseVersionCode(currentVersion) > 0) {
                    // Example: a stored updateTime of 100000 s becomes 100,000,000 ms, so the
                    // update dialog shows only once now reaches 143,200,000 ms.
                    val now = DateUtils.currentTimeMillis()
                    val lastShownTime = UpdatePrefs.getInstance(settingsPresenter.store.appContext).updateTime
                    // At least 12 hours since the update time the start stored with that version (in s)
                    if (now - lastShownTime * 1000L >= 43200000L) {
                        settingsPresenter.view.showUpdateDialog()
                        return
                    }
                }
                settingsPresenter.view.showNoUpdateDialog()
            }

            override fun openHome() {
                presenter!!.view.openHome()
            }

            override fun openSwitchEmailLang() {
                presenter!!.view.openSwitchEmailLang()
            }

            override fun handleEmailPriceDrop() {
                val settingsPresenter = presenter!!
                val state = settingsPresenter.model.state
                if (SessionState.hasActiveSession()) {
                    val store = state.context.settingsStore
                    store.toggleEmailPreference("pref_email_price_drop", store.preferences)
                    store.updateEmailNotifyData("pref_email_price_drop", store.preferences)
                }
                if (SessionState.hasActiveSession()) {
                    settingsPresenter.updateEmailSetting()
                } else {
                    settingsPresenter.view.openMemberRoute()
                }
            }

            override fun openPlayStore() {
                presenter!!.view.openPlayStore()
            }

            override fun handlePromotion() {
                val settingsPresenter = presenter!!
                val store = settingsPresenter.model.state.context.settingsStore
                store.toggleEmailPreference("pref_promotion", store.preferences)
                settingsPresenter.model.updatePushSwitch(
                    NotifyType.Activity,
                    PromotionCallback(settingsPresenter)
                )
            }

            override fun onNoAction() = Unit
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(StringResources.actionbar_title_setting)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuIds.setting_menu, menu)

        // If the menu has no hidden item, no long-press hook is installed. When the item is
        // present, a long press on its icon is treated as selecting it, which opens the debug
        // list.
        val settingMenu = menu.findItem(ViewIds.action_hidden) ?: return
        val mainItem = settingMenu.actionView.findViewById<View>(ViewIds.main_icon)
        mainItem.setOnLongClickListener {
            onOptionsItemSelected(settingMenu)
            // Returning true consumes the long press, so no ordinary click follows it.
            return@setOnLongClickListener true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // The first matching branch runs. A return from the email language screen reloads
            // email settings, a referral result reloads referee status only while a session
            // exists, and other request codes do nothing.
            requestCode == REQUEST_CODE_SWITCH_EMAIL_LANG -> {
                presenter!!.loadEmailSetting()
            }

            requestCode == REQUEST_CODE_FRIEND_REFERRAL && SessionState.hasActiveSession() -> {
                presenter!!.loadRefereeStatus(true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        sendGaScreenName(
            getString(StringResources.ga_screen_name_setting_page)
        )
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt each time the screen resumes, so rows show the stored values after
        // returning from screens opened here.
        presenter!!.buildItems()
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the holder's container, which collects the profile request disposables added in
        // onCreate.
        presenter!!.model.disposables.disposables.clear()
    }

    override fun setItemList(itemList: List<SettingItem>) {
        // The adapter's current list is emptied, then the new list is assigned, and
        // notifyDataSetChanged redraws every row because no per-item change is reported.
        adapter.items.clear()
        @Suppress("UNCHECKED_CAST")
        adapter.items = itemList as MutableList<SettingItem>
        adapter.notifyDataSetChanged()
    }

    override fun refreshItems() {
        presenter!!.buildItems()
    }

    override fun openVelvoTia(isRefereeMan: Boolean) {
        // The bind flag travels in the generated args bundle. The target screen is named by a
        // class string, and navigate gets no extra options.
        val exportArguments = VelvoTiaListFragmentArgs(isRefereeMan).toBundle()

        CouponRouteFactory.routeToContentFull(
            "com.torlanix.base.router.args.VelvoTiaListFragment",
            exportArguments
        ).navigate(requireContext(), null)
    }

    override fun openProfileRoute() {
        // The two login routes differ only in their extra: EnableInfoAction here, used from the
        // referee row, and DisableInfoAction in openMemberRoute, used from the email and SMS rows.
        CouponRouteFactory.routeLoginMain().apply {
            this.withExtras(EnableInfoAction)
        }
        .navigate(requireActivity(), null)
    }

    override fun openMemberRoute() {
        CouponRouteFactory.routeLoginMain().apply {
            this.withExtras(DisableInfoAction)
        }
        .navigate(requireActivity(), null)
    }

    override fun openServiceDescription() {
        // open service description fragment
        val fragmentActivity = requireActivity()
        // The service description and licenses screens both get the loadHomeBtn extra set to
        // false.
        val bundle = Bundle().apply {
            putBoolean("com.torlanix.extra.loadHomeBtn", false)
        }
        val route = ContentFragmentRoute.create(ServiceDescriptionFragment::class.java)
        route.extras = bundle
        route.launch(fragmentActivity)
    }

    override fun openPlayStore() {
        val intent =
            PlayStoreIntents.createPlayStoreIntent(requireActivity())
        requireActivity().startActivity(intent)
    }

    override fun openLicenses() {
        val fragmentActivity = requireActivity()
        val bundle = Bundle().apply {
            putBoolean("com.torlanix.extra.loadHomeBtn", false)
        }
        val route = ContentFragmentRoute.create(LicensesFragment::class.java)
        route.extras = bundle
        route.launch(fragmentActivity)

    }

    override fun openShopHomePageArrange() {
        // activity is null once the fragment is detached; in that case the method does nothing
        // instead of throwing as requireActivity would.
        val context: Context? = activity
        if (context != null) {
            val intent = Intent(context, ShopHomePageArrangeActivty::class.java)
            // On low memory, the main activity opens first and a toast shows before the activity starts; it
            // starts either way.
            if (MemoryUtils.isLowMemory()) {
                NavigationHelper.openMainActivity(context)
                Toast.makeText(context, context.getString(StringResources.low_memory), Toast.LENGTH_SHORT).show()
                context.startActivity(intent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyAdapterChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun showNoUpdateDialog() {
        DialogHelper.showOkDialog(
            requireContext(),
            requireContext().getString(StringResources.setting_no_update_dialog_message),
            null
        )
    }

    override fun showUpdateDialog() {
        // The integer given to SettingClickListener differs per dialog: 0 for the SMS dialog, 1
        // for the debug list, 2 here, and 3 and 4 for the two cart switch buttons.
        DialogHelper.showSingleButtonDialog(
            requireContext(),
            requireContext().getString(StringResources.setting_update_dialog_message),
            true,
            requireContext().getString(StringResources.setting_udpate_dialog_btn),
            SettingClickListener(this, 2)
        )
    }

    override fun showSmsPromoteDialog() {
        // Because the dialog cannot be cancelled, its single OK button is the only way to close
        // it, and that button calls the listener with 0.
        AlertDialog.Builder(requireContext())
            .setTitle(StringResources.setting_sms_promote_alert_title)
            .setMessage(StringResources.setting_sms_promote_alert_msg)
            .setPositiveButton(
                StringResources.ok,
                SettingClickListener(this, 0)
            )
            .setCancelable(false)
            .show()
    }

    override fun showError(failMsg: String) {
        // requireContext throws IllegalStateException when the fragment is detached, while
        // showToast passes the nullable activity to AppUtils instead.
        AppUtils.showShortToast(requireContext(), failMsg)
    }

    override fun showToast(message: String) {
        AppUtils.showShortToast(activity, message)
    }

    override fun clearCache() {
        // The in-memory image cache is cleared first. getInstalled() returns null when no HTTP
        // cache is installed; that failure, like an I/O error from delete, is caught and printed,
        // so the toast still shows.
        ImageLoader.getInstance(requireActivity()).memoryCache.clear()

        try {
            HttpResponseCache.getInstalled().delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppUtils.showShortToast(requireActivity(), getString(StringResources.setting_clear_temp_msg))
    }

    override fun openHome() {
        NavigationHelper.openPrivacy(requireActivity())
    }

    override fun openSwitchEmailLang() {
        val context = requireContext()
        val bundle = Bundle()
        val route = ContentFragmentRoute.create(SwitchEmailLangFragment::class.java)
        // The route gets an empty bundle, so unlike the service description and licenses screens,
        // no loadHomeBtn flag is set here.
        route.extras = bundle
        route.launch(context)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        if (id == ViewIds.action_hidden) {
            val settingsPresenter = presenter!!
            val sections = settingsPresenter.model.state.sections
            // A null or empty section list gives an empty array, and the debug dialog still opens
            // with no rows. Otherwise the labels are copied in list order, so each array index
            // matches its section's position.
            val titleItems: Array<String> = if (sections == null || sections.isEmpty()) {
                arrayOf()
            } else {
                Array(sections.size) { index -> sections[index].label }
            }
            settingsPresenter.view.showDebugItems(titleItems)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showCmsTitleDialog() {
        // Like the serial mode, color lock and outfit dialogs, this one gives each button a shared
        // listener object rather than a SettingClickListener.
        AlertDialog.Builder(requireContext())
            .setMessage("Cms title 開關")
            .setPositiveButton(getString(StringResources.open_mode), CmsTitleToggleDialogListener.INSTANCE)
            .setNegativeButton(getString(StringResources.close_mode), ButtonClickListener.DISABLE_CMS_TITLE)
            .show()
    }

    // region *** QaEnv ***

    override fun showQaEnvDialog() {
        QaEnvSettingDialogFragment().apply {
            // The settings page's activity: inside apply, a bare requireActivity() is the new, unattached dialog's.
            show(this@SettingsFragment.requireActivity().supportFragmentManager, "qa_env")
        }
    }

    // endregion

    override fun showNetworkDisabledDialog() {
        val message = getString(StringResources.setting_network_disable_msg)
        // setCanceledOnTouchOutside(false) applies to the dialog already shown: a touch outside it
        // does nothing, but the back key can still close it.
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(getString(StringResources.ok), null)
            .show()
            .setCanceledOnTouchOutside(false)
    }

    override fun showDebugItems(titleItems: Array<String>) {
        // setItems passes the tapped position within titleItems to the listener created with 1.
        AlertDialog.Builder(requireContext())
            .setItems(
                titleItems,
                SettingClickListener(
                    this,
                    1
                )
            )
            .show()
    }

    override fun showSerialModeDialog() {
        val message = getString(StringResources.is_open_page_serial_mode)
        val openText = getString(StringResources.open_serial_mode)
        val closeText = getString(StringResources.close_serial_mode)
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(openText, SerialModeDialogListener.OPEN)
            .setNegativeButton(closeText, SerialModeCloseListener.INSTANCE)
            .show()
    }

    override fun setWinterPromoteDelay() {
        val context = requireContext()
        if (AppConfig.instance.isTestMode) {
            // The lazy store is created on its first access, which is the next line, and
            // lastScheduledTime is reset to 0. The interval then toggles between 1 and 60: 1
            // becomes 60, while 60 or any other value becomes 1.
            val store by lazy { HibernationStore(context) }
            store.lastScheduledTime = 0L
            HibernationConfig.intervalSeconds = if (HibernationConfig.intervalSeconds == 1L) 60L else 1L
        }
        val intervalDays = HibernationConfig.intervalSeconds
        // The toast shows the current interval whether or not test mode changed it.
        Toast.makeText(requireContext(), "冬眠推播延遲設定為：$intervalDays 天", Toast.LENGTH_LONG)
            .show()
    }

    override fun showCmsColorLockDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(StringResources.debug_cms_color_lock))
            .setPositiveButton(getString(StringResources.open_mode),
                DialogButtonAction.settingsAction)
            .setNegativeButton(getString(StringResources.close_mode), DialogClickHandler.CLEAR_LINK_COLOR)
            .show()
    }

    override fun showCartP0Dialog() {
        AlertDialog.Builder(requireContext())
            .setMessage("購物車 P0 開關")
            .setPositiveButton(
                getString(StringResources.open_mode),
                SettingClickListener( this, 3 ))
            .setNegativeButton(
                getString(StringResources.close_mode),
                SettingClickListener( this, 4 ))
            .show()
    }

    override fun showTestDialog() {
        val builder = AlertDialog.Builder(requireContext())
        // The four option labels, the LocalePreferences instance and this fragment all go to
        // AlienOptionClickListener; the dialog is created and shown in a separate step.
        val appLang = LocalePreferences(requireContext())
        builder
            .setTitle("我要成為火星人")
            .setItems(
                arrayOf("火星人掰掰", "我要看 KEY 值", "字串抽了沒", "哪裡有破版"),
                AlienOptionClickListener(appLang,
                    this
                )
            )
        builder
            .create()
            .show()
    }

    override fun showOutfitModeDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage("穿搭模組開關")
            .setPositiveButton(getString(StringResources.open_mode),
                DialogClickListener.ixroRixInstance)
            .setNegativeButton(getString(StringResources.close_mode),
                DialogActionListener.CLEAR_STAFF_BOARD)
            .show()
    }

    override fun clearAllPreferences() {
        // activity!! throws if the fragment is detached. The twelve named files are cleared with
        // apply, which updates memory at once and writes to disk later, and the default
        // preferences are cleared the same way.
        val context = activity!!
        val pkgAppRater = context.getSharedPreferences("com.torlanix.utils.appRater", Context.MODE_PRIVATE)
        val pkgShared = context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)
        val pkgFavorite = context.getSharedPreferences("FavoritePreference", Context.MODE_PRIVATE)
        val pkgGcm = context.getSharedPreferences("TorlanixGCMRegister", Context.MODE_PRIVATE)
        val pkgBrivaNor = context.getSharedPreferences("com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE)
        val pkgMigration = context.getSharedPreferences("com.torlanix.app.migration", Context.MODE_PRIVATE)
        val pkgLbsData = context.getSharedPreferences("LbsDate", Context.MODE_PRIVATE)
        val pkgSearchResult = context.getSharedPreferences("com.torlanix.searchview.searchResult", Context.MODE_PRIVATE)
        val pkgMessage = context.getSharedPreferences("com.torlanix.notify.message", Context.MODE_PRIVATE)
        val pkgShopInfo = context.getSharedPreferences("com.torlanix.ShopInfo", Context.MODE_PRIVATE)
        val pkgShopContract = context.getSharedPreferences("com.torlanix.shopapp.ShopContractSettingUtils", Context.MODE_PRIVATE)
        val pkgUdidHelper = context.getSharedPreferences("udidhelper.udidsharepreference", Context.MODE_PRIVATE)

        listOf(
            pkgAppRater, pkgShared, pkgFavorite, pkgGcm, pkgBrivaNor, pkgMigration, pkgLbsData,
            pkgSearchResult, pkgMessage, pkgShopInfo, pkgShopContract, pkgUdidHelper
        ).forEach { pkg ->
            pkg.edit().apply { clear(); apply() }
        }

        PreferenceManager.getDefaultSharedPreferences(context).edit().apply {
            clear(); apply()
        }

        // The new id is written after the clears. getSharedPreferences returns the same instance
        // for the same name, so this edit lands on the shared file that was just cleared, and
        // commit writes it synchronously; writing it before the clears would erase it.
        val uuid = UUID.randomUUID().toString()
        context.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE).edit().apply {
            putString("com.torlanix.shopapp.pref.key.device.id", uuid)
            commit()
        }
    }

    companion object {
        /**
         * Request codes matched in onActivityResult; the referral code has an effect only while a
         * session exists.
         */
        private const val REQUEST_CODE_SWITCH_EMAIL_LANG = 9999

        /**
         * Label of the debug section with id 904, which onCreate adds on every creation.
         */
        private const val ALIEN_TITLE: String = "火星文 ALIEN"

        private const val REQUEST_CODE_FRIEND_REFERRAL = 9998

        const val INITIAL_VALUE = 0

    }

}
