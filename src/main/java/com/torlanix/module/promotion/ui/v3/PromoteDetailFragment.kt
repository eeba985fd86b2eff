/*
 * Runs a promotion detail screen with an app bar of info and tabs, a ViewPager holding one page
 * fragment per promotion group, and a basket layout. PromoteDetailPresenter holds the data:
 * groups, sale pages per tagId, promotionId and lastTagId. The internal setup and refresh methods
 * copy that data into the tabs, the pager fragments and the basket. Items reach the basket either
 * directly through addSalePageToBasket or through the SKU dialog, whose choice comes back as a
 * BasketSkuEvent. The EventBus registration and a one-second refresh Timer last from onStart to
 * onStop, and onResume either initializes the page or reloads its sale pages.
 */
package com.torlanix.module.promotion.ui.v3

import app.promotion9.PromoteAdapter
import app.promotion9.PromotePagerAdapter
import app.promotion9.PromotePagerAdapter.TelreMexFragmentWrapper
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.promotion.basket2.QtyChangeListener
import app.ui.widget.CartActionBase
import app.ui.widget.PromotePageV2CartAction
import app.ui.widget.PromotePageV2ShoppingCartAction
import app.category2.CategoryItemNode
import app.cart.dialog.ShoppingCartListDialog
import app.cms.page.DialogClickHandler
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.data.model.promotion.v3.PromotionEngineTypeEnum
import com.torlanix.data.model.promotion.v3.SalePage
import com.torlanix.data.model.salepage.SKUPropertySet
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.event.BasketSkuEvent
import com.torlanix.event.ShoppingCartRefreshEvent
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout
import com.torlanix.module.promotion.ui.v3.detail.PromotionDetailInfoView
import com.torlanix.module.promotion.ui.v3.telremex.PromoteTelreMexFragment
import com.torlanix.product.sku.ProductSKUDialogFragment
import app.resources8.BottomNavVisibility
import app.res.StringResources
import app.config2.AppConfig
import de.greenrobot.event.EventBus
import app.dialog2.DialogHelper
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Queue
import java.util.Timer
import app.renvetro.ClickDispatcher
import app.util2.ErrorReporter
import toast.Toaster
import app.resources.StringIds
import app.promotion.presenter.DialogClickListener
import app.promotion.presenter.PromoteDetailClickHandler
import app.promotion.presenter.PromoteDetailObserver
import app.promotion.presenter.PromoteDetailPresenter
import app.promotion.presenter.PromoteDetailRefreshTask
import app.promotion.presenter.PromoteDetailRepo
import app.promotion.presenter.PromoteDialogConfirmListener
import com.torlanix.R
import app.resources7.ViewIds
import app.route.args.CouponRouteFactory
import router2.openProductPage
import app.sale.PromoteSalePageItem
import app.sale.WrappedItem
import app.favorite2.ScrollLoadMoreListener
import colors.ThemeProvider
import app.promote.PromoteViewCallback
import analytics.AnalyticsTracker
import actionbar.ActionBarLevel
import display.DisplayUtils
import theme.ThemeManager
import app.cache.gh.AppUtils

class PromoteDetailFragment : ActionBarFragment(), ScrollLoadMoreListener.LoadMoreCallback {

    /**
     * The lazy view lookups below read mView, so they must not be touched before onCreateView
     * assigns it. Each one does its findViewById and cast once, on first access, and then reuses
     * the result.
     */
    private val progressBarView by lazy {
        mView.findViewById<View>(ViewIds.promote_progressbar) as ProgressBar
    }

    private val basketLayoutView by lazy {
        mView.findViewById<View>(ViewIds.basket_layout) as PromotionBasketLayout
    }

    private val detailInfoViewHolder by lazy {
        mView.findViewById<View>(ViewIds.promotion_detail_info_view) as PromotionDetailInfoView
    }

    private val tabLayoutContainerView by lazy {
        mView.findViewById<View>(ViewIds.promotion_engine_tab_layout_container) as ConstraintLayout
    }

    private val tabLayoutView by lazy {
        mView.findViewById<View>(ViewIds.promotion_engine_tab_layout) as TabLayout
    }

