/*
 * Lists one shop category's products with sort and filter buttons, a collapsible promotion banner,
 * a layout switcher, tags and sub-category chips, acting as the view of a TelreMexPresenter built
 * in onCreate from the route arguments. User actions (order pick, filter, pull to refresh,
 * scrolling to the end) become presenter calls. The presenter answers through the show*,
 * hideLoading and updateColumnCount overrides, which fill the CategoryAdapter and toggle views.
 * onStart rebuilds the presenter's coroutine scope if it is missing or cancelled and registers
 * with EventBus; onStop undoes both. Without a parent fragment the first load starts in onResume,
 * otherwise in setUserVisibleHint.
 */
package com.torlanix.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config2.AppConfig
import app.ui.panel.CollapsiblePanel
import app.ui.panel.PanelLayoutListener
import app.ui.panel.PanelConfig
import app.ui.panel.PanelTouchListener
import com.torlanix.base.menu.MenuAction
import com.torlanix.base.menu.shareview.ShareActionProvider
import app.menu.MenuItemFactory
import app.share.ShareActionListener
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.utils.SalePageProductFilterArgument
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.base.views.custom.NestedCoordinatorLayout
import com.torlanix.base.views.custom.ScrimView
import com.torlanix.category.navbar.CategoryNavBarView
import com.torlanix.category.newcategory.CategoryAdapter
import com.torlanix.category.newcategory.RadioBannerV2
import com.torlanix.category.ui.AwooTagView
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.event.SalePageHeadClickEvent
import com.torlanix.jalbevik.view.JalbeVik
import com.torlanix.ui.SalePagePromoteBanner
import com.torlanix.ui.TripleLayoutRecyclerView
import com.torlanix.views.TorlanixEmptyView
import de.greenrobot.event.EventBus
import decoration.GridItemDecoration
import app.salepage.filter.SalePageFilterCallback
import app.salepage.filter.TelreMexContract
import app.salepage.filter.TelreMexFilterInfo
import app.salepage.filter.SelectedTelreMexFilterOption
import app.category.view.LayoutTemplateItem
import app.category.view.CategoryClickListener
import app.category.CategoryNavBarEntity
import app.shopcategory.model.ShopCategoryPromotion
import app.ui.cart.ProductCardEntity
import app.cache.gh.NavigationHelper
import app.actionbar.ActionBarHelper
import androidx.appcompat.app.AppCompatActivity
import app.route.args.CouponRouteFactory
import router2.openProductPage
import salepage.list.AddToCartListener
import salepage.list.SalePageClickListener
import app.resources8.PageEventHandler
import com.torlanix.base.data.productfilter.SelectedItemTag
import share.FilterEvent
import actionbar.ActionBarLevel
import theme.ThemeManager
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.route.ListMode
import app.favorite2.ScrollLoadMoreListener
import promotion.PromotionTypeChecker
import com.torlanix.R
import category.telremex.LoadMoreCoroutine
import category.telremex.TelreMexPresenter
import category.telremex.TelreMexRepo
import category.telremex.TelreMexView
import screentracking.ScreenTracker
import app.actionbar.PicassoScrollListener
import subcategory.ProductItem
import subcategory.SubCategoryController
import analytics.AnalyticsTracker
import textstyle.TextViewStyler
import com.torlanix.graphql.api.Android_nununiDataQuery
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class TelreMexFragment : PullToRefreshFragmentV3(),
    ScrollLoadMoreListener.LoadMoreCallback, TelreMexView, SalePageFilterCallback {
    /**
     * Holds the panel's expanded flag; showBanners reads and sets it the first time banners arrive
     * for a view.
     */
    private var pageState: PanelConfig? = null
    /**
     * Created once in onCreate, so it outlives view recreation; onDestroyView clears every view
     * reference it holds.
     */
    private var brandViewHolder: CollapsiblePanel? = null

    private var promoteBanner: SalePagePromoteBanner? = null
    private var rootView: View? = null
    private var gridItemDecoration: GridItemDecoration? = null

    private var tabBar: LinearLayout? = null

    /**
     * 商品列表
     */
    private var recyclerView: TripleLayoutRecyclerView? = null
    private var jalbeVik: JalbeVik? = null

    /**
     * 篩選按鍵
     */
    private var filterButton: TextView? = null

    /**
     * 排序按鍵
     */
    private var orderByButton: TextView? = null

    /**
     * 嘗試載入時顯示
     */
    private var progressBar: ProgressBar? = null

    /**
     * 切換圖示
     */
    private var radioBanner: RadioBannerV2? = null

    /**
     * 資料空白時顯示
     */
    private var emptyView: TorlanixEmptyView? = null
    private var categoryTitle: String? = null
    private var scrollListener: ScrollLoadMoreListener? = null

    private var listType = 0

    /**
     * 商品清單的分類 ID
     */
    private var categoryId = 0

    /**
     * The shop whose category is listed
     */
    private var shopId = 0

    private var awooTagView: AwooTagView? = null
    private var navBarView: CategoryNavBarView? = null
    /**
     * Created in onCreate, and most callbacks dereference it with !!, so nothing here may use it
     * earlier.
     */
    @JvmField
    var presenter: TelreMexPresenter? = null
    private var listMode: ListMode? = null

    /**
     * 商品清單的 Adapter
     */
    private var adapter: CategoryAdapter = CategoryAdapter()
    private var hideShare = false

    /**
     * 排序方式 [SalePageOrderType]
     */
    private var orderType: SalePageOrderType? = null

    /**
     * 篩選相關參數
     */
    private var filterArgument = SalePageProductFilterArgument()
    /**
     * Set by showBanners; onActivityCreated reads it to decide whether the action bar toggle and
     * badges start visible when the view is rebuilt.
     */
    private var isBannerShown = false
    /**
     * Makes showBanners set up the panel only once per view; onDestroyView resets it.
     */
    private var isFirstLoad = false
    /**
     * Last value from setUserVisibleHint; onResume tracks a nested page only while this is true.
     */
    private var isUserVisible = false
    /**
     * onActivityCreated sets it for a top-level page, so the first showLayoutTemplate sends the
     * category event and clears it. While it is true, trackCategoryView sends nothing.
     */
    private var gaTracked = false
    @JvmField
    var isOrderChecked = false

    /**
     * Receives the order chosen in the order sheet (SalePageClickListener): the list is reloaded in
     * that order.
     */
    @JvmField
    val tagClickListener = AddToCartListener { provider ->
        AnalyticsTracker.getInstance().logSortOrderSelected(provider.orderType, getString(R.string.fa_sale_page_category))
        // The provider must be a SalePageOrderType for this cast. The order is stored before
        // loadTelreMex so that the reload uses it.
        presenter?.categoryInfo = provider as SalePageOrderType
        orderByButton?.text = provider.orderTypeString
        // The progress bar stays up until the presenter calls hideLoading.
        showLoading()
        presenter?.loadTelreMex()
    }

    /**
     * Filled by showRecommendations and observed by the SubCategoryController built there.
     */
    var subCategoryLiveData: MutableLiveData<List<ProductItem>> = MutableLiveData()

    /**
     * A null mode is ignored; otherwise the radio banner's checked layout is synced.
     */
    val listModeClickListener: (ListMode?) -> Unit =
        { mode: ListMode? -> mode?.let { radioBanner?.setCheckedMode(it) } }

    /**
     * greenrobot EventBus delivers this on the main thread, only between register in onStart and
     * unregister in onStop.
     */
    fun onEventMainThread(event: SalePageHeadClickEvent) {
        val layoutTemplateData = event.layoutTemplateData
        navigate(layoutTemplateData)
    }

    /**
     * Step 1
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        TelreMexFragmentArgs.fromBundle(requireArguments()).let {
            categoryId = it.categoryId
            shopId = it.shopId
            listMode = it.listMode
            // An unknown or missing orderBy leaves orderType null, and the sort button then keeps
            // its layout text.
            orderType = SalePageOrderType.getByOrderType(it.orderBy) as SalePageOrderType?
            hideShare = it.fromMainTab
            // The default empty filter is replaced only when the route carries one; onResume
            // copies it into the presenter's filter state.
            it.filterArguments?.let { filter -> filterArgument = filter }
        }
        // The screen name is the serial string with the category id appended, e.g. category 12
        // gives that string followed by "12".
        ScreenTracker.getInstance().trackScreen(activity, getString(R.string.salepage_list_serial) + categoryId)
        pageState = PanelConfig(1)
        brandViewHolder = CollapsiblePanel()
        gridItemDecoration = GridItemDecoration()
        // The presenter's categoryId parameter receives the shop id and salePageSortId receives
        // the category id; onFilterSelected later reads salePageSortId as the category id.
        presenter = TelreMexPresenter(
            view = this,
            categoryId = shopId,
            salePageSortId = categoryId,
            categoryInfo = orderType,
            selectedTagId = null,
            mRepo = TelreMexRepo()
        )
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The share item is skipped when hideShare is set; the cast assumes MenuItemFactory gives
        // the Share item a ShareActionProvider.
        if (!hideShare) {
            val activity = requireActivity()
            val actionProvider = MenuItemFactory.createMenuItem(activity, menu, MenuAction.Share).actionProvider
            (actionProvider as ShareActionProvider).clickListener = ShareActionListener { presenter!!.shareCategory() }
        }
    }

    /**
     * Step 2
     * @return Fragment的View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned
        // view.
        rootView = inflater.inflate(R.layout.salepage_list_main, container, false)
        /**
         * 商品列表為空
         */
        emptyView = rootView?.let { it.findViewById(R.id.telremex_empty_img) }

        emptyView?.setMarginTopWithGravityTop(70)
        emptyView?.hideButton()

        // The !! throws if the layout has no radio group with this id.
        radioBanner = rootView?.findViewById<RadioBannerV2>(R.id.salepage_list_radiogroup)!!
        radioBanner?.setRadioBannerOnClickListener { listLayoutMode: ListLayoutMode ->
            changeListMode(
                listLayoutMode
            )
        }
        progressBar = rootView?.findViewById(R.id.progressbar)
        recyclerView = rootView?.findViewById(R.id.recyclerview)
        // Starts with two columns; changeListMode later changes the span to match the chosen
        // layout.
        recyclerView?.setLayoutManager(GridLayoutManager(activity, 2))
        adapter.cardActionListener = object : CategoryClickListener {
            // This categoryId is the callback's parameter, not the fragment field, so the clicked
            // card's id is the one opened.
            override fun onItemSelected(categoryId: Int, categoryTitle: String, childCategoryCount: Int) {
                CouponRouteFactory.openProductPage(categoryId).navigate(requireActivity(), null)
            }
        }
        recyclerView?.setAdapter(adapter)

        // Calls onLoadMore on this fragment when scrolling reaches the end; it is wrapped so that
        // PicassoScrollListener also sees the scroll events.
        scrollListener = ScrollLoadMoreListener(this, null)
        recyclerView?.addOnScrollListener(PicassoScrollListener(scrollListener!!))

        swipeRefreshLayout = rootView?.findViewById<SwipeRefreshLayout>(R.id.ptr_layout)
        setupRefreshLayout()

        tabBar = rootView?.findViewById(R.id.salepage_list_tabbar)
        promoteBanner = rootView?.findViewById(R.id.shop_brand_view)
        // The panel collects the banner, its bottom view and the touch container, and
        // PanelTouchListener drives it from touches on that container.
        brandViewHolder?.bottomView = rootView?.findViewById(R.id.shop_brand_bottom)

        brandViewHolder!!.contentView = promoteBanner
        brandViewHolder?.slidingLayout =
            rootView?.findViewById(R.id.touch_detect_container)
        brandViewHolder?.slidingLayout?.setOnTouchListener(PanelTouchListener(brandViewHolder!!))
        filterButton = rootView?.findViewById(R.id.salepage_list_filter_button)
        // Hidden until updateColumnCount reports that the filter button should show.
        filterButton?.visibility = View.GONE
        filterButton?.setOnClickListener(SalePageClickListener(this, 0))
        orderByButton = rootView?.findViewById(R.id.salepage_list_orderby_button)
        orderByButton?.setOnClickListener(SalePageClickListener(this, 1))
        jalbeVik = rootView?.findViewById(R.id.floating_toolbox)

        // Shows the order given by the route; a later showCategory or order pick replaces it.
        orderType?.let {
            orderByButton?.text = it.orderTypeString
        }

        navBarView = rootView?.findViewById(R.id.salepage_nav_bar_view)
        awooTagView = rootView?.findViewById(R.id.salepage_awoo_tag_view)
        awooTagView?.currentLook = requireContext().getString(R.string.fa_sale_page_category)
        // The tag view gets the category id as text, e.g. 12 becomes "12".
        awooTagView?.selectedTag = categoryId.toString()

        // hideShare comes from fromMainTab: such pages hide tags and the nav bar. Otherwise only
        // the tag view is forced visible, and the nav bar appears later through onItemClicked.
        if (hideShare) {
            awooTagView?.visibility = View.GONE
            navBarView?.visibility = View.GONE
        } else {
            awooTagView?.visibility = View.VISIBLE
        }
        return rootView as View
    }

    /**
     * Step 3
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only a top-level page builds its own action bar view; a nested page leaves the action
        // bar to its parent.
        if (parentFragment == null) {
            if (listType != 0) {
                setHasOptionsMenu(true)
            }
            // Inflates the toggle layout into the panel and returns its root, which is then
            // installed as the action bar's custom view.
            val v = brandViewHolder!!.inflateItem(requireContext(),
                R.layout.actionbar_text_toggle,
                R.id.actionbar_toggle_btn)
            // The toggle keeps the state of the last showBanners call, because isBannerShown is
            // not reset when the view is destroyed.
            if (isBannerShown) {
                brandViewHolder?.checkBox?.visibility = View.VISIBLE
                brandViewHolder?.setBadgesVisibility(View.VISIBLE)
            } else {
                brandViewHolder?.checkBox?.visibility = View.GONE
                brandViewHolder?.setBadgesVisibility(View.GONE)
            }

            val actionBarTitle = v.findViewById<TextView>(R.id.actionbar_shop_text)
            actionBarTitle.apply {
                setTextColor(
                    ThemeManager.getInstance()
                        .getColor(context, R.color.default_sub_theme_color)
                )
                setText(R.string.salepage_category)
                TextViewStyler.applyTitleStyle(this)
            }

            // Skipped once the fragment is detached, since the action bar belongs to the activity.
            if (isAdded) {
                ActionBarHelper().b(v, activity as? AppCompatActivity)
            }

            // The restored value from onViewStateRestored, which runs after this, overrides it
            // after recreation.
            gaTracked = true
            // Cards record a different origin page for top-level and nested use.
            adapter.setFromPage(getString(R.string.ga_data_category_favorite_telremex))
        } else {
            adapter.setFromPage(getString(R.string.ga_data_category_favorite_homepage_pagesalepagelist))
        }
        adapter.setPageType(getString(R.string.fa_sale_page_category))
        // Tab bar elevation is set only for top-level pages, matching LevelZero in
        // getActionBarLevel.
        if (parentFragment == null) {
            ActionBarLevel.elevate(
                tabBar,
                ActionBarLevel.LevelOne
            )
        }
    }

    /**
     * Appends; the list is cleared only in showLayoutTemplate and onDestroyView.
     */
    override fun showProducts(products: List<ProductCardEntity>) {
        adapter.addItems(products)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps whether the category event is still pending, so recreation does not send it twice.
        outState.putBoolean(SALEPAGELISTFRAGMENT_GA, gaTracked)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            gaTracked = savedInstanceState.getBoolean(SALEPAGELISTFRAGMENT_GA)
        }
    }

    /**
     * The panel lives on with the fragment, so its old views are dropped here. isFirstLoad is
     * reset so that showBanners sets up the new view.
     */
    override fun onDestroyView() {
        val panel = brandViewHolder
        if (panel != null) {
            panel.contentView = null
            panel.slidingLayout = null
            panel.bottomView = null
            panel.checkBox = null
            panel.rootView = null
            panel.badgeView = null
            panel.freeGiftBadgeView = null
            isFirstLoad = false
        }
        adapter.clearItems()
        // Resets the load-more state so that the new view starts from an empty list.
        scrollListener!!.reset()
        super.onDestroyView()
    }

    /**
     * Pull-to-refresh reloads through the presenter; hideLoading ends the spinner.
     */
    override fun onRefresh() {
        presenter!!.loadTelreMex()
    }

    override fun showLayoutTemplate(data: LayoutTemplateData?, salePageWrapperInterfaces: List<ProductCardEntity>?) {
        // Every call rebuilds the list, so the scroll listener's load-more state is reset along
        // with it.
        adapter.clearItems()
        scrollListener?.reset()
        if (data != null) {
            recyclerView?.setHasHeaderPicture(true)
            gridItemDecoration?.hasHeader = true
            val headerBanner = LayoutTemplateItem(
                data,
                categoryId
            )
            // Keeps at most one header: if position 0 already holds a header it is replaced,
            // otherwise the banner is inserted in front.
            if (CategoryAdapter.ViewType.fromId(adapter.getItemViewType(0)) ==
                CategoryAdapter.ViewType.HEADER
            ) {
                adapter.items[0] = headerBanner
            } else {
                adapter.items.add(0, headerBanner)
            }
            adapter.notifyDataSetChanged()
        }
        // With no products, the empty image shows only if nothing else is listed. A header alone
        // gives itemCount 1, so the empty view stays hidden.
        if (!salePageWrapperInterfaces.isNullOrEmpty()) {
            adapter.addItems(salePageWrapperInterfaces)
        } else if (adapter.itemCount == 0) {
            recyclerView?.setVisibility(View.GONE)
            emptyView?.setEmptyImage(R.drawable.bg_null_category)
            emptyView?.setVisibility(View.VISIBLE)
        }
        // Sends the category event once after onActivityCreated armed it; categoryTitle can still
        // be null here if showMessage has not run.
        if (gaTracked) {
            gaTracked = false
            AnalyticsTracker.getInstance()
                .trackCategoryPage(
                    getString(R.string.fa_sale_page_category),
                    categoryTitle,
                    categoryId.toString(),
                    false
                )
        }
    }

    override fun showBanners(promotion: List<ShopCategoryPromotion>?) {
        val list = promotion.orEmpty()
        // Badges are derived from the promotion types, e.g. a list holding only a free-gift
        // promotion gives badgeShown false and freeGiftBadgeShown true.
        brandViewHolder!!.badgeShown = list.any {
            PromotionTypeChecker.isPriceDiscount(it.conditionDiscountType, it.conditionType) ||
                PromotionTypeChecker.isReachQtyDiscount(it.conditionDiscountType, it.conditionType)
        }
        brandViewHolder!!.freeGiftBadgeShown = list.any {
            PromotionTypeChecker.isFreeGift(it.conditionDiscountType, it.conditionType)
        }
        // The panel is set up only on the first call for each view; later calls just rebind the
        // banner below.
        if (!isFirstLoad) {
            isFirstLoad = true
            // The checkBox exists only when onActivityCreated inflated the toggle, i.e. on a
            // top-level page.
            if (list.isNotEmpty() && brandViewHolder?.checkBox != null) {
                // On first sight the panel opens and is marked expanded. If the page state is
                // already expanded, the content is kept INVISIBLE for PanelLayoutListener, and the
                // touch container is removed.
                if (!pageState!!.expanded) {
                    brandViewHolder?.contentView?.visibility = View.VISIBLE
                    brandViewHolder?.slidingLayout?.visibility = View.VISIBLE
                    pageState!!.expanded = true
                } else {
                    brandViewHolder?.contentView?.visibility = View.INVISIBLE
                    brandViewHolder?.contentView
                        ?.addOnLayoutChangeListener(PanelLayoutListener(brandViewHolder!!))
                    brandViewHolder?.slidingLayout?.visibility = View.GONE
                }
                brandViewHolder?.syncChecked()
                brandViewHolder?.checkBox!!.visibility = View.VISIBLE
                brandViewHolder?.setBadgesVisibility(View.VISIBLE)
                isBannerShown = true
            } else {
                val toggleButton: CheckBox? = brandViewHolder?.checkBox
                if (toggleButton != null) {
                    toggleButton.visibility = View.GONE
                    brandViewHolder?.setBadgesVisibility(View.GONE)
                    isBannerShown = false
                }
            }
        }
        // The banner is rebound on every call, including empty lists.
        promoteBanner?.bindPromotions(
            list,
            categoryId
        )
    }

    override fun onItemClicked(navBarData: CategoryNavBarEntity, position: Int) {
        // A nav bar with no category stays hidden.
        if (navBarData.categoryId != null) {
            navBarView?.bind(navBarData, position)
            navBarView?.visibility = View.VISIBLE
        }
    }

    /**
     * Step 4
     */
    override fun onStart() {
        // onStop cancels the presenter's scope, and a cancelled scope cannot start new work, so a
        // fresh one is built here. With SupervisorJob, one failed load does not cancel the others.
        super.onStart()
        val listPresenter = presenter!!
        val job = listPresenter.scope?.coroutineContext?.get(Job)
        if (job == null || job.isCancelled) {
            val newJob = SupervisorJob()
            listPresenter.scope = CoroutineScope(Dispatchers.Main + newJob)
        }
        // Re-applies a layout mode from the route or from showMessage after the view is rebuilt.
        listMode?.let {
            radioBanner?.setCheckedMode(it)
        }
        EventBus.getDefault().register(this)
    }

    /**
     * Step 5
     */
    override fun onResume() {
        super.onResume()
        // A nested page loads in setUserVisibleHint and only tracks here, and only while visible.
        if (parentFragment != null) {
            if (isUserVisible) {
                trackCategoryView()
            }
        } else {
            val listPresenter = presenter!!
            // Seeds the presenter's filter state from the route once, before the first load. For
            // example, payTypes "A,,B" becomes {"A","B"} and an empty string becomes an empty set,
            // since empty parts are dropped.
            if (!listPresenter.isFilterInitialized) {
                val filter = listPresenter.filterState
                listPresenter.filterState = filter.copy(
                    selectedTelreMexFilterOption = filter.selectedTelreMexFilterOption.copy(
                        priceLowerBound = filterArgument.minPrice,
                        priceUpperBound = filterArgument.maxPrice,
                        payType = filterArgument.payTypes.split(",").filter { it.isNotEmpty() }.toHashSet(),
                        shippingType = filterArgument.shippingTypes.split(",").filter { it.isNotEmpty() }.toHashSet(),
                        selectedProductTags = filterArgument.tagIdList.map { SelectedItemTag(it.groupId, it.tagId) }
                    )
                )
                presenter!!.initialTelreMexLoad()
                // The category list is loaded only when sharing is shown, i.e. not from the main
                // tab.
                if (!hideShare) {
                    presenter!!.loadCategoryList()
                }
            }
            trackCategoryView()
        }
        // Redraws every card on each resume.
        adapter.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        // Stops running loads. A launch from onLoadMore after this is cancelled until onStart
        // builds a new scope.
        presenter!!.scope?.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun setUserVisibleHint(isUserVisibleHint: Boolean) {
        super.setUserVisibleHint(isUserVisibleHint)
        isUserVisible = isUserVisibleHint
        // The first visible call loads the page, while later ones only redraw; presenter must
        // exist already because of the !!.
        if (isUserVisibleHint) {
            if (adapter.itemCount == 0) {
                presenter!!.initialTelreMexLoad()
                if (!hideShare) {
                    presenter!!.loadCategoryList()
                }
            } else {
                adapter.notifyDataSetChanged()
            }
            trackCategoryView()
        }
    }

    fun trackCategoryView() {
        // Sends only after the title is known and while no showLayoutTemplate event is pending. It
        // does not set gaTracked, so every qualifying call sends an event.
        if (!gaTracked && categoryTitle != null) {
            AnalyticsTracker.getInstance().trackCategoryPage(
                getString(R.string.fa_sale_page_category),
                categoryTitle,
                categoryId.toString(),
                false
            )
        }
    }

    override fun showMessage(title: String, displayStatus: String, listModeName: String) {
        categoryTitle = title
        trackCategoryView()
        // Only the exact status "Hide" hides the list; any other value shows it.
        if (displayStatus == "Hide") {
            recyclerView?.visibility = View.GONE
            emptyView?.setEmptyImage(R.drawable.bg_null_category)
            emptyView?.visibility = View.VISIBLE
        } else {
            recyclerView?.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
        }
        // The server's list mode applies only when the route gave none, and an empty name is
        // ignored.
        if (listMode == null && listModeName.isNotEmpty()) {
            val mode = ListMode.getListMode(listModeName)
            listMode = mode
            listModeClickListener(mode)
        }
    }

    /**
     * 篩選選項選擇後
     * @param selectedTelreMexFilterOption 選擇的篩選條件
     */
    override fun onFilterSelected(selectedTelreMexFilterOption: SelectedTelreMexFilterOption) {
        val listPresenter = presenter!!
        // Only the selected option is replaced; the price bounds from setPriceRange stay in the
        // state.
        listPresenter.filterState = listPresenter.filterState.copy(selectedTelreMexFilterOption = selectedTelreMexFilterOption)
        val option = listPresenter.filterState.selectedTelreMexFilterOption
        // Sets are joined with ", ". A blank or non-numeric price bound becomes null, e.g. "" or
        // "abc" gives null. The last argument is the category id that onCreate passed as
        // salePageSortId.
        sendFilterAnalytics(
            option.payType.joinToString(),
            option.shippingType.joinToString(),
            option.priceLowerBound.toDoubleOrNull(),
            option.priceUpperBound.toDoubleOrNull(),
            listPresenter.salePageSortId.toString()
        )
        // presenter.view is this fragment, so this shows the progress bar before the reload.
        listPresenter.view.showLoading()
        listPresenter.loadTelreMex()
    }

    /**
     * 監聽換頁請求
     */
    override fun onLoadMore() {
        val listPresenter = presenter!!
        // Loads only when no load is running and fewer items are held than pageIndex, e.g. 20
        // items with pageIndex 40 loads, but 40 with 40 does not. isLoading is set before the
        // launch so that repeated scroll callbacks start one load.
        if (!listPresenter.isLoading && listPresenter.salePageItems.size < listPresenter.pageIndex) {
            listPresenter.isLoading = true
            listPresenter.scope?.launch { LoadMoreCoroutine(false, listPresenter).run() }
        }
    }

    /**
     * Also ends the pull-to-refresh spinner, so one call finishes both loading paths.
     */
    override fun hideLoading() {
        progressBar?.visibility = View.GONE
        stopRefreshing()
    }

    override fun showLoading() {
        progressBar?.visibility = View.VISIBLE
    }

    fun hideJalbeVik() {
        jalbeVik?.visibility = View.GONE
    }

    override fun showCategory(orderType: SalePageOrderType?, salePageOrderTypeReset: Boolean) {
        // Stores the presenter's reset flag in the public isOrderChecked field.
        isOrderChecked = salePageOrderTypeReset
        orderType?.let {
            orderByButton?.text = it.orderTypeString
        }
    }

    override fun updateColumnCount(isSalepageFilterButtonVisible: Boolean, itemCount: Int) {
        // Besides the visibility, the item count sets the filter label and colour.
        if (isSalepageFilterButtonVisible) {
            filterButton?.visibility = View.VISIBLE
        } else {
            filterButton?.visibility = View.GONE
        }
        when {
            // 1 to 99 shows the number in brackets in the red theme colour, e.g. 5 gives the
            // filter text followed by the brackets string formatted with "5".
            itemCount in 1..99 -> {
                val count = (context?.getString(R.string.search_filter)
                        + context?.getString(R.string.brackets, "" + itemCount))
                filterButton?.text = count
                filterButton?.setTextColor(
                    ThemeManager.getInstance()
                        .getThemeColor(filterButton!!.context.getColor(R.color.cms_color_regularRed))
                )
            }
            // 100 or more is capped at "99+", e.g. 150 shows "99+".
            itemCount >= 100 -> {
                val count =
                    ((context?.getString(R.string.search_filter)
                            + context?.getString(R.string.brackets, "99+")))
                filterButton?.text = count
                filterButton?.setTextColor(
                    ThemeManager.getInstance()
                        .getThemeColor(filterButton!!.context.getColor(R.color.cms_color_regularRed))
                )
            }
            else -> {
                // Zero or negative counts show the plain label in the faded black colour.
                filterButton?.text = context?.getString(R.string.search_filter)
                filterButton?.setTextColor(requireContext().getColor(R.color.cms_color_black_20))
            }
        }
    }

    fun sendFilterAnalytics(
        payTypes: String,
        shippingTypes: String,
        minPrice: Double?,
        maxPrice: Double?,
        categoryId: String
    ) {
        // The two trailing arguments are always null from this fragment.
        AnalyticsTracker.getInstance()
            .trackFilter(
                payTypes,
                shippingTypes,
                minPrice,
                maxPrice,
                categoryId,
                null,
                null
            )
    }

    /**
     * Opens the target of a header banner (layout template) of this shop.
     */
    fun navigate(layoutTemplateData: LayoutTemplateData) {
        // Opens the template in the context of this page's shop id.
        NavigationHelper.openLayoutTemplate(activity, shopId, layoutTemplateData)
    }

    override fun showTags(tags: List<Android_nununiDataQuery.Tag>?) {
        awooTagView?.showTags(tags, true)
    }

    override fun getActionBarLevel(): ActionBarLevel {
        // Nested pages leave the action bar level to their parent.
        return if (parentFragment == null) {
            ActionBarLevel.LevelZero
        } else ActionBarLevel.DontChange
    }

    override fun showRecommendations(v: List<ProductItem>) {
        // Posting the list updates the chips through the controller's LiveData observer.
        subCategoryLiveData.value = v
        // Views come from rootView with !!, so this must run while the view exists.
        val scrimView = rootView!!.findViewById<ScrimView>(R.id.scrim_view)
        val containerSubCategory =
            rootView!!.findViewById<LinearLayout>(R.id.container_sub_category)
        val subCategoryDropDownView =
            rootView!!.findViewById<View>(R.id.placeholder_sub_category)

        val subCategoryContainerListener = SubCategoryController(containerSubCategory, scrimView, 0f, false)

        val dashboard = rootView!!.findViewById<NestedCoordinatorLayout>(R.id.shop_brand_bottom)
        dashboard.setPassTouchEvent(true)

        // The observation is tied to viewLifecycleOwner, so it ends when the view is destroyed.
        subCategoryContainerListener.observeWrappers(subCategoryLiveData, viewLifecycleOwner)
        subCategoryContainerListener.setOnChipSelected { PageEventHandler<Int, Unit?>(this)(it) }
        subCategoryDropDownView.visibility = View.GONE
        // Collapsing the sub-category panel reloads the list through onRefresh.
        subCategoryContainerListener.setOnExpandedChanged { expanded -> if (!expanded) onRefresh() }
    }

    /**
     * The filter sheet reads the presenter's state; this is null before onCreate.
     */
    override val filterInfo: TelreMexFilterInfo?
        get() = presenter?.filterState

    override val filterView: TelreMexContract.View?
        get() = presenter

    /**
     * Price bounds of the listed sale pages, kept in the filter state that the filter sheet reads.
     */
    override fun setPriceRange(priceLowerBound: String, priceUpperBound: String, minPrice: Double?, maxPrice: Double?, prefix: String) {
        presenter?.let {
            // Only the numeric bounds are stored, and a null bound becomes zero.
            // BigDecimal.valueOf uses the double's decimal text, e.g. 99.5 becomes 99.5.
            it.filterState = it.filterState.copy(
                priceLowerBound = minPrice?.let(BigDecimal::valueOf) ?: BigDecimal.ZERO,
                priceUpperBound = maxPrice?.let(BigDecimal::valueOf) ?: BigDecimal.ZERO,
            )
        }
    }

    /**
     * The share link of this category is ready: hands it to the system share sheet.
     */
    override fun showFilter(filterEvent: FilterEvent) {
        filterEvent.share(activity)
    }

    /**
     * Switches the cards between the large, grid and list layouts chosen in the radio banner.
     */
    private fun changeListMode(mode: ListLayoutMode) {
        // The decoration, span and adapter mode are changed together, then every card is redrawn.
        // GRID gives two columns, while LARGE and LIST give one.
        gridItemDecoration?.setLayoutMode(mode)
        recyclerView?.setViewSpan(if (mode == ListLayoutMode.GRID) 2 else 1)
        // ViewType.valueOf throws IllegalArgumentException for a name with no matching constant.
        adapter.setDisplayMode(CategoryAdapter.ViewType.valueOf(mode.name))
        adapter.notifyDataSetChanged()
    }

    companion object {

        const val defaultPosition = 0

        /**
         * Bundle key for gaTracked in saved instance state.
         */
        private const val SALEPAGELISTFRAGMENT_GA =
            "com.torlanix.salepagelistfragment.ga"
    }
}
