/*
 * Shows keyword search results as a two-column product grid with pull-to-refresh, paging on
 * scroll, filter and sort buttons, and empty and hot-suggestion views. onAttach reads the argument
 * bundle and seeds the activity-scoped SearchViewModel with keyword, sort order and a starting
 * filter. onCreateView inflates the layout and wires the adapter, buttons and refresh spinner.
 * onActivityCreated then subscribes observers to the view model's LiveData and installs the scroll
 * listener that calls onLoadMore. Both refresh and load-more go through viewModel.loadPage,
 * differing only in the load mode.
 */
package com.torlanix.search.result

import com.torlanix.R
import analytics.AnalyticsTracker
import app.category.view.CategoryClickListener
import app.route.args.CouponRouteFactory
import router2.openProductPage
import salepage.list.AddToCartListener
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.category.ListLayoutMode
import com.torlanix.category.SortOrder
import com.torlanix.category.newcategory.CategoryAdapter
import com.torlanix.category.newcategory.RadioBannerV2
import com.torlanix.jalbevik.view.JalbeVik
import com.torlanix.ui.StackLayout
import com.torlanix.ui.TripleLayoutRecyclerView
import com.torlanix.views.TorlanixEmptyView
import app.config2.AppConfig
import coupon.detail.DirectGiftCouponPresenter
import decoration.GridItemDecoration
import actionbar.ActionBarLevel
import display.DisplayUtils
import java.util.regex.Pattern
import app.route.ListMode
import app.favorite2.ScrollLoadMoreListener
import app.favorite2.ScrollLoadMoreListener.LoadMoreCallback
import app.aldalor.RetailStorePrefs
import app.resources8.AppContext
import app.resources8.Dimens
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.actionbar.PicassoScrollListener
import search2.PayAndShippingType
import search2.SearchResultClickListener
import search2.SearchResultObserver
import search2.SearchResultSelectionListener
import search2.SearchViewModel
import search.filter.SelectedSearchFilterOption
import tabbar.TabBarController
import thirdpartylogin.viewmodel.ViewModelFactory
import app.ui.widget.SearchResultCartAction

internal class SearchResultFragment : PullToRefreshFragmentV3(), LoadMoreCallback {
    /**
     * Scoped to the activity's ViewModelStore, so fragments of the same activity share one
     * instance, and it outlives this fragment's view.
     */
    val viewModel: SearchViewModel by createViewModelLazy<SearchViewModel>(
        SearchViewModel::class,
        { requireActivity().getViewModelStore() },
        {
            // Runs only on the first read of viewModel and needs the fragment attached, since a
            // null context makes this cast throw.
            val application: Application = getContext()?.getApplicationContext() as Application
            ViewModelFactory(application, DirectGiftCouponPresenter())
        }
    )

    /**
     * Created in onAttach, so reading it earlier throws.
     */
    lateinit var tabBarDecoration: GridItemDecoration

    /**
     * Null until onActivityCreated, so a refresh before then skips the reset.
     */
    var scrollHandler: ScrollLoadMoreListener? = null
        private set

    /**
     * Filled in onAttach, and an empty string when the argument is absent.
     */
    lateinit var searchType: String

    /**
     * Assigned in onCreateView, and every lazy view lookup below reads it, so touching any of them
     * earlier throws.
     */
    lateinit var root: View
        private set

    var selectedOrderType: SortOrder? = null

    /**
     * Pushed into radioBanner on every onStart.
     */
    var sortMode: ListMode = ListMode.s

    /**
     * Triggered by ScrollLoadMoreListener and appends with LOAD_MORE, while onRefresh clears the
     * items and reloads with NORMAL.
     */
    override fun onLoadMore() {
        viewModel.loadPage(
            SearchResultLoadMode.LOAD_MORE,
            pageSize
        )
    }

    override fun getActionBarLevel(): ActionBarLevel = ActionBarLevel.LevelZero

    /**
     * The spinner's end offset is 70dp converted to pixels with the current display metrics, and
     * this only takes effect once swipeRefreshLayout has been assigned in onCreateView.
     */
    fun applyRefreshOffset() {
        this.swipeRefreshLayout?.setProgressViewOffset(
            false,
            0,
            DisplayUtils.dpToPx(70f, AppContext.getResources().getDisplayMetrics())
        )
        setupRefreshLayout()
    }

    /**
     * Each of these views is looked up in root on first access and then cached.
     */
    val mainLayout: View by lazy { root.findViewById<View>(ViewIds.salepage_list_main_layout) }

    internal val emptyImageView: TorlanixEmptyView by lazy { root.findViewById<TorlanixEmptyView>(ViewIds.search_empty_img) }

    internal val emptyPoweredByText: TextView by lazy { root.findViewById<TextView>(ViewIds.search_empty_powered_by_awoo) }

    private val brandBottomLayout: RelativeLayout by lazy { root.findViewById<RelativeLayout>(ViewIds.shop_brand_bottom) }