    private val appBarLayoutView by lazy {
        mView.findViewById<View>(ViewIds.promotion_engine_appbar_layout) as AppBarLayout
    }

    private val viewPagerView by lazy {
        mView.findViewById<View>(ViewIds.promote_engine_view_pager) as ViewPager
    }

    private val tabHintDialogView by lazy {
        mView.findViewById<View>(ViewIds.promotion_tab_hint_dialog) as ConstraintLayout
    }

    private val okButtonView by lazy {
        mView.findViewById<View>(ViewIds.ok_btn) as Button
    }

    /**
     * Both lateinit properties are assigned outside the shown click paths, mViewPagerAdapter in
     * onCreateView; reading either before assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var mPromoteCategoryTree: ShoppingCartListDialog
    internal lateinit var mViewPagerAdapter: PromotePagerAdapter

    internal lateinit var mPresenter: PromoteDetailPresenter
    /**
     * This is set by onPageItemClicked and read by the BasketSkuEvent handler and by the
     * ShoppingCartRefreshEvent handler, which mark it selected; while it is null, the
     * BasketSkuEvent handler does nothing.
     */
    private var selectedSalePageItem: PromoteSalePageItem? = null
    /**
     * selectedPosition and selectedTagId are stored by showSkuDialog, so the later BasketSkuEvent
     * knows which tab and row to add to and refresh.
     */
    private var selectedPosition: Int = DEFAULT_POSITION
    private var selectedTagId: String = ""
    /**
     * onStart replaces this timer, and onStop cancels it.
     */
    internal var timer: Timer? = null
    private lateinit var mContext: Context
    /**
     * This is assigned only when the host context implements PromoteViewCallback; onCreateView
     * calls it unconditionally, so the host must implement that interface.
     */
    private lateinit var mToolbarController: PromoteViewCallback
    private lateinit var mView: View

    /**
     * Click handling for the page fragments' adapters; refreshAllFragments attaches it to every
     * adapter each time it runs.
     */
    private val promoteListener = object : PromoteAdapter.PromoteListener {
        override fun onSalePageClicked(data: SalePage) {
            CouponRouteFactory
                .openProductPage(data.SalePageId, mPresenter.logErrors)
                .navigate(requireActivity(), null)
        }

        // Progress stays visible until the basket flow hides it, for example in the BasketSkuEvent
        // handler. The item is remembered so that event can mark it selected and add it to the
        // basket.
        override fun onPageItemClicked(data: PromoteSalePageItem, position: Int) {
            showProgress()
            selectedSalePageItem = data
            selectedSalePageItem?.let { item ->
                mPresenter.addBasketItem(item, position)
            }
        }

        override fun onHeadClicked(data: WrappedItem) {
            // A header without a category selects category id 0 before the category dialog opens.
            mPromoteCategoryTree.adapter.selectCategory(data.data?.category?.categoryId ?: 0)
            mPromoteCategoryTree.dialog.show()
        }
    }

    override fun onLoadMore() {
        showProgress()
        // Progress is shown first. More pages are requested only while the presenter reports
        // isInitialized.
        if (mPresenter.isInitialized) {
            mPresenter.loadMore()
        }
    }

    override fun getActionBarLevel(): ActionBarLevel {
        return ActionBarLevel.DontChange
    }

    fun showProgress() {
        progressBarView.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progressBarView.visibility = View.GONE
    }

    /**
     * maxQty is formatted into the promote_selling_qty_message string; the same text is used by
     * onOverMaxQty in the basket listener.
     */
    private fun showQtyMessage(maxQty: Int) {
        Toast.makeText(context, getString(R.string.promote_selling_qty_message, maxQty.toString()), Toast.LENGTH_LONG).show()
    }

    /**
     * These accessors expose the lazily found views so that code outside this class, such as the
     * observers, can reach them.
     */
    fun basketLayout() = basketLayoutView

    fun detailInfoView() = detailInfoViewHolder

    fun tabHintDialog() = tabHintDialogView

    fun tabLayout() = tabLayoutView

    fun tabLayoutContainer() = tabLayoutContainerView

