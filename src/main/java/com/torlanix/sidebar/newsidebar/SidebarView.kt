/*
 * Shows the sidebar drawer as a multi-level list, passes list and lifecycle events to a presenter,
 * and turns clicked entries into navigation. The adapter's click listeners call navigate(), which
 * saves the target in the shared navigationState and marks it pending. Four dialog or no-op names
 * are then handled at once through doWhenItemClicked; every other name only shows the activity
 * toolbar and closes the drawer, so the state stays pending until some caller of the public
 * doWhenItemClicked takes it. doWhenItemClicked picks a branch by name: an activity, a dialog, an
 * external link, or navigateToFragment, which maps names to route actions. The presenter is used
 * from onViewCreated on, so it must be assigned before the view is created.
 */
package com.torlanix.sidebar.newsidebar

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import presenters.AppContextHolder
import com.torlanix.R
import analytics.AnalyticsTracker
import app.core.base.application.provider.ApplicationProvider
import app.config2.AppConfig
import app.core.base.module.NavigationDataProvider
import app.core.base.module.SidebarActionHolder
import app.core.base.module.action.SidebarAction
import app.core.base.ui.navigation.IntentAction
import app.core.base.ui.navigation.ServiceFragmentFactory
import app.core.base.ui.router.RouteAction
import app.core.base.ui.theme.ThemeKeys
import theme.ThemeManager
import display.DisplayUtils
import app.core.base.ui.theme.iconFontDrawable
import app.core.base.ui.theme.showAlertDialog
import app.core.common.ShopUrlHelper
import app.core.common.event.notify.NotifyEvent
import app.core.databinding.ActionbarRetailStoreServiceBinding
import app.core.databinding.SidebarLayoutBinding
import app.core.link.SidebarLinkResolver
import app.core.member.BarcodeLoginHelper
import app.core.notify.NotifyType
import app.core.qrcode.QrCodeGenerator
import app.core.route.FragmentRouteItem
import app.core.router.meta.factory.RouteMetaFactory
import app.core.service.GlobalNotifyHolder
import sidebar.SideBarItem as SidebarItem
import app.core.sidebar.presentation.NavigationClickListener
import app.core.sidebar.presentation.NavigationState
import app.core.sidebar.presentation.ServiceDropDownListener
import com.torlanix.base.views.dialog.LoadingDialogFragment
import app.core.sidebar.presentation.SidebarDrawerListener
import app.core.sidebar.presentation.SidebarPresenter
import app.core.sidebar.presentation.SidebarScrollListener
import app.core.sidebar.presentation.SidebarViewContract
import app.cache.gh.AppUtils
import app.core.util.Logger
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.torlanix.activity.ActivityDetailActivity
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.category.TelreMexFragment
import com.torlanix.category.salepagelisthistory.TelreMexHistoryFragment
import com.torlanix.fanpage.FanPageFragment
import com.torlanix.invitecode.InviteCodeFragment
import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import com.torlanix.notify.NotifyTabFragment
import com.torlanix.pelsato.newlocation.O2OLocationListFragment
import com.torlanix.reward.RewardPointListFragment
import com.torlanix.settings.SettingsFragment
import com.torlanix.settings.referee.VelvoTiaListFragment
import com.torlanix.shopinformation.ShopInformationTabFragment
import com.torlanix.ixrorix.IxroRixListFragment
import com.torlanix.switchCurrency.SwitchCurrencyFragment
import com.torlanix.switchlang.SwitchLangFragment
import com.torlanix.trace.TraceTelreMexFragment
import com.torlanix.web.FanPageWebFragment
import com.torlanix.web.WebViewContentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fragment side of the sidebar contract: the presenter drives the data, and this class owns the
 * views, the adapter listeners and the dispatch of navigation.
 */
class SidebarView : Fragment(), SidebarViewContract {

