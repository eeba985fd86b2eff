package com.torlanix.navigationpage

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import barcode.BarcodeBitmapTask
import barcode.BarcodeGenerator
import app.aldalor.RetailStorePrefs
import app.api.url.ApiUrls
import app.brivanor.BarCodeDialog
import app.cache.gh.DialogHelper
import app.cache.gh.NavigationHelper
import app.cache.gh.NotifyMessageParser
import app.config2.AppConfig
import app.lifecycle.ModuleHolder
import app.cytero.CyteRoPreferences
import app.membership.MemberPreferenceStore
import app.notify.settings.NotifySettingsStore
import app.resources8.StringResourceIds
import app.route.args.CouponRouteFactory
import app.sidebar.SidebarCache
import app.sidebar.SidebarLoadState
import app.ui.openUrl
import app.velvotia.NavigationClickListener
import app.velvotia.NavigationObserver
import app.velvotia.ScrollVisibilityListener
import app.velvotia.ServicePageClickHandler
import app.velvotia.ShareHomeLinkCoroutine
import app.velvotia.SidebarViewModel
import app.velvotia.VelvoTiaViewModelFactory
import com.torlanix.R
import com.google.zxing.BarcodeFormat
import com.torlanix.activity.ActivityDetailActivity
import com.torlanix.data.model.cms.attribute.customsidebar.CustomSideBarFirstLevel
import com.torlanix.databinding.NavigationPageFragmentBinding
import navigationactions.ContentFragmentNavigationAction
import com.torlanix.settings.referee.VelvoTiaListFragment
import com.torlanix.sidebar.newsidebar.SidebarAdapter
import com.torlanix.web.WebViewContentActivity
import currency.CurrencySettings
import display.DisplayUtils
import kotlinx.coroutines.launch
import router2.routeToContentFull
import sidebar.SideBarItem

/**
 * The sidebar shown as a page of its own: the list built by [SidebarViewModel], a go-to-top
 * button, the service drop-down and a progress bar for the share link. The view model's data
 * reaches the page through [NavigationObserver]s, one type per value.
 */
class NavigationPageFragment : Fragment(), SidebarAdapter.SidebarNavigationListener, SidebarAdapter.ExpandListener {

    lateinit var binding: NavigationPageFragmentBinding
    lateinit var viewModel: SidebarViewModel
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var progressBar: ProgressBar
    lateinit var notifySettingsStore: NotifySettingsStore
    val adapter = SidebarAdapter()

    /** True when the shop offers more than one language, so the language row is listed. */
    var sidebarType = false

    /** True when the shop offers more than one currency, so the currency row is listed. */
    var sidebarMode = false

    var refereeListFlag = false
    var isGoToTopClicked = false
    var fadeInAnimator: ValueAnimator? = null
    var fadeOutAnimator: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NavigationPageFragmentBinding.inflate(inflater, container, false)
        progressBar = binding.sidebarProgressBar
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        notifySettingsStore = NotifySettingsStore(context)
        val currencySettings = CurrencySettings(context)
        sidebarType = currencySettings.getStoreSupportedLangTypeList().size > 1
        sidebarMode = currencySettings.getStoreSupportedCurrencyLangList().size > 1

        // The toolbar sits below the status bar by the padding the caller passes.
        arguments?.takeIf { it.containsKey(BUNDLE_KEY_TOP_PADDING) }?.let {
            binding.root.setPadding(0, it.getInt(BUNDLE_KEY_TOP_PADDING, 0), 0, 0)
        }
        binding.navigationPageToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        binding.navigationPageToolbar.setNavigationOnClickListener(NavigationClickListener(this, 1))

        viewModel = ViewModelProvider(
            this,
            VelvoTiaViewModelFactory(SidebarLoadState(), CyteRoPreferences(context), RetailStorePrefs.getInstance(context))
        ).get(SidebarViewModel::class.java)

        linearLayoutManager = LinearLayoutManager(context)
        adapter.navigationListener = this
        adapter.expandListener = this
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(ScrollVisibilityListener(this, binding.goToTop))
        binding.goToTop.setOnClickListener(NavigationClickListener(this, 0))
        binding.serviceDropDownView.setListener(ServicePageClickHandler(this))