    fun viewPager() = viewPagerView

    /**
     * This reaches into TabLayout's internals: child 0 is taken as the strip that holds one view
     * per tab. A failed cast or a missing child yields null instead of throwing, so callers use ?.
     * on the result.
     */
    fun getTabView(tabLayout: TabLayout, position: Int): View? {
        return kotlin.runCatching {
            ((tabLayout.getChildAt(0) as ViewGroup).getChildAt(position))
        }.getOrNull()
    }

    /**
     * When posted, refreshRunnable runs refreshAllFragments on the handler's thread.
     */
    internal val handler = Handler()
    internal val refreshRunnable = Runnable {
        refreshAllFragments()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bottom navigation visibility depends on the presenter's logErrors flag, which
        // onCreateView set from the isshoppingcart argument.
        BottomNavVisibility.updateVisibility(activity, mPresenter.logErrors)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (context is PromoteViewCallback) {
            this.mToolbarController = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = inflater.inflate(R.layout.promotion_engine_fragment_layout, null)

        // Missing arguments fall back to promotionId 0 and isShoppingCart false.
        val promotionId = arguments?.getInt("com.torlanix.promotedetail.promotionid", 0) ?: 0
        val isShoppingCart = arguments?.getBoolean("com.torlanix.promotedetail.isshoppingcart", false) ?: false

        // The presenter must exist before anything below reads mPresenter, including the toast,
        // the observers and every later lifecycle callback.
        mPresenter = PromoteDetailPresenter(
            view = this,
            promotionId = promotionId,
            logErrors = isShoppingCart,
            repository = PromoteDetailRepo(mContext),
        )

        // Shows a toast with the serial label followed by the promotion id, for example the label
        // plus 0 when no id was passed.
        Toaster.getInstance().show(activity, getString(StringResources.promote_activity_detail_serial_v2) + mPresenter.promotionId)

        @Suppress("DEPRECATION")
        mViewPagerAdapter = PromotePagerAdapter(mView.context, childFragmentManager)
        // The adapter starts without tags; setupTabs later fills mViewPagerAdapter.tags and
        // notifies it.
        viewPager().adapter = mViewPagerAdapter

        // The header colour comes from the theme, with default_main_theme_color as the resource id
        // passed for the fallback.
        mToolbarController.setHeaderColor(ThemeManager.getInstance().getThemeColor(ThemeProvider.getTheme(), R.color.default_main_theme_color))

        // A StateListAnimator whose only state is the empty state set matches in every state, so
        // the app bar always animates to a fixed 1dp elevation.
        val s = StateListAnimator()
        s.addState(
            ArrayList<Int>().toIntArray(),
            ObjectAnimator.ofFloat(view, "elevation", DisplayUtils.dpToPx(1f, resources.displayMetrics).toFloat())
        )
        appBarLayoutView.stateListAnimator = s
        sendGaScreenName(getString(R.string.ga_promote_detail_page))

        // Each LiveData gets its own PromoteDetailObserver, built with 0 and 1 respectively. Both
        // are bound to viewLifecycleOwner, so they stop receiving values once the view is
        // destroyed.
        mPresenter.engineType.observe(viewLifecycleOwner, PromoteDetailObserver(this, 0))
        mPresenter.basketLoginVisible.observe(viewLifecycleOwner, PromoteDetailObserver(this, 1))

        viewPager().addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Do nothing here
            }

            // lastTagId follows the visible page; deselectSalePage and refreshSalePageFragment use
            // it to pick which fragment to update.
            override fun onPageSelected(position: Int) {
                mPresenter.updateLastTagId(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Do nothing here
            }
        })

        // This is a starting value only; setupTabs later sets the limit to the number of groups.
        viewPager().offscreenPageLimit = 3