    /**
     * Assigned in onCreateView. The getContext override reads it, so using either before the view
     * exists throws.
     */
    lateinit var binding: SidebarLayoutBinding
    /**
     * Injected from outside. onViewCreated, onStart, onPause and onActivityResult all call it, so
     * it must be set before the view is created.
     */
    override lateinit var presenter: SidebarPresenter
    /**
     * Created in onViewCreated. onPause reads it to capture the scroll position, and parent clicks
     * use it to scroll.
     */
    lateinit var linearLayoutManager: LinearLayoutManager

    var animator: ValueAnimator? = null
    var alphaAnimator: ValueAnimator? = null
    var isAnimating = false
    /**
     * Set to true when the user taps the go-to-top button.
     */
    var scrolledToTopByUser = false
    /**
     * 用來記錄用戶點擊後所要顯示的 fragment 資訊
     */
    val navigationState = NavigationState()
    /**
     * currentPosition on the adapter marks the highlighted row. The click listeners update it
     * before they ask for a full rebind.
     */
    var adapter = SidebarAdapter()
    private val loadingDialog by lazy { LoadingDialogFragment() }

    /**
     * Returns the inflated root's context rather than the nullable host context. Calls made before
     * onCreateView fail on the uninitialized binding.
     */
    override fun getContext(): Context {
        return binding.root.context
    }