        val owner = viewLifecycleOwner
        viewModel.shortLinkLoadingLive.observe(owner, NavigationObserver(this, 1))
        viewModel.refereeFlagLive.observe(owner, NavigationObserver(this, 2))
        viewModel.refereeInfoLive.observe(owner, NavigationObserver(this, 3))
        viewModel.apiErrorLive.observe(owner, NavigationObserver(this, 4))
        viewModel.cmsErrorLive.observe(owner, NavigationObserver(this, 5))
        viewModel.shortLinkLive.observe(owner, NavigationObserver(this, 6))
        viewModel.sidebarItemsLive.observe(owner, NavigationObserver(this, 7))
        viewModel.resetSidebar.observe(owner, NavigationObserver(this, 8))
        viewModel.refreshLive.observe(owner, NavigationObserver(this, 9))
        viewModel.refereeFlagLive.observe(owner, NavigationObserver(this, 10))

        viewModel.buildSidebarItems(sidebarType, sidebarMode)
        viewModel.loadSidebarConfig()
    }

    override fun onPause() {
        super.onPause()
        // The expansion, selection and scroll position are kept so the list can be restored.
        SidebarCache.ids = ArrayList(adapter.expandedPositions)
        SidebarCache.lastLoadedId = SidebarAdapter.selectedPosition
        val first = linearLayoutManager.findFirstVisibleItemPosition()
        SidebarCache.lastOffset = first
        SidebarCache.count = linearLayoutManager.findViewByPosition(first)?.top ?: 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOGIN_REQUEST_CODE) {
            viewModel.refreshSidebar(sidebarType, sidebarMode)
        }
    }

    fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    override fun navigate(navigateName: String?, bundle: Bundle?, position: Int) {
        SidebarAdapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        val arguments = bundle ?: Bundle()
        when (navigateName) {
            null, NON_NAVIGATION -> Unit
            SHARE_DIALOG -> viewLifecycleOwner.lifecycleScope.launch {
                ShareHomeLinkCoroutine(this@NavigationPageFragment).shareHomeLink()
            }
            VelvoTiaListFragment::class.java.name -> viewModel.loadVelvoTiaSetting()
            // The member's code shows only once the member zone has stored it and its type.
            MEMBER_BARCODE -> MemberPreferenceStore(requireContext()).let { store ->
                if (!store.getBarcode().isNullOrEmpty() && !store.getBarcodeType().isNullOrEmpty()) {
                    BarCodeDialog().showDialog(requireActivity())
                } else {
                    DialogHelper.showAlertDialog(context, getString(R.string.sidebar_item_member_barcode),
                        getString(R.string.alertdialog_message_login_and_fill_data), null, null, null, null, null)
                }
            }
            // The add-LINE-friend row opens the shop's LINE account once the shop page has stored its code.
            ADD_LINE -> requireContext().getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)
                .getString("com.torlanix.shop.onlineCRMCode", null)
                ?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://line.naver.jp/ti/p/$it"))) }
            // The coupon centre on its list tab, coupon sub tab (the store's coupons when the shop has them).
            COUPON_LIST -> CouponRouteFactory.routeCouponMain("list", "coupon").navigate(requireContext(), null)
            // A custom link: the app's link router first; a shop link it can't route opens by its intent, any
            // other link in the web view. An empty link, or no router, does nothing.
            CUSTOM_LINK -> arguments.getString(CustomSideBarFirstLevel.BUNDLE_KEY_LINK_URL)?.takeIf { it.isNotEmpty() }?.let { url ->
                ModuleHolder.module?.let { router ->
                    val action = router.toRouteFromUrl(url)
                    when {
                        action != null -> action.launch(requireContext())
                        NotifyMessageParser.isRefPath(url, false) -> requireActivity().openUrl(url)
                        else -> NavigationHelper.openWebView(requireContext(), url, false)
                    }
                }
            }
            SHARE_WITH_BADGE -> showShareQrCode()
            ActivityDetailActivity::class.java.name, WebViewContentActivity::class.java.name ->
                startActivity(Intent(context, Class.forName(navigateName)).putExtras(arguments))
            else -> {
                // An item naming a fragment class (the physical stores, the fan page...) opens it in
                // the content holder; other names are route keys.
                val target = runCatching { Class.forName(navigateName) }.getOrNull()
                if (target != null && Fragment::class.java.isAssignableFrom(target)) {
                    ContentFragmentNavigationAction.create(target).apply { extras = arguments }.launch(requireContext())
                } else {
                    CouponRouteFactory.instance.routeToContentFull(navigateName, arguments).navigate(requireContext(), null)
                }
            }
        }
    }

    /** The share dialog with the app's name and the QR code of the shop's link. */
    private fun showShareQrCode() {
        val activity = requireActivity()
        val metrics = activity.resources.displayMetrics
        // The dialog is shown before its window is sized and filled.
        val dialog = AlertDialog.Builder(activity).create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        val window = dialog.window!!
        window.setLayout(DisplayUtils.dpToPx(300f, metrics), DisplayUtils.dpToPx(495f, metrics))
        window.setGravity(Gravity.CENTER)
        window.setFlags(0, WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        window.setContentView(R.layout.share_app_dialog)
        AnalyticsTracker.getInstance().trackGaEventWithLabel(getString(R.string.ga_category_share_siedbar),
            getString(R.string.ga_action_share), AppConfig.shopId.toString())
        window.findViewById<TextView>(R.id.textView1).text = getString(R.string.action_share_qrcode)
        window.findViewById<View>(R.id.share_qrcode_layout).visibility = View.VISIBLE
        window.findViewById<TextView>(R.id.share_app_shop_name).text = getString(R.string.app_name)
        // The custom domain when it is enabled and set, else the shop's domain; the shop's path in both cases.
        val domain = if (AppConfig.hasCustomDomain() && AppConfig.getCustomDomain().isNotEmpty()) AppConfig.getCustomDomain() else AppConfig.getDomain()
        val url = "http://" + domain + ApiUrls.getRefUrl()
        // Three quarters of the shorter screen side; a code that can't be drawn leaves the image empty.
        val size = minOf(metrics.widthPixels, metrics.heightPixels) * 3 / 4
        val qrCodeView = window.findViewById<ImageView>(R.id.share_app_qrcodeview)
        BarcodeGenerator().generate(url, BarcodeFormat.QR_CODE.name, size, size, 0, object : BarcodeBitmapTask.Callback {
            override fun onSuccess(bitmap: Bitmap?, text: String?, margin: Int) = qrCodeView.setImageBitmap(bitmap)
            override fun onError(text: String?, margin: Int) = Unit
        })
    }

    override fun trackClick(category: String?, categoryId: String?, label: String?, customUrl: String?) {
        AnalyticsTracker.getInstance().trackFaEvent(category, categoryId, label, getString(StringResourceIds.fa_sidebar), null, customUrl)
    }

    override fun expand(position: Int, item: SideBarItem, children: List<SideBarItem>, type: Int) {
        viewModel.expandChildren(position, children, type)
        adapter.items = viewModel.sidebarItemsLive.value ?: adapter.items
        adapter.notifyItemChanged(position)
        adapter.notifyItemRangeInserted(position + 1, children.size)
    }

    override fun collapse(position: Int, childCount: Int, type: Int) {
        val items = viewModel.sidebarItemsData.value ?: return
        items[position].expend = false
        repeat(childCount) { items.removeAt(position + 1) }
        adapter.items = items
        adapter.notifyItemChanged(position)
        adapter.notifyItemRangeRemoved(position + 1, childCount)
    }

    override fun onItemToggled(position: Int) {
        SidebarCache.ids = ArrayList(adapter.expandedPositions)
    }

    companion object {
        @JvmField
        val defaultValue = 0

        /** Request code of the login screen; its result reloads the sidebar. */
        const val LOGIN_REQUEST_CODE = 1233
        private const val BUNDLE_KEY_TOP_PADDING = "bundle.key.top.padding"
        private const val NON_NAVIGATION = "NonNavigation"
        private const val SHARE_DIALOG = "ShareDialog"
        private const val MEMBER_BARCODE = "BarcodeDialog"
        private const val ADD_LINE = "sidebaraddLine"
        private const val COUPON_LIST = "CouponListDestinationStore"
        private const val CUSTOM_LINK = "CustomSidebar"
        private const val SHARE_WITH_BADGE = "ShareWithBadge"
    }
}
