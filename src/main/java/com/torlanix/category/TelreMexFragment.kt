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
import collapsiblepanel.PanelLayoutChangeListener
import collapsiblepanel.PanelState
import app.ui.panel.PanelTouchListener
import com.torlanix.base.menu.MenuItemType
import com.torlanix.base.menu.shareview.ShareActionProvider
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
import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.ui.SalePagePromoteBanner
import com.torlanix.ui.TripleLayoutRecyclerView
import com.torlanix.views.TorlanixEmptyView
import de.greenrobot.event.EventBus
import decoration.GridItemDecoration
import filter.SalePageFilterPresenter
import filter.SalePageFilterView
import filter.SalePageListFilter
import filter.SalePageListFilterOption
import header.HeaderBannerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import listener.OnListModeClickListener
import app.route.ListMode
import loadmore.LoadMoreHelper
import member.MemberInfo
import menuhelper.MenuItemHelper
import navdata.NavBarData
import pageview.CategoryPageView
import preference.DisplayPreference
import promotion.PromotionTypeChecker
import promotiondata.PromotionInfo
import com.torlanix.R
import routing.RouterProvider
import salepage.SalePageWrapperInterface
import category.telremex.TelreMexPresenter
import telremex.TelreMexRepository
import category.telremex.TelreMexView
import screentracking.ScreenTracker
import scroll.LoadMoreScrollListener
import shoptheme.ShopThemeConfig
import subcategory.SubCategory
import subcategory.SubCategoryDropdown
import textstyle.TextViewStyler
import theme.PageElevation
import theme.ThemeHelper
import analytics.AnalyticsTracker
import widget.WidgetBundle

/**
 * Fragment that shows one category's sale pages in a grid, with promotion banner, filter and order
 * buttons. Lifecycle work is split into numbered steps; the presenter is created in onCreate and
 * the list is fetched on resume or when the fragment becomes user-visible.
 */