    /**
     * Only the login request code is passed to the presenter. Any other result goes only to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == LOGIN_ACTIVITY) {
            presenter.onLoginResult()
        }
    }

    /**
     * Inflated with attachToRoot false because the fragment framework attaches the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = SidebarLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Saves the selected parent, the highlighted row, and the first visible row with its pixel
        // offset, so the presenter can restore the exact scroll position later.
        presenter.saveListState(
                parentChoose = adapter.parentChooseItem,
                targetListAdapterPosition = adapter.currentPosition,
                lastFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition(),
                lastOffsetTop = linearLayoutManager.let { it ->
                    val view = it.findViewByPosition(it.findFirstVisibleItemPosition())
                    // The top of the first visible row relative to the list. For example, a row
                    // scrolled 40px above the edge gives -40. If no view is laid out for that
                    // position, 0 is used.
                    view?.top ?: 0
                }
        )
        // Pauses the presenter only after the list state has been handed over.
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads sidebar data on each resume and hides the host activity's toolbar, since the
        // sidebar shows its own toolbar.
        presenter.refresh()
        hideToolbar()
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
        // The listeners are assigned on every onStart, so each new set replaces the previous one
        // on the same adapter.
        adapter.levelClickListener = object : SidebarAdapter.LevelClickListener {
            override fun onChildItemClick(currentListAdapterPosition: Int, parentChooseGroupPosition: Int, targetChooseChildPosition: Int) {
                adapter.currentPosition = currentListAdapterPosition
                // Rebinds every row so the previously highlighted row loses its highlight.
                adapter.notifyDataSetChanged()
                presenter.selectChildItem(
                        currentListAdapterPosition,
                        parentChooseGroupPosition,
                        targetChooseChildPosition
                )
            }

            override fun onParentItemClick(currentListAdapterPosition: Int, parentSidebar: SidebarItem, nextList: List<SidebarItem>, level: Int) {
                adapter.currentPosition = currentListAdapterPosition
                adapter.notifyDataSetChanged()
                // Expands the child list first, then scrolls so the clicked parent sits at the
                // very top (offset 0).
                presenter.expandChildList(currentListAdapterPosition, nextList, level)
                linearLayoutManager.scrollToPositionWithOffset(currentListAdapterPosition, 0)
            }

            // Level clicks are ignored.
            override fun onLevelClick(wantToStartThisLevelIndex: Int) {
            }
        }
        adapter.navigateListener = object : SidebarAdapter.NavigateListener {
            override fun onNavigate(navigateName: String, bundle: Bundle?, level: Int) {
                // A missing bundle becomes an empty one because navigate and the later dispatch
                // require a non-null bundle.
                val parametersBundle = bundle ?: Bundle()
                navigate(navigateName, parametersBundle, level)
            }

            override fun onTrackEvent(category: String, action: String, label: String, gaSidebar: String) {
                AnalyticsTracker.getInstance().trackFaEvent(category, action, label, getString(R.string.fa_sidebar), null, gaSidebar)
            }
        }
        adapter.topAreaClickListener = object : SidebarTopAreaView.OnTopAreaClickListener {
            override fun onHistoryClick() { // 購買記錄
                AnalyticsTracker.getInstance().trackFaEvent(
                        getString(R.string.fa_side_bar_item),
                        null,
                        getString(R.string.ga_sidebar_action_history),
                        getString(R.string.fa_sidebar),
                        null,
                        null
                )
                AnalyticsTracker.getInstance().trackGaEvent(getString(R.string.ga_sidebar_category), getString(R.string.ga_sidebar_action_history))
                // navigate records the history screen as pending. The explicit closeDrawer also
                // closes the drawer for this top-area entry.
                navigate(TelreMexHistoryFragment::class.java.name, Bundle(), 0)
                closeDrawer(true)
            }

            override fun onAnnouncementClick() { // 公告通知
                AnalyticsTracker.getInstance().trackFaEvent(
                        getString(R.string.fa_side_bar_item),
                        null,
                        getString(R.string.fa_side_bar_item_announce),
                        getString(R.string.fa_sidebar),
                        null,
                        null
                )
                AnalyticsTracker.getInstance().trackGaEvent(getString(R.string.ga_sidebar_category), getString(R.string.ga_action_notify_announcement))
                navigate(NotifyTabFragment::class.java.name, Bundle(), 0)
                closeDrawer(true)
            }

            override fun onCyteRoClick() { // 購物專屬優惠券

                // This handler does not call closeDrawer itself. The drawer closes through
                // navigate's default branch.
                val cyteroSidebar = NavigationDataProvider.cyteroModule()
                AnalyticsTracker.getInstance().trackFaEvent(
                        getString(R.string.fa_side_bar_item),
                        null,
                        getString(R.string.fa_side_bar_item_cytero),
                        getString(R.string.fa_sidebar),
                        null,
                        null
                )
                AnalyticsTracker.getInstance().trackGaEvent(
                        getString(R.string.ga_sidebar_category),
                        getString(R.string.ga_sidebar_action_cytero)
                )
                navigate(cyteroSidebar.getNavigateName(), Bundle(), 0)
            }

            override fun onIxroRixClick() { // 品牌人物誌
                AnalyticsTracker.getInstance().trackFaEvent(
                        getString(R.string.fa_side_bar_item),
                        null,
                        getString(R.string.ga_sidebar_action_staff_board),
                        getString(R.string.fa_sidebar),
                        null,
                        null
                )
                navigate(IxroRixListFragment::class.java.name, Bundle(), 0)
                closeDrawer(true)
            }

            override fun onPromotionClick() { // 現在優惠
                val promotionSideBarItem = NavigationDataProvider.promotionModule()

                // When no promotion module exists, no event is tracked and nothing is navigated,
                // but the drawer still closes.
                if (promotionSideBarItem != null) {
                    AnalyticsTracker.getInstance().trackFaEvent(
                            getString(R.string.fa_side_bar_item),
                            null,
                            getString(R.string.fa_side_bar_item_promotion),
                            getString(R.string.fa_sidebar),
                            null,
                            null
                    )
                    AnalyticsTracker.getInstance().trackGaEvent(
                            getString(R.string.ga_sidebar_category),
                            getString(R.string.ga_sidebar_action_promotion)
                    )
                    navigate(promotionSideBarItem.getNavigateName(), Bundle(), 0)
                }
                closeDrawer(true)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /**
         * 初始化 Toolbar
         */
        super.onViewCreated(view, savedInstanceState)
        // Looks up the toolbar inside the sidebar's own layout, not the activity's toolbar.
        val toolbar = binding.root.findViewById<Toolbar>(R.id.activity_main_toolbar)