        return mView
    }

    /**
     * greenrobot EventBus calls onEventMainThread handlers on the main thread. When the cart is
     * refreshed, the last clicked item is marked selected again and every page is rebuilt from the
     * presenter.
     */
    fun onEventMainThread(event: ShoppingCartRefreshEvent) {
        selectedSalePageItem?.selected = true
        refreshAllFragments()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance().logView(
            getString(R.string.fa_promotion_detail),
            getString(R.string.strings_promote_promote_activity_title),
            mPresenter.promotionId.toString(),
            false
        )

        // The sale pages are only reloaded when isInitialized is set. Otherwise the whole page info is
        // initialized.
        if (mPresenter.isInitialized) {
            // After the first load, returning to the screen only reloads the sale pages; the first
            // resume loads the whole page.
            mPresenter.refreshSalePages()
        } else {
            mPresenter.initPageInfo()
        }
    }

    override fun onStart() {
        super.onStart()
        // Any earlier timer is cancelled first, so repeated onStart calls never leave two timers
        // running. PromoteDetailRefreshTask first runs after 1000 ms and then every 1000 ms until
        // onStop.
        timer?.cancel()
        timer = Timer()
        timer?.schedule(PromoteDetailRefreshTask(this), 1000, 1000)
        // A sticky registration also delivers the most recent sticky events at once, so an event
        // posted while the fragment was stopped still reaches the handlers.
        EventBus.getDefault().registerSticky(this)
    }

    override fun onStop() {
        super.onStop()
        // This mirrors onStart in reverse: it stops events, cancels the presenter job and stops
        // the timer, so nothing updates the view while it is stopped.
        EventBus.getDefault().unregister(this)
        mPresenter.cancelJob()
        timer?.cancel()
    }

    internal fun setupTabHintDialog() {
        tabHintDialog().visibility = View.VISIBLE
        okButtonView.setOnClickListener(ClickDispatcher(this))
        // The small triangle under the hint uses a custom outline provider, so its shadow follows
        // the triangle shape.
        tabHintDialog().findViewById<ImageView>(ViewIds.decoTriangle).outlineProvider = TriangleOutlineProvider()
    }

    /**
     * Runs only when the sale page is no longer in the basket map. It walks the groups in order
     * and clears selected on every matching item it meets. It stops at the first match inside the
     * group whose tagId equals lastTagId and remembers that row, so later groups are not visited.
     * If such a row was found, that single row is refreshed. refreshAllFragments then always runs,
     * whether or not the id was still in the basket.
     */
    internal fun deselectSalePage(salePageId: Long) {
        if (!basketLayout().basketMap.contains(salePageId)) {
            var index = -1
            outer@ for (group in mPresenter.groups) {
                for ((i, item) in mPresenter.getSalePages(group.tagId).withIndex()) {
                    if (item is PromoteSalePageItem && item.promoteSalePage.SalePageId.toLong() == salePageId) {
                        item.selected = false
                        if (mPresenter.lastTagId == group.tagId) {
                            index = i
                            break@outer
                        }
                    }
                }
            }
            if (index != -1) {
                refreshSalePageFragment(index, mPresenter.lastTagId)
            }
        }
        refreshAllFragments()
    }

    internal fun hideTabHint() {
        tabHintDialog().visibility = View.GONE
    }

    internal fun refreshSalePageFragment(index: Int, tagId: String) {
        // The lookup can return null when no fragment exists yet for that tag, and then nothing
        // happens.
        val item = mViewPagerAdapter.getTelreMexFragment(tagId)
        if (item != null) {
            val salePages = mPresenter.getSalePages(tagId)
            // The fragment's list is replaced in place with the presenter's current list. Only the
            // one row at index is notified, and only once the fragment's view exists, because an
            // adapter before that has nothing to redraw.
            item.salePages.clear()
            item.salePages.addAll(salePages)
            if (item.isViewCreated) {
                item.adapter.notifyItemChanged(index)
            }
        }
    }

    internal fun refreshAllFragments() {
        // An empty fragment list is reported as an IllegalStateException and the refresh is
        // skipped, so no adapters are touched.
        if (mViewPagerAdapter.fragments.isEmpty()) {
            ErrorReporter.getInstance()
                .report(IllegalStateException("no Fragment when init api calls are done"))
            return
        }
        // Each fragment gets the presenter's list for its own tagId. A full notifyDataSetChanged
        // is sent only when its view is created, but the listener is attached in every case so
        // clicks work once the view appears.
        for (item in mViewPagerAdapter.fragments) {
            val salePages = mPresenter.getSalePages(item.tagId)
            item.salePages.clear()
            item.salePages.addAll(salePages)
            if (item.isViewCreated) {
                item.adapter.notifyDataSetChanged()
            }

            item.adapter.listener = promoteListener
        }
    }

    fun setSalePageFilter(wrapper: CategoryItemNode) {
        (mViewPagerAdapter.getItem(viewPager().currentItem) as PromoteTelreMexFragment).salePageFilter = wrapper
    }

    internal fun setupTabs(groupList: List<PromotionEngineGroup>) {
        // Each group becomes a tab wrapper with an empty badge; onBasketChanged fills badges in
        // later.
        mViewPagerAdapter.tags = groupList.map {
            TelreMexFragmentWrapper(it.tagId, it.title, it.colorCode, "")
        }

        mViewPagerAdapter.notifyDataSetChanged()
        // With the limit equal to the group count, every tab's fragment stays alive, so
        // refreshAllFragments can reach all of them. ViewPager treats values below 1 as its
        // default of 1.
        viewPager().offscreenPageLimit = groupList.size
    }

    private fun updateTabColor(position: Int) {
        // The position indexes mPresenter.groups directly, so tab positions must match the group
        // order that setupTabs used.
        val colorCode = mPresenter.groups[position].colorCode
        if (ThemeProvider.isValidColor(colorCode).not()) return

        val color = Color.parseColor(colorCode)
        tabLayout().setSelectedTabIndicatorColor(color)

        val tab = getTabView(tabLayout(), position)
        // For a "#RRGGBB" code, inserting 1A after "#" gives "#1ARRGGBB", the same colour at alpha
        // 0x1A. For example, "#FF0000" becomes "#1AFF0000", a faint red tab background behind the
        // solid indicator.
        tab?.setBackgroundColor(Color.parseColor(colorCode.replace("#", "#1A")))
    }

    internal fun setupTabLayout() {
        tabLayoutContainerView.visibility = View.VISIBLE

        // setupWithViewPager rebuilds the tabs from the adapter, which is why the per-tab
        // backgrounds are reset to transparent right after it.
        tabLayout().setupWithViewPager(viewPager())
        (tabLayout().getChildAt(0) as? ViewGroup)?.run {
            for (i in 0 until this.childCount) {
                getChildAt(i).setBackgroundColor(mContext.resources.getColor(R.color.transparent, null))
            }
        }

        // The first tab is coloured directly because adding the listener afterwards does not fire
        // onTabSelected for the tab already selected.
        updateTabColor(DEFAULT_POSITION)

        tabLayout().addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabColor(tab.position)
            }

            // Clearing the old tab's tint while onTabSelected tints the new one keeps exactly one
            // tinted tab.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                getTabView(tabLayout(), tab.position)?.setBackgroundColor(mContext.resources.getColor(R.color.transparent, null))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Do nothing
            }
        })

        detailInfoView().run {
            (layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, DisplayUtils.dpToPx(8f, resources.displayMetrics))
        }
    }

    internal fun setupBasket(promotionEngineType: PromotionEngineTypeEnum) {
        // The engine type is set first, then the basket is configured with the presenter's
        // promotionId, logErrors flag and groups plus the configured retry count.
        basketLayout().let { basket ->
            basket.setPromotionEngineType(promotionEngineType)
            basket.setup(
                activity = requireActivity(),
                promotionId = mPresenter.promotionId,
                maxRetryCount = AppConfig.instance.maxRetryCount,
                isShoppingCart = mPresenter.logErrors,
                groups = mPresenter.groups
            )

            basket.setOnBasketItemClickListener(object : PromotionBasketLayout.BasketListener {
                override fun onItemDeleteRequested(
                    promotionSkuId: Long,
                    predicate: Long,
                    groupId: Int,
                    title: String
                ) {
                    // Both delete callbacks open the same three-choice dialog. Their parameter
                    // orders differ, so the arguments are mapped by name into
                    // showBasketItemDialog's order.
                    showBasketItemDialog(this@PromoteDetailFragment, title, promotionSkuId, predicate, groupId)
                }

                override fun onItemDelete(
                    promotionSkuId: Long,
                    predicate: Long,
                    title: String,
                    groupId: Int
                ) {
                    showBasketItemDialog(this@PromoteDetailFragment, title, promotionSkuId, predicate, groupId)
                }

                override fun onItemRemoved(salePageId: Long) {
                    // Removing an item from the basket clears its selected state in the sale page
                    // lists.
                    deselectSalePage(salePageId)
                }

                override fun onQtyDecrease(
                    promotionSkuId: Int,
                    qty: Int,
                    skuProperty: String,
                    price: BigDecimal,
                    imgUrl: String,
                    title: String,
                    orderType: Int
                ) {
                    // The quantity callbacks pass the current qty and a step of -1 or +1 to
                    // changeQuantity, which computes the new amount.
                    basketLayout().changeQuantity(promotionSkuId, qty, -1)
                }

                override fun showLoading() {
                    showProgress()
                }

                override fun hideLoading() {
                    hideProgress()
                }

                override fun onError(errMsg: String) {
                    DialogHelper.showOkDialog(context, errMsg, PromoteDetailClickHandler(this@PromoteDetailFragment, 4))
                }

                override fun onNavigateToPromotion() {
                    // The promotion id and the logErrors flag are packed under the
                    // PromotionPageArgumentProvider keys so that, after login, the promotion
                    // scheme opens with the same arguments.
                    val bundle = Bundle()
                    bundle.putInt(
                        "com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.promotionId",
                        mPresenter.promotionId
                    )
                    bundle.putBoolean(
                        "com.torlanix.base.utils.navigator.argument.provider.PromotionPageArgumentProvider.isShoppingCart",
                        mPresenter.logErrors
                    )
                    CouponRouteFactory.routeLoginMain(
                        realDestination = getString(StringIds.scheme_new_promotion),
                        realBundle = bundle
                    ).navigate(this@PromoteDetailFragment.requireContext(), null)
                }

                override fun onQtyIncrease(
                    promotionSkuId: Int,
                    qty: Int,
                    skuProperty: String,
                    price: BigDecimal,
                    imgUrl: String,
                    title: String,
                    orderType: Int
                ) {
                    basketLayout().changeQuantity(promotionSkuId, qty, 1)
                }

                override fun onBasketChanged() {
                    // Every badge is cleared first, so a tag with no basket items left shows no
                    // badge.
                    mViewPagerAdapter.tags?.forEach {
                        it.badgeNumber = ""
                    }
                    basketLayout().groupedBasketItemList.keys.forEach { tagId ->
                        val qty = basketLayout().groupedBasketItemList[tagId]?.sumOf { it.qty } ?: 0
                        mViewPagerAdapter.tags?.firstOrNull { it.tagId == tagId }.let { tag ->
                            tag?.badgeNumber = when {
                                qty > 99 -> "99+"
                                qty == 0 -> ""
                                else -> qty.toString()
                            }
                        }
                    }

                    // The pager adapter is notified so the tabs pick up the new badge text.
                    mViewPagerAdapter.notifyDataSetChanged()
                }

                override fun onOverMaxQty(qty: Int) {
                    AppUtils.showShortToast(context, getString(R.string.promote_selling_qty_message, qty.toString()))
                }

                override fun onTypeChanged(type: String) {
                    // Do nothing
                }
            })
        }
    }

    fun showMessageDialog(message: String) {
        // Because the dialog is not cancelable, it can only be closed through the OK button and
        // its handler.
        AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(
                getString(StringResources.ok),
                PromoteDetailClickHandler(this, 0)
            ).show()
    }

    fun showNextMessage(messageQueue: Queue<String>) {
        // One message is taken from the queue per call, and an empty queue shows nothing. The
        // queue is handed to the close button's DialogClickHandler.
        val message = messageQueue.poll()
        if (message != null) {
            DialogHelper.showAlert(
                requireContext(),
                getString(R.string.promotion_dialog_title),
                message,
                getString(R.string.promotion_dialog_close_btn_not_match_member_level),
                DialogClickHandler(this, messageQueue),
                getString(R.string.promotion_dialog_btn_go_to_promotion_list),
                PromoteDetailClickHandler(this, 2),
                false, null
            )
        }
    }

    fun showSkuDialog(position: Int, salePageWrapper: SalePageWrapper?, tagId: String) {
        // The cart action mode passed to the SKU dialog depends on the presenter's logErrors flag.
        val mode: CartActionBase = if (mPresenter.logErrors) {
            PromotePageV2ShoppingCartAction()
        } else {
            PromotePageV2CartAction()
        }
        this.selectedPosition = position
        this.selectedTagId = tagId
        // The dialog receives a snapshot of the basket items, so later basket changes do not alter
        // the list already in its arguments.
        val copyOfBasketItemList = basketLayout().basketItemList.toMutableList()
        val dialog = ProductSKUDialogFragment()
        val args = Bundle()
        args.putParcelable("com.torlanix.product.sku.ProductSKUDialogFragment.salePage", salePageWrapper)
        args.putSerializable("com.torlanix.product.sku.ProductSKUDialogFragment.mode", mode)
        args.putParcelableArrayList("com.torlanix.product.sku.ProductSKUDialogFragment.basketItemList", copyOfBasketItemList as ArrayList<out Parcelable>)
        dialog.arguments = args
        // The result returns as a BasketSkuEvent, handled below with the position and tag stored
        // here.
        dialog.show(childFragmentManager, "TagSKU")
    }

    fun addSalePageToBasket(
        salePageWrapper: SalePageWrapper,
        wrapper: PromoteSalePageItem,
        position: Int,
        selectedTabId: String
    ) {
        wrapper.selected = true
        // Only the first SKU property set is used, so skuPropertySetList must not be empty. Its
        // SKU id and price are added with quantity 1 and no property name.
        val skuId = (salePageWrapper.skuPropertySetList[0] as SKUPropertySet).SaleProductSKUId
        basketLayout().addSalePage(
            wrapper, skuId, 1, "",
            (salePageWrapper.skuPropertySetList[0] as SKUPropertySet).Price,
            false, salePageWrapper.title, selectedTabId,
            object : QtyChangeListener {
                override fun onQtyChanged(maxQty: Int) {
                    showQtyMessage(maxQty)
                }
            }
        )
        // Only the clicked row in the given tab is redrawn.
        refreshSalePageFragment(position, selectedTabId)
    }

    fun onEventMainThread(event: BasketSkuEvent) {
        // The event applies to the item last clicked in onPageItemClicked and uses the tag and row
        // stored by showSkuDialog. If no item was clicked, the event is ignored and progress stays
        // as it is.
        selectedSalePageItem?.let { item ->
            item.selected = true
            hideProgress()
            // Unlike addSalePageToBasket, this passes the SKU id, quantity, property name, price
            // and title chosen in the dialog, with the flag set to true.
            basketLayout().addSalePage(item, event.skuId, event.qty, event.skuPropertyName, event.price, true, event.title, selectedTagId,
                object : QtyChangeListener {
                    override fun onQtyChanged(maxQty: Int) {
                        showQtyMessage(maxQty)
                    }
                }
            )
            refreshSalePageFragment(selectedPosition, selectedTagId)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * A static helper taking the fragment explicitly, so the basket listener can call it. The
         * two confirm listeners carry the same sku, predicate and group ids and differ only in
         * their final argument, 0 and 1; the third button dismisses.
         */
        fun showBasketItemDialog(fragment: PromoteDetailFragment, skuName: String?, promotionSkuId: Long, predicate: Long, groupId: Int) {
            DialogHelper.showMoveToFavDialog(
                fragment.context,
                skuName,
                fragment.getString(R.string.basket_delete_item),
                PromoteDialogConfirmListener(fragment, promotionSkuId, predicate, groupId, 0),
                fragment.getString(R.string.basket_move_to_fav),
                PromoteDialogConfirmListener(fragment, promotionSkuId, predicate, groupId, 1),
                fragment.getString(R.string.cancel),
                DialogClickListener.DISMISS, null
            )
        }
    }
}