class TelreMexFragment : PullToRefreshFragmentV3(),
    LoadMoreHelper.OnLoadMoreListener, TelreMexView, CategoryPageView, SalePageFilterView {
    private var pageState: PanelState? = null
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
    private var scrollListener: LoadMoreHelper? = null

    private var listType = 0

    /**
     * 商品清單的分類 ID
     */
    private var categoryId = 0

    private var awooTagView: AwooTagView? = null
    private var navBarView: CategoryNavBarView? = null
    private var presenter: TelreMexPresenter? = null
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
    private var isBannerShown = false
    private var isFirstLoad = false
    private var isUserVisible = false
    private var gaTracked = false
    private var isOrderChecked = false

    var subCategoryLiveData: MutableLiveData<List<SubCategory>> = MutableLiveData()

    val listModeClickListener: OnListModeClickListener =
        OnListModeClickListener { mode: ListMode? -> radioBanner?.setCheckedMode(mode) }

    /**
     * EventBus delivers this on the main thread while the fragment is between onStart and onStop,
     * since registration happens only in that window.
     */
    fun onEventMainThread(event: SalePageHeadClickEvent) {
        val layoutTemplateData = event.layoutTemplateData
        val widgetBundle = RouterProvider.router.getNavigator(
            layoutTemplateData,
            AppConfig.instance.getShopId()
        )
        widgetBundle?.navigate(activity)
    }

    /**
     * Step 1
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TelreMexFragmentArgs.fromBundle(arguments).let {
            categoryId = it.categoryId
            listType = it.listType
            listMode = it.listMode
            // An unknown or null order string gives null, so the order button keeps its layout
            // text.
            orderType = SalePageOrderType.getByOrderType(it.orderType) as SalePageOrderType?
            hideShare = it.hideShare
            it.filterArgument?.let { filter -> filterArgument = filter }
        }
        ScreenTracker.getInstance().trackScreen(activity, getString(R.string.salepage_list_serial) + categoryId)
        pageState = PanelState(1)
        brandViewHolder = CollapsiblePanel()
        gridItemDecoration = GridItemDecoration()
        // Without a context the presenter still gets built, but with a null column count instead
        // of the saved display preference.
        presenter = context?.let { TelreMexPresenter(
            view = this,
            initialListType = listType,
            initialCategoryId = categoryId,
            initialOrderType = orderType,
            initialColumnNumber = DisplayPreference.getInstance(it).getColumnCount(),
            repository = TelreMexRepository()
        ) } ?: TelreMexPresenter(
            view = this,
            initialListType = listType,
            initialCategoryId = categoryId,
            initialOrderType = orderType,
            initialColumnNumber = null,
            repository = TelreMexRepository()
        )
        // Needed so onCreateOptionsMenu runs and the share item can be added.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The share item is skipped when hideShare is set; the cast assumes MenuItemHelper gives
        // the Share item a ShareActionProvider.
        if (!hideShare) {
            val activity = requireActivity()
            val actionProvider = MenuItemHelper.addMenuItem(activity, menu, MenuItemType.Share).actionProvider
            (actionProvider as ShareActionProvider).shareListener = { presenter!!.shareCategory() }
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
        rootView = inflater.inflate(R.layout.salepage_list_main, container, false)
        /**
         * 商品列表為空
         */
        emptyView = rootView?.let { it.findViewById(R.id.telremex_empty_img) }

        emptyView?.setMarginTopWithGravityTop(70)
        emptyView?.setDefaultStyle()

        radioBanner = rootView?.findViewById<RadioBannerV2>(R.id.salepage_list_radiogroup)!!
        radioBanner?.setRadioBannerOnClickListener { listMode: ListMode? ->
            presenter!!.changeListMode(
                listMode!!
            )
        }
        progressBar = rootView?.findViewById(R.id.progressbar)
        recyclerView = rootView?.findViewById(R.id.recyclerview)
        // Starts with two columns; the list mode set later through the radio banner may change the
        // layout.
        recyclerView?.setLayoutManager(GridLayoutManager(activity, 2))
        adapter.cardActionListener = { presenter!!.onCardAction(it) }
        recyclerView?.setAdapter(adapter)

        // The same helper is reset in onDestroyView and showSalePages so paging starts again from
        // the first page.
        scrollListener = LoadMoreHelper(this, null)
        recyclerView?.addOnScrollListener(LoadMoreScrollListener(scrollListener!!))

        swipeRefreshLayout = rootView?.findViewById<SwipeRefreshLayout>(R.id.ptr_layout)
        setupSwipeRefresh()

        tabBar = rootView?.findViewById(R.id.salepage_list_tabbar)
        promoteBanner = rootView?.findViewById(R.id.shop_brand_view)
        brandViewHolder?.bottomView = rootView?.findViewById(R.id.shop_brand_bottom)

        brandViewHolder!!.bannerView = promoteBanner
        brandViewHolder?.touchContainer =
            rootView?.findViewById(R.id.touch_detect_container)
        // The touch listener drives the collapsible panel, so the panel must have its banner and
        // bottom views set first.
        brandViewHolder?.touchContainer?.setOnTouchListener(PanelTouchListener(brandViewHolder!!))
        filterButton = rootView?.findViewById(R.id.salepage_list_filter_button)
        // Hidden until the presenter calls updateFilterButton with visible set to true.
        filterButton?.visibility = View.GONE
        filterButton?.setOnClickListener { v: View? -> presenter!!.onFilterButtonClick(v!!) }
        orderByButton = rootView?.findViewById(R.id.salepage_list_orderby_button)
        orderByButton?.setOnClickListener { v: View? -> presenter!!.onOrderByButtonClick(v!!) }
        jalbeVik = rootView?.findViewById(R.id.floating_toolbox)

        orderType?.let {
            orderByButton?.text = it.getOrderTypeString()
        }

        navBarView = rootView?.findViewById(R.id.salepage_nav_bar_view)
        awooTagView = rootView?.findViewById(R.id.salepage_awoo_tag_view)
        awooTagView?.pageName = requireContext().getString(R.string.fa_sale_page_category)
        awooTagView?.categoryId = categoryId.toString()

        // hideShare also hides the tag and nav bar views, and later suppresses the category info
        // fetch.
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
        // Only a top-level fragment owns the action bar; when nested, the parent keeps it and only
        // the analytics category changes.
        if (parentFragment == null) {
            if (listType != 0) {
                setHasOptionsMenu(true)
            }
            val v = brandViewHolder!!.createActionBarView(requireContext(),
                R.layout.actionbar_text_toggle,
                R.id.actionbar_toggle_btn)
            // isBannerShown is set by showPromoteBanner, so after the view is recreated the toggle
            // keeps its last state.
            if (isBannerShown) {
                brandViewHolder?.toggleButton?.visibility = View.VISIBLE
                brandViewHolder?.setToggleVisibility(View.VISIBLE)
            } else {
                brandViewHolder?.toggleButton?.visibility = View.GONE
                brandViewHolder?.setToggleVisibility(View.GONE)
            }

            val actionBarTitle = v.findViewById<TextView>(R.id.actionbar_shop_text)
            actionBarTitle.apply {
                setTextColor(
                    ThemeHelper.getInstance()
                        .getThemeColor(ShopThemeConfig.getSubThemeColor(), R.color.default_sub_theme_color)
                )
                setText(R.string.salepage_category)
                TextViewStyler.applyTitleStyle(this)
            }

            // Setting a custom view on a detached fragment would have no action bar to attach to.
            if (isAdded) {
                actionBarHelper.setCustomView(v, customViewParams)
            }

            // Marks that showSalePages should send the category page event once, then clear this
            // flag.
            gaTracked = true
            adapter.setGaCategory(getString(R.string.ga_data_category_favorite_telremex))
        } else {
            adapter.setGaCategory(getString(R.string.ga_data_category_favorite_homepage_pagesalepagelist))
        }
        adapter.setFaPageName(getString(R.string.fa_sale_page_category))
        if (parentFragment == null) {
            PageElevation.elevate(
                tabBar,
                PageElevation.LevelOne
            )
        }
    }

    override fun appendSalePages(salePageWrapperInterfaces: List<SalePageWrapperInterface>) {
        adapter.addSalePages(salePageWrapperInterfaces)
    }

    /**
     * Saves the flag so a recreated fragment neither repeats nor loses the pending category event.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SALEPAGELISTFRAGMENT_GA, gaTracked)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            gaTracked = savedInstanceState.getBoolean(SALEPAGELISTFRAGMENT_GA)
        }
    }

    /**
     * Panel view references are dropped so the panel, which outlives the view, does not hold the
     * old view tree. isFirstLoad is cleared so the next promotion load sets up the banner again.
     */
    override fun onDestroyView() {
        val panel = brandViewHolder
        if (panel != null) {
            panel.bannerView = null
            panel.touchContainer = null
            panel.bottomView = null
            panel.toggleButton = null
            panel.actionBarView = null
            panel.toggleIcon = null
            panel.toggleText = null
            isFirstLoad = false
        }
        adapter.clear()
        scrollListener!!.reset()
        super.onDestroyView()
    }

    /**
     * Clears refresh records before asking the presenter to reload everything.
     */
    override fun onRefresh() {
        refreshRecorder.records.clear()
        presenter!!.refresh()
    }

    /**
     * Replaces the list: the header banner, if any, goes at index 0, and sale pages follow. The
     * empty view shows only when no pages came back and nothing, not even a header, is in the
     * adapter.
     */
    override fun showSalePages(data: LayoutTemplateData?, salePageWrapperInterfaces: List<SalePageWrapperInterface>) {
        adapter.clear()
        scrollListener?.reset()
        if (data != null) {
            recyclerView?.setHasHeaderPicture(true)
            gridItemDecoration?.hasHeader = true
            val headerBanner = HeaderBannerItem(
                data,
                categoryId
            )
            // Replaces an existing header rather than inserting a second one at the top.
            if (CategoryAdapter.ViewType.fromValue(adapter.getItemViewType(0)) ==
                CategoryAdapter.ViewType.HEADER
            ) {
                adapter.items[0] = headerBanner
            } else {
                adapter.items.add(0, headerBanner)
            }
            adapter.notifyDataSetChanged()
        }
        if (salePageWrapperInterfaces.isNotEmpty()) {
            adapter.addSalePages(salePageWrapperInterfaces)
        } else if (adapter.itemCount == 0) {
            recyclerView?.setVisibility(View.GONE)
            emptyView?.setEmptyImage(R.drawable.bg_null_category)
            emptyView?.setVisibility(View.VISIBLE)
        }
        // Sends the category event once after the first list load, and only when onActivityCreated
        // set the flag.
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

    override fun showPromoteBanner(list: List<PromotionInfo>) {
        // The panel flags come from all promotions; for example, one price-discount entry is
        // enough to set hasDiscountPromotion.
        brandViewHolder!!.hasDiscountPromotion = list.any {
            PromotionTypeChecker.isPriceDiscount(it.promotionType, it.promotionCondition) ||
                PromotionTypeChecker.isReachQtyDiscount(it.promotionType, it.promotionCondition)
        }
        brandViewHolder!!.hasGiftPromotion = list.any {
            PromotionTypeChecker.isFreeGift(it.promotionType, it.promotionCondition)
        }
        // Banner visibility is decided only on the first promotion load after the view is created;
        // later calls just update the banner content.
        if (!isFirstLoad) {
            isFirstLoad = true
            if (list.isNotEmpty() && brandViewHolder?.toggleButton != null) {
                // When the page state already shows the banner, it starts invisible and a layout
                // listener sizes the panel before it appears.
                if (!pageState!!.shown) {
                    brandViewHolder?.bannerView?.visibility = View.VISIBLE
                    brandViewHolder?.touchContainer?.visibility = View.VISIBLE
                    pageState!!.shown = true
                } else {
                    brandViewHolder?.bannerView?.visibility = View.INVISIBLE
                    brandViewHolder?.bannerView
                        ?.addOnLayoutChangeListener(PanelLayoutChangeListener(brandViewHolder!!))
                    brandViewHolder?.touchContainer?.visibility = View.GONE
                }
                brandViewHolder?.updateLayout()
                brandViewHolder?.toggleButton!!.visibility = View.VISIBLE
                brandViewHolder?.setToggleVisibility(View.VISIBLE)
                isBannerShown = true
            } else {
                // With no promotions or no toggle button, the toggle is hidden, and it stays
                // hidden if the toggle button does not exist yet.
                val toggleButton: CheckBox? = brandViewHolder?.toggleButton
                if (toggleButton != null) {
                    toggleButton.visibility = View.GONE
                    brandViewHolder?.setToggleVisibility(View.GONE)
                    isBannerShown = false
                }
            }
        }
        promoteBanner?.setPromotions(
            list,
            categoryId
        )
    }

    override fun showNavBar(navBarData: NavBarData, position: Int) {
        // A nav bar with null items stays hidden.
        if (navBarData.items != null) {
            navBarView?.bind(navBarData, position)
            navBarView?.visibility = View.VISIBLE
        }
    }

    /**
     * Step 4
     */
    override fun onStart() {
        super.onStart()
        val listPresenter = presenter!!
        val job = listPresenter.job
        // onStop cancels the job, so each start needs a fresh scope. A SupervisorJob keeps one
        // failed child from cancelling the others.
        if (job == null || job.isCancelled) {
            val newJob = SupervisorJob()
            listPresenter.scope = CoroutineScope(Dispatchers.Main + newJob)
            listPresenter.job = newJob
        }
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
        // Nested fragments fetch through setUserVisibleHint instead; here they only track the
        // category view when visible.
        if (parentFragment != null) {
            if (isUserVisible) {
                trackCategoryView()
            }
        } else {
            val listPresenter = presenter!!
            // Filter and first fetch happen only once: the price, pay and shipping values passed
            // in arguments seed the presenter filter before the first request.
            if (!listPresenter.isFilterInitialized) {
                val filter = listPresenter.filter
                listPresenter.filter = filter.copy(
                    filterOption = filter.filterOption.copy(
                        minPrice = filterArgument.minPrice,
                        maxPrice = filterArgument.maxPrice,
                        payTypes = hashSetOf(filterArgument.payType),
                        shippingTypes = hashSetOf(filterArgument.shippingType),
                        extraFilter = filterArgument.extraFilter
                    )
                )
                presenter!!.fetchTelreMex()
                if (!hideShare) {
                    presenter!!.fetchCategoryInfo()
                }
            }
            trackCategoryView()
        }
        adapter.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling stops in-flight loads that would otherwise touch views after onStop.
        presenter!!.job?.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun setUserVisibleHint(isUserVisibleHint: Boolean) {
        super.setUserVisibleHint(isUserVisibleHint)
        isUserVisible = isUserVisibleHint
        if (isUserVisibleHint) {
            // An empty adapter means nothing has loaded yet, so becoming visible starts the first
            // fetch.
            if (adapter.itemCount == 0) {
                presenter!!.fetchTelreMex()
                if (!hideShare) {
                    presenter!!.fetchCategoryInfo()
                }
            } else {
                adapter.notifyDataSetChanged()
            }
            trackCategoryView()
        }
    }

    fun trackCategoryView() {
        // Skipped while showSalePages still owes the event, or before the title is known, to avoid
        // counting a view twice.
        if (!gaTracked && categoryTitle != null) {
            AnalyticsTracker.getInstance().trackCategoryPage(
                getString(R.string.fa_sale_page_category),
                categoryTitle,
                categoryId.toString(),
                false
            )
        }
    }

    override fun onCategoryInfoLoaded(title: String?, displayStatus: String, listModeName: String) {
        categoryTitle = title
        trackCategoryView()
        // The string "Hide" hides the list and shows the empty image, even if items are loaded.
        if (displayStatus == "Hide") {
            recyclerView?.visibility = View.GONE
            emptyView?.setEmptyImage(R.drawable.bg_null_category)
            emptyView?.visibility = View.VISIBLE
        } else {
            recyclerView?.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
        }
        // A list mode passed in arguments takes priority over the mode from category info.
        if (listMode == null && listModeName.isNotEmpty()) {
            val mode = ListMode.getListMode(listModeName)
            listMode = mode
            radioBanner?.setCheckedMode(mode)
        }
    }

    /**
     * 篩選選項選擇後
     * @param selectedTelreMexFilterOption 選擇的篩選條件
     */
    override fun onFilterOptionSelected(selectedTelreMexFilterOption: SalePageListFilterOption) {
        val listPresenter = presenter!!
        // A new filter option replaces the old one, is sent to analytics, and triggers a full
        // refresh.
        listPresenter.filter = listPresenter.filter.copy(filterOption = selectedTelreMexFilterOption)
        val option = listPresenter.filter.filterOption
        listPresenter.view.sendFilterAnalytics(
            option.payTypes.joinToString(),
            option.shippingTypes.joinToString(),
            option.minPrice.toDoubleOrNull(),
            option.maxPrice.toDoubleOrNull(),
            listPresenter.categoryId.toString()
        )
        listPresenter.view.showLoading()
        listPresenter.refresh()
    }

    /**
     * 監聽換頁請求
     */
    override fun onLoadMore() {
        val listPresenter = presenter!!
        // Pages are requested only while none is loading and fewer than totalCount items are held;
        // isLoading is set before launching to block repeat triggers. If scope is null, nothing
        // launches, yet isLoading still stays true.
        if (!listPresenter.isLoading && listPresenter.salePages.size < listPresenter.totalCount) {
            listPresenter.isLoading = true
            listPresenter.scope?.launch { listPresenter.loadSalePages(false) }
        }
    }

    override fun hideLoading() {
        progressBar?.visibility = View.GONE
        stopRefreshing()
    }

    override fun showLoading() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun hideJalbeVik() {
        jalbeVik?.visibility = View.GONE
    }

    override fun updateOrderType(orderType: SalePageOrderType?, salePageOrderTypeReset: Boolean) {
        isOrderChecked = salePageOrderTypeReset
        orderType?.let {
            orderByButton?.text = it.getOrderTypeString()
        }
    }

    override fun updateFilterButton(isSalepageFilterButtonVisible: Boolean, itemCount: Int) {
        if (isSalepageFilterButtonVisible) {
            filterButton?.visibility = View.VISIBLE
        } else {
            filterButton?.visibility = View.GONE
        }
        when {
            // The count appears in brackets for 1 to 99; for example 120 shows "99+". Zero or less
            // shows the plain label in a muted color.
            itemCount in 1..99 -> {
                val count = (context?.getString(R.string.search_filter)
                        + context?.getString(R.string.brackets, "" + itemCount))
                filterButton?.text = count
                filterButton?.setTextColor(
                    ThemeHelper.getInstance()
                        .getHighlightColor(filterButton!!.context.getColor(R.color.cms_color_regularRed))
                )
            }
            itemCount >= 100 -> {
                val count99 =
                    ((context?.getString(R.string.search_filter)
                            + context?.getString(R.string.brackets, "99+")))
                filterButton?.text = count99
                filterButton?.setTextColor(
                    ThemeHelper.getInstance()
                        .getHighlightColor(filterButton!!.context.getColor(R.color.cms_color_regularRed))
                )
            }
            else -> {
                filterButton?.text = context?.getString(R.string.search_filter)
                filterButton?.setTextColor(requireContext().getColor(R.color.cms_color_black_20))
            }
        }
    }

    override fun sendFilterAnalytics(
        payTypes: String,
        shippingTypes: String,
        minPrice: Double?,
        maxPrice: Double?,
        categoryId: String
    ) {
        AnalyticsTracker.getInstance()
            .trackFilter(
                payTypes,
                shippingTypes,
                minPrice,
                maxPrice,
                categoryId,
                MemberInfo(context).getMemberId(),
                null
            )
    }

    override fun navigate(widgetBundle: WidgetBundle) {
        widgetBundle.navigate(activity)
    }

    override fun showAwooTags(tags: List<Android_nununiDataQuery.Tag>) {
        awooTagView?.setTags(tags, true)
    }

    override fun pageType(): PageElevation {
        // Top-level pages sit at elevation zero, with the tab bar raised in onActivityCreated;
        // nested pages leave elevation to the parent.
        return if (parentFragment == null) {
            PageElevation.LevelZero
        } else PageElevation.DontChange
    }

    override fun showSubCategories(v: List<SubCategory>) {
        subCategoryLiveData.value = v
        val scrimView = rootView!!.findViewById<ScrimView>(R.id.scrim_view)
        val containerSubCategory =
            rootView!!.findViewById<LinearLayout>(R.id.container_sub_category)
        val subCategoryDropDownView =
            rootView!!.findViewById<View>(R.id.placeholder_sub_category)

        // Builds a new dropdown on each call, bound to the shared live data; collapsing it
        // refreshes the list.
        val subCategoryContainerListener = SubCategoryDropdown(containerSubCategory, scrimView, 0f, false)

        val dashboard = rootView!!.findViewById<NestedCoordinatorLayout>(R.id.shop_brand_bottom)
        // Lets the coordinator pass touches through so the dropdown receives them.
        dashboard.setPassTouchEvent(true)

        subCategoryContainerListener.bind(subCategoryLiveData, this)
        subCategoryContainerListener.setDropdownViewIdProvider { subCategoryDropDownView.id }
        subCategoryContainerListener.dropdownView.onCollapseListener = { onRefresh() }
    }

    override fun getFilter(): SalePageListFilter {
        return presenter!!.filter
    }

    override fun getFilterPresenter(): SalePageFilterPresenter {
        return presenter!!
    }

    companion object {

        const val defaultPosition = 0

        private const val SALEPAGELISTFRAGMENT_GA =
            "com.torlanix.salepagelistfragment.ga"
    }
}