        toolbar.navigationIcon = iconFontDrawable(context,
                iconPlaceholderSrcResId = R.string.icon_common_back,
                placeHolderColor = ThemeManager.getInstance().getThemeColor(ThemeKeys.navigationIconColorKey(), R.color.default_sub_theme_color))
        toolbar.setTitleTextColor(ThemeManager.getInstance().getThemeColor(ThemeKeys.titleTextColorKey(), R.color.default_sub_theme_color))
        toolbar.setBackgroundColor(ThemeManager.getInstance().getThemeBackgroundColor(ThemeKeys.backgroundColorKey(), R.color.default_main_theme_color))
        // Exactly one toolbar header is added: a service drop-down for retail store service, a
        // toggle logo layout, or the application logo image.
        if (AppConfig.isRetailStoreService()) {
            val serviceDropDownToolbarLayoutBinding = ActionbarRetailStoreServiceBinding.inflate(LayoutInflater.from(context))

            val titleColor = ThemeManager.getInstance().getThemeColor(ThemeKeys.titleTextColorKey(), R.color.default_sub_theme_color)
            serviceDropDownToolbarLayoutBinding.serviceTitle.setTextColor(titleColor)
            serviceDropDownToolbarLayoutBinding.serviceSubtitle.setTextColor(titleColor)

            toolbar.addView(serviceDropDownToolbarLayoutBinding.root)
            // The drop-down gets the service list, the currently selected service and the header
            // binding, so it can update the title and subtitle views.
            binding.serviceDropDownView.bindServices(
                    presenter.getServiceList(),
                    GlobalNotifyHolder.getCurrentService(),
                    serviceDropDownToolbarLayoutBinding)

            binding.serviceDropDownView.setListener(ServiceDropDownListener(this))
        } else if (AppConfig.isLogoToggleEnabled()) {
            toolbar.addView(LayoutInflater.from(context).inflate(R.layout.actionbar_logo_toggle, null))
        } else {
            val iv = ImageView(context)
            iv.setImageDrawable(ApplicationProvider.getInstance().getLogoDrawable())
            toolbar.addView(iv)
        }

        toolbar.setNavigationOnClickListener(NavigationClickListener(this))

        val bundle = arguments
        // The top margin is changed only when the caller supplied the key. For example, 24 places
        // the toolbar 24px below the parent's top.
        if (bundle != null && bundle.containsKey(BUNDLE_KEY_TOP_PADDING)) {

            val topPadding = bundle.getInt(BUNDLE_KEY_TOP_PADDING, 0)

            // Clones the current constraints, replaces the toolbar's top connection with one that
            // carries the margin, and applies the result back to the same root.
            ConstraintSet().run {
                clone(binding.root)
                connect(toolbar.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, topPadding)
                applyTo(binding.root)
            }
        }

        (activity as? NyBaseDrawerActivity)?.let { activity ->
            activity.drawerLayout?.let {
                // A drawer listener is attached only when the host is a NyBaseDrawerActivity with
                // a drawer layout.
                it.addDrawerListener(SidebarDrawerListener(this))
            }
        }

        /**
         * 初始化 Sidebar 表單
         */
        val kv = binding.sidebarGoToTop