    val radioBanner: RadioBannerV2 by lazy { root.findViewById<RadioBannerV2>(ViewIds.salepage_list_radiogroup) }

    internal val progressBar: ProgressBar by lazy { root.findViewById<ProgressBar>(ViewIds.progressbar) }

    val recyclerView: TripleLayoutRecyclerView by lazy { root.findViewById<TripleLayoutRecyclerView>(ViewIds.recyclerview) }

    private val tabBar: LinearLayout by lazy { root.findViewById<LinearLayout>(ViewIds.salepage_list_tabbar) }

    internal val hotSuggestLayout: View by lazy { root.findViewById<View>(ViewIds.search_hotsuggest_layout) }

    internal val hotSuggestView: StackLayout by lazy { root.findViewById<StackLayout>(ViewIds.search_hotsuggest_view) }

    val filterButton: TextView by lazy { root.findViewById<TextView>(ViewIds.salepage_list_filter_button) }

    val orderByButton: TextView by lazy { root.findViewById<TextView>(ViewIds.salepage_list_orderby_button) }

    private val filterLayout: ViewGroup by lazy { root.findViewById<ViewGroup>(ViewIds.salepage_list_filter_layout) }

    val countFixedView: View by lazy { root.findViewById<View>(ViewIds.search_count_fixed_view) }

    val countTitle: TextView by lazy { root.findViewById<TextView>(ViewIds.salepage_list_count_title) }

    internal val poweredByAwooText: TextView by lazy { root.findViewById<TextView>(ViewIds.salepage_list_powered_by_awoo) }

    private val jalbeVik: JalbeVik by lazy { root.findViewById<JalbeVik>(ViewIds.search_floating_toolbox) }

    /**
     * Built once per fragment instance, and categoryAdapter exposes it without a setter.
     */
    private val categoryAdapterLazy: CategoryAdapter by lazy { CategoryAdapter() }

    val categoryAdapter: CategoryAdapter
        get() = this.categoryAdapterLazy

    /**
     * The integer passed with the fragment selects which handler the listener class runs.
     */
    val filterClickListener: View.OnClickListener = SearchResultClickListener(this, 0)