        binding.sidebarRecyclerView.run {

            // Kept in a field so that onPause and the parent-click scroll can use the same
            // manager.
            linearLayoutManager = LinearLayoutManager(context)

            layoutManager = linearLayoutManager
            adapter = this@SidebarView.adapter
            // The scroll listener gets the go-to-top button so it can control that button while
            // the list scrolls.
            addOnScrollListener(SidebarScrollListener(this@SidebarView, kv))
        }
        binding.sidebarGoToTop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.sidebarRecyclerView.smoothScrollToPosition(0)
                // The button is hidden at once instead of waiting for the smooth scroll to reach
                // the top.
                binding.sidebarGoToTop.imageAlpha = 0
                binding.sidebarGoToTop.visibility = View.GONE
                scrolledToTopByUser = true
            }
        })

        // Called after the adapter and layout manager are attached, so loaded items have a list to
        // fill.
        presenter.loadSidebar()

        if (AppConfig.isRetailStoreService()) {
            // Retail only. Each notify event reloads the service list. The observer is tied to the
            // view lifecycle, so it stops when the view is destroyed.
            GlobalNotifyHolder.getNotifyLiveData().observe(viewLifecycleOwner, Observer<NotifyEvent> {
                presenter.reloadService()
            })
        }
    }

    /**
     * Does nothing when the view's context is not a NyBaseDrawerActivity.
     */
    private fun hideToolbar() {
        (context as? NyBaseDrawerActivity)?.run {
            toolbar.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Request code matched in onActivityResult.
         */
        private const val LOGIN_ACTIVITY = 1233
        private const val BUNDLE_KEY_TOP_PADDING = "bundle.key.top.padding"
        /**
         * Names that are not fragment class names. navigate and doWhenItemClicked match them to
         * pick special handling.
         */
        private const val NON_NAVIGATION_NAVIGATE_NAME = "NonNavigation"
        private const val SHOW_SHARE_DIALOG_NAVIGATE_NAME = "ShareDialog"
        private const val SHOW_MEMBER_BARCODE_NAVIGATE_NAME = "BarcodeDialog"
        private const val SHOW_SHARE_WITH_BADGES = "ShareWithBadge"
        private const val SIDEBAR_ADD_LINE_NAVIGATE_NAME = "sidebaraddLine"
        private const val CUSTOM_SIDEBAR_NAVIGATE_NAME = "CustomSidebar"
    }

    /**
     * position is stored as the row to highlight when the pending navigation runs.
     */
    private fun navigate(navigateName: String, bundle: Bundle, position: Int) {
        navigationState.let {
            it.navigateName = navigateName
            it.bundle = bundle
            it.position = position

            it.isPending = true
        }

        // The share, barcode, badge-share and no-op names run in place with the drawer left open.
        // Any other name shows the activity toolbar and closes the drawer, and its navigationState
        // stays pending.
        when (navigateName) {
            NON_NAVIGATION_NAVIGATE_NAME, SHOW_SHARE_DIALOG_NAVIGATE_NAME, SHOW_MEMBER_BARCODE_NAVIGATE_NAME, SHOW_SHARE_WITH_BADGES -> {
                doWhenItemClicked(navigationState)
            }
            else -> {
                (context as? NyBaseDrawerActivity)?.run {
                    toolbar.visibility = View.VISIBLE
                }
                closeDrawer(true)
            }
        }
    }

    /**
     * Acts only if the drawer is currently open. The flag is set on the activity before the close
     * call.
     */
    private fun closeDrawer(isOpenDrawerCaseEnable: Boolean) {
        (context as? NyBaseDrawerActivity)?.let {
            if (it.drawerLayout.isDrawerOpen(it.drawerView)) {
                it.openDrawerCaseEnabled = isOpenDrawerCaseEnable
                it.drawerLayout.closeDrawer(it.drawerView)
            }
        }
    }

    /**
     * 執行導航至各Fragment動作
     *
     * @param navigationState [NavigationState]
     */
    fun doWhenItemClicked(navigationState: NavigationState) {

        // Reads from the state passed in, which need not be this fragment's own navigationState
        // field.
        val navigateName = navigationState.navigateName
        val bundle = navigationState.bundle
        val selectedPosition = navigationState.position

        // The highlight and the cleared pending flag are applied before the branch is chosen, so
        // even branches that do nothing mark the state as consumed.
        adapter.currentPosition = selectedPosition
        adapter.notifyDataSetChanged()
        navigationState.isPending = false

        // Branches are tested in order. A missing promotion or coupon module yields null, which
        // never equals the non-null name, so the check moves on to the next branch.
        when {
            navigateName == NavigationDataProvider.promotionModule()?.getNavigateName() -> {
                NavigationDataProvider.promotionModule()?.let {
                    navigateToFragment(it.getNavigateName(), Bundle())
                }
            }
            // E_COUPON
            navigateName == NavigationDataProvider.cyteroModule()?.getNavigateName() -> {
                NavigationDataProvider.cyteroModule()?.let {
                    navigateToFragment(it.getNavigateName(), Bundle())
                }
            }
            // 公告通知
            navigateName == NotifyTabFragment::class.java.name -> {
                navigateToFragment(NotifyTabFragment::class.java.name, Bundle())
            }
            // 購買記錄
            navigateName == TelreMexHistoryFragment::class.java.name -> {
                navigateToFragment(TelreMexHistoryFragment::class.java.name, Bundle())
            }
            // 【社群行銷】邀請好友
            navigateName == InviteCodeFragment::class.java.name -> {
                navigateToFragment(InviteCodeFragment::class.java.name, Bundle())
            }
            navigateName == ActivityDetailActivity::class.java.name -> {
                // The stored bundle is passed to the activity as its extras.
                val intent = Intent(context, ActivityDetailActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            navigateName == SHOW_SHARE_DIALOG_NAVIGATE_NAME -> {
                // Launched in the fragment's lifecycle scope on the main dispatcher, so the work
                // is cancelled when the fragment is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    presenter.share()
                }
            }
            navigateName == SHOW_MEMBER_BARCODE_NAVIGATE_NAME -> {
                hideToolbar()
                // The barcode shows only when both cached preference strings are non-empty. A
                // missing key reads as "" and leads to the login alert.
                var hasBarCodeInfoInCache = false
                val sp = PreferenceManager.getDefaultSharedPreferences(context)
                if (sp.getString("com.login.member.barcode", "").orEmpty().isNotEmpty()) {
                    if (sp.getString("com.login.member.barcodetype", "").orEmpty().isNotEmpty()) {
                        hasBarCodeInfoInCache = true
                    }
                }
                if (hasBarCodeInfoInCache) {
                    // 顯示會員條碼
                    val loginHelper = BarcodeLoginHelper()
                    loginHelper.showBarcode(activity)
                } else {
                    showAlertDialog(context, getString(R.string.sidebar_item_member_barcode), getString(R.string.alertdialog_message_login_and_fill_data), null)
                }
            }
            navigateName == WebViewContentActivity::class.java.name -> {
                val intent = Intent(context, WebViewContentActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            navigateName == SIDEBAR_ADD_LINE_NAVIGATE_NAME -> {
                // Needs the host activity's private preferences. If the CRM code key is absent, no
                // link opens, but the drawer still closes.
                activity?.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)?.let {
                    if (it.contains("com.torlanix.shop.onlineCRMCode")) {
                        // The stored code is appended directly to the fixed URL prefix.
                        val url = StringBuilder("http://line.naver.jp/ti/p/")
                                .append(it.getString("com.torlanix.shop.onlineCRMCode", ""))
                                .toString()
                        val uri = Uri.parse(url)
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
                closeDrawer(true)
            }
            navigateName == VelvoTiaListFragment::class.java.name -> {
                hideToolbar()
                // Hides the toolbar, lets the presenter show the list, and then closes the drawer.
                presenter.showVelvoTiaList()
                closeDrawer(true)
            }
            navigateName == SHOW_SHARE_WITH_BADGES -> {
                hideToolbar()
                // Builds a share dialog showing a QR code of the shop URL. The window is sized to
                // 300 by 495 dp after show() has created it.
                activity!!.let { activity ->
                    val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val dialog = AlertDialog.Builder(activity).create()
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.show()

                    dialog.window!!.let { window ->

                        window.setLayout(
                                DisplayUtils.dpToPx(300f, AppContextHolder.getAppResources().displayMetrics),
                                DisplayUtils.dpToPx(495f, AppContextHolder.getAppResources().displayMetrics))

                        window.setGravity(Gravity.CENTER)
                        // Passing 0 as the value with the blur mask clears the blur-behind flag.
                        window.setFlags(0, WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
                        window.setContentView(R.layout.share_app_dialog)
                        val qrCodeLayout = window.findViewById<LinearLayout>(R.id.share_qrcode_layout)
                        val qrCodeView = window.findViewById<View>(R.id.share_app_qrcodeview) as ImageView
                        val shopNameTxt = window.findViewById(R.id.share_app_shop_name) as TextView
                        // The shop id becomes the analytics label for the share event.
                        val text = StringBuilder().append(AppConfig.shopId)
                        AnalyticsTracker.getInstance().trackGaEventWithLabel(activity.getString(R.string.ga_category_share_siedbar), activity.getString(R.string.ga_action_share), text.toString())
                        val titleText = window.findViewById<View>(R.id.textView1) as TextView
                        titleText.text = activity.getString(R.string.action_share_qrcode)
                        qrCodeLayout.visibility = View.VISIBLE
                        shopNameTxt.text = AppContextHolder.context.getString(R.string.app_name)
                        val url: String

                        // The custom domain is used only when it is enabled and non-empty.
                        // Otherwise the default domain is used, and the shop path is appended in
                        // both cases.
                        if (AppConfig.hasCustomDomain() && !AppConfig.getCustomDomain().isEmpty()) {
                            url = "http://" + AppConfig.getCustomDomain() + ShopUrlHelper.getShopPath()
                        } else {
                            url = "http://" + AppConfig.getDomain() + ShopUrlHelper.getShopPath()
                        }
                        val display = wm.defaultDisplay
                        val point = Point()
                        display.getSize(point)
                        val width = point.x
                        val height = point.y
                        // The QR side is three quarters of the smaller screen side, in integer
                        // math. For example, 1080x1920 gives 1080*3/4 = 810 px.
                        var smallerDimension = if (width < height) width else height
                        smallerDimension = smallerDimension * 3 / 4

                        val barcodeFormat = BarcodeFormat.QR_CODE
                        val qrCodeEncoder = QrCodeGenerator(url, null,
                                "TEXT_TYPE", "QR_CODE", smallerDimension)
                        try {
                            val bitmap = qrCodeEncoder.encodeAsBitmap()
                            qrCodeView.setImageBitmap(bitmap)
                        } catch (e: WriterException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            navigateName == CUSTOM_SIDEBAR_NAVIGATE_NAME -> {
                // An absent or empty URL, or a missing action factory, does nothing in this branch
                // and leaves the drawer open.
                val targetUrl = bundle.getString("com.torlanix.cms.customlinkurl")
                if (targetUrl != null && targetUrl.isNotEmpty()) {
                    SidebarActionHolder.actionFactory?.let { sidebarActionFactory ->

                        val sidebarAction = (sidebarActionFactory as SidebarLinkResolver).resolve(targetUrl)

                        if (null != sidebarAction) {
                            sidebarAction.navigate(context)
                        } else {
                            // When the URL resolves to no action, a supported URL opens inside the
                            // app through the host activity, and any other URL opens in a browser.
                            if (AppUtils.isSupportedUrl(targetUrl, false)) {
                                AppUtils.openUrl(context as FragmentActivity, targetUrl)
                            } else {
                                AppUtils.openBrowser(context, targetUrl, false)

                            }
                        }
                        closeDrawer(true)
                    }
                }
            }
            // The no-op name only writes a log line. The highlight and the pending flag were
            // already updated above.
            navigateName == NON_NAVIGATION_NAVIGATE_NAME -> Logger.log("[SidebarView] clicked NON_NAVIGATION_NAVIGATE_NAME")
            else -> {
                // Any other name is treated as a route target, followed by closing the drawer.
                navigateToFragment(navigateName, bundle)
                closeDrawer(true)
            }
        }
    }

    /**
     * Maps a navigate name to a SidebarAction. An unknown name gives null and nothing happens. The
     * fixed class names are matched before the module names, so the first match wins.
     */
    private fun navigateToFragment(navigateName: String, bundle: Bundle?) {
        activity?.let { activity ->
            val sidebarAction: SidebarAction? = when (navigateName) {
                // Some targets carry the given bundle into their route; others, such as the
                // AppUtils routes without arguments, ignore it.
                TelreMexFragment::class.java.name -> AppUtils.telreMexRoute(bundle)
                SettingsFragment::class.java.name -> FragmentRouteItem.of(SettingsFragment::class.java).apply { this.bundle = bundle }
                FanPageWebFragment::class.java.name -> AppUtils.webFragmentRoute(FanPageWebFragment::class.java, bundle)
                FanPageFragment::class.java.name -> FragmentRouteItem.of(FanPageFragment::class.java).apply { this.bundle = bundle }
                RewardPointListFragment::class.java.name -> FragmentRouteItem.of(RewardPointListFragment::class.java).apply { this.bundle = bundle }
                "CouponListDestinationStore" -> RouteAction(RouteMetaFactory.create("list", "coupon"))
                O2OLocationListFragment::class.java.name -> AppUtils.o2oLocationListRoute(AppConfig.shopId)
                BrivaNorFragmentV2::class.java.name -> AppUtils.brivaNorRoute()
                TraceTelreMexFragment::class.java.name -> AppUtils.traceTelreMexRoute()
                NotifyTabFragment::class.java.name -> AppUtils.notifyTabRoute(NotifyType.NormalMessage)
                TelreMexHistoryFragment::class.java.name -> AppUtils.telreMexHistoryRoute()
                InviteCodeFragment::class.java.name -> AppUtils.inviteCodeRoute()
                ShopInformationTabFragment::class.java.name -> FragmentRouteItem.of(ShopInformationTabFragment::class.java).apply { this.bundle = bundle }
                // A module that is absent yields a null branch value, which never matches the
                // non-null name.
                NavigationDataProvider.featureModule?.getNavigateName() -> ServiceFragmentFactory.createServiceRoute()
                NavigationDataProvider.cyteroModule()?.getNavigateName() -> RouteAction(RouteMetaFactory.create("list", null))
                NavigationDataProvider.promotionModule()?.getNavigateName() -> ServiceFragmentFactory.createPromotionRoute()
                // The info module is opened through an implicit VIEW intent. Its URI is built from
                // a scheme string resource, and the bundle is passed as extras when present.
                NavigationDataProvider.infoModule()?.getNavigateName() -> {
                    val scheme = ServiceFragmentFactory.context.getString(R.string.scheme_infomodule_list)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(String.format(IntentAction.URI_FORMAT, scheme))
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    if (bundle != null) {
                        intent.putExtras(bundle)
                    }
                    IntentAction(intent)
                }
                SwitchLangFragment::class.java.name -> FragmentRouteItem.of(SwitchLangFragment::class.java).apply { this.bundle = bundle }
                SwitchCurrencyFragment::class.java.name -> FragmentRouteItem.of(SwitchCurrencyFragment::class.java).apply { this.bundle = bundle }
                IxroRixListFragment::class.java.name -> AppUtils.ixroRixListRoute()
                else -> null
            }
            // Runs only while the fragment is attached to an activity; the action navigates from
            // that activity.
            sidebarAction?.navigate(activity)
        }
    }

}