    val pagingListener: AddToCartListener = SearchResultSelectionListener(this, 1)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each observer is bound to the view lifecycle, and its integer (0 to 5 here, 6 in
        // onCreateView) picks which LiveData it handles.
        viewModel.queryOptions.observe(getViewLifecycleOwner(), SearchResultObserver(this, 0))
        viewModel.filterCount.observe(getViewLifecycleOwner(), SearchResultObserver(this, 1))
        viewModel.searchResult.observe(getViewLifecycleOwner(), SearchResultObserver(this, 2))
        viewModel.keywordHistory.observe(getViewLifecycleOwner(), SearchResultObserver(this, 3))
        viewModel.selectedTab.observe(getViewLifecycleOwner(), SearchResultObserver(this, 4))
        viewModel.keyword.observe(getViewLifecycleOwner(), SearchResultObserver(this, 5))

        // The tab bar height is converted to pixels, and the scroll listener gets this fragment as
        // its LoadMoreCallback and is wrapped in PicassoScrollListener before being attached.
        val tabBarController: TabBarController =
            TabBarController(tabBar, DisplayUtils.dimenToPx(Dimens.salepage_list_tabbar_height), 0)
        val handler: ScrollLoadMoreListener = ScrollLoadMoreListener(this, tabBarController)
        this.scrollHandler = handler
        recyclerView.setOnScrollListener(PicassoScrollListener(handler))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Activity) {
            context.getWindow().setSoftInputMode(32) // WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        }

        // With no arguments, searchType becomes empty and the view model is left unseeded.
        val arguments: Bundle? = getArguments()

        searchType = arguments?.getString("com.torlanix.extra.searchType") ?: ""

        tabBarDecoration = GridItemDecoration()
        // This 56dp offset is replaced by the tab bar height once configureTabBar runs on this
        // decoration.
        tabBarDecoration.setTopOffset(DisplayUtils.dpToPx(56f, AppContext.getResources().getDisplayMetrics()))

        val fragmentArguments = arguments?.getParcelable<SearchResultFragmentArgument>("com.torlanix.search.result.ARG")
        if (fragmentArguments != null) {
            // The bundle's locationId is overwritten with the stored value from pageSize before it
            // goes into the filter.
            fragmentArguments.locationId = pageSize
            with(viewModel) {
                keywordData.value = fragmentArguments.keyword
                // When the lookup yields no SortOrder, queryOptions.order becomes null and
                // categoryData falls back to CORRELATION.
                val sortOrder: SortOrder? =
                    SortOrder.getByOrderType(fragmentArguments.order) as? SortOrder
                queryOptions.value.order = sortOrder
                categoryData.value = sortOrder ?: SortOrder.CORRELATION
                // Reuses the current pay and shipping state, or empty lists when there is none.
                val payAndShippingType: PayAndShippingType =
                    state.getValue() ?: PayAndShippingType(
                        emptyList(),
                        emptyList()
                    )
                // Each set holds just the single string from the argument.
                val payTypes: HashSet<String> = HashSet<String>()
                payTypes.add(fragmentArguments.payTypes)
                val shippingTypes: HashSet<String> = HashSet<String>()
                shippingTypes.add(fragmentArguments.shippingTypes)
                // For example, a keyword of "tea cup" with the quotes matches the anchored pattern
                // and gives true; without the quotes AppConfig.isPreciseSearch decides. A
                // categoryId such as "abc" parses to 0.
                applyFilter(
                    SelectedSearchFilterOption(
                        priceLowerBound = fragmentArguments.minPrice,
                        priceUpperBound = fragmentArguments.maxPrice,
                        payAndShippingType = payAndShippingType,
                        payType = payTypes,
                        shippingType = shippingTypes,
                        // A keyword wrapped in double quotes always searches with awoo
                        isPreciseSearch =
                            Pattern.compile("^\".*\"$")
                                .matcher(fragmentArguments.keyword).find() || AppConfig.isPreciseSearch,
                        selectedCategoryId = fragmentArguments.categoryId.toIntOrNull() ?: 0,
                        selectedProductTags = fragmentArguments.tagIdList,
                        locationId = fragmentArguments.locationId
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it, and root must be set before any lazy view
        // below is read.
        val view: View = inflater.inflate(R.layout.search_list_main, container, false)
        root = view

        radioBanner.setRadioBannerOnClickListener(
            SearchResultSelectionListener(
                this,
                0
            )
        )
        // Two columns per row.
        recyclerView.setLayoutManager(GridLayoutManager(getActivity(), 2))

        categoryAdapter.setFromPage(
            getString(StringResourceIds.ga_data_category_favorite_search_result)
        )
        categoryAdapter.setPageType(
            getString(StringResourceIds.fa_search)
        )

        // The formatter and click listener are set before the adapter is attached, and a tap opens
        // the product page for the id, ignoring title and child count.
        recyclerView.setAdapter(
            categoryAdapter.apply {
                this.cardFormatter = SearchResultCartAction()
                this.cardActionListener = object : CategoryClickListener {
                    override fun onItemSelected(categoryId: Int, categoryTitle: String, childCategoryCount: Int) {
                        CouponRouteFactory.openProductPage(categoryId).navigate(requireActivity(), null)
                    }
                }
            })

        // Must precede applyRefreshOffset, which only reaches the layout once it is assigned.
        swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(ViewIds.ptr_layout)
        applyRefreshOffset()
        recyclerView.setTabBar(tabBar)

        // The category tree bar is always hidden on this screen.
        view.findViewById<View>(ViewIds.salepage_category_tree_bar).setVisibility(View.GONE)

        // Codes 1 and 2 let the shared listener class tell the filter and sort buttons apart.
        filterButton.setOnClickListener(SearchResultClickListener(this, 1))
        orderByButton.setOnClickListener(SearchResultClickListener(this, 2))

        // The category observer is registered here, with code 6, rather than alongside the others
        // in onActivityCreated.
        viewModel.category.observe(getViewLifecycleOwner(), SearchResultObserver(this, 6))
        ActionBarLevel.elevate(filterLayout, ActionBarLevel.LevelOne)

        // The floating toolbox stays visible unless retail store mode is on.
        if (AppConfig.isRetailStoreEnabled) {
            jalbeVik.setVisibility(View.GONE)
        }

        return view
    }

    /**
     * Hides the empty and suggestion views, drops current items and resets paging before
     * requesting the first page, so load-more state does not carry into the new result.
     */
    override fun onRefresh() {
        emptyImageView.setVisibility(View.GONE)
        emptyPoweredByText.setVisibility(View.GONE)
        hotSuggestLayout.setVisibility(View.GONE)
        categoryAdapter.clearItems()
        scrollHandler?.reset()
        val pageSize: Int = this.pageSize
        viewModel.loadPage(
            SearchResultLoadMode.NORMAL,
            pageSize
        )
    }

    /**
     * Logs a search screen view on every resume and redraws the list.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance().logView(getString(StringResourceIds.fa_search), null, null, false)
        categoryAdapter.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        radioBanner.setCheckedMode(sortMode)
    }

    /**
     * Returns the location id stored in RetailStorePrefs, which both loadPage calls and the
     * filter's locationId receive, and it throws through requireContext when the fragment is
     * detached.
     */
    val pageSize: Int
        get() = RetailStorePrefs
            .getInstance(requireContext())
            .getLocationId()

    /**
     * Marks the decoration as having a tab bar and sets its top offset to the tab bar height,
     * which becomes null when there is no context.
     */
    fun configureTabBar(decoration: GridItemDecoration, mode: ListLayoutMode) {
        decoration.setLayoutMode(mode)
        decoration.setSpacing(Dimens.xsmall_space)
        decoration.hasTabBar = true

        val context: Context? = getContext()
        decoration.setTopOffset(
            context?.getResources()
                ?.getDimension(Dimens.salepage_list_tabbar_height)?.toInt()
        )
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
