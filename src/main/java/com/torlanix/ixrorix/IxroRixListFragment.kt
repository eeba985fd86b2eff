/*
 * Shows a pull-to-refresh, two-column grid of list items, with three dropdown filters (category,
 * brand and height) above it. Its state lives in an IxroRixListViewModel kept in the host
 * activity's view model store, so it outlives this fragment's view. The fragment writes filters
 * and the page index into that view model, starts fetches, and observes five LiveData streams to
 * update the screen. Picking a filter or pulling to refresh resets the page to the initial index
 * before fetching, while scrolling to the end fetches from the current page. onCreateView must run
 * first, because every view getter reads from the inflated root.
 */
package com.torlanix.ixrorix

import com.torlanix.R
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.share.ShareActionListener
import decoration.GridItemDecoration
import analytics.AnalyticsTracker
import com.torlanix.base.menu.MenuAction
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.category.ListLayoutMode
import com.torlanix.jalbevik.view.JalbeVik
import com.torlanix.ixrorix.order.DropdownLayout
import com.torlanix.ui.TripleLayoutRecyclerView
import com.torlanix.views.TorlanixEmptyView
import app.itemlist.Reloadable
import app.salepage.history.MultiViewModelFactory
import ixrorix.FetchIxroRixListSuspend
import ixrorix.ShareIxroRixSuspend
import tabbar.TabBarController
import kotlinx.coroutines.launch
import actionbar.ActionBarLevel
import display.DisplayUtils
import ixrorix.FilterCallback
import ixrorix.IxroRixListRepository
import ixrorix.IxroRixListViewModel
import ixrorix.IxroRixObserver
import talrebex.IxroRixAdapter
import app.actionbar.PicassoScrollListener
import app.favorite2.ScrollLoadMoreListener
import share.DynamicLinkParameters
import share.ShareContent
import share.Shareable
import app.menu.MenuItemFactory
import app.ixrorix.IxroRixFilter
import app.resources8.AppContext
import app.resources8.Dimens
import app.resources8.StringResourceIds
import app.resources8.ViewIds

class IxroRixListFragment : PullToRefreshFragmentV3(),
    ScrollLoadMoreListener.LoadMoreCallback, Reloadable {

    /**
     * The view model comes from the activity's store rather than the fragment's, so fragments of
     * the same activity share one instance, and its loaded pages and filters survive recreation of
     * this fragment.
     */
    private val viewModel by createViewModelLazy(
            viewModelClass = IxroRixListViewModel::class,
            storeProducer = { requireActivity().viewModelStore },
            factoryProducer = { MultiViewModelFactory(IxroRixListRepository()) }
    )

    /**
     * Each view getter calls findViewById on root every time it is read, so none of them may be
     * used before onCreateView assigns root.
     */
    val tabBar get() = root.findViewById<LinearLayout>(ViewIds.layout_ixrorix_list_tab)

    val recyclerView get() = root.findViewById<TripleLayoutRecyclerView>(ViewIds.rv_ixrorix_list)

    val emptyView get() = root.findViewById<TorlanixEmptyView>(ViewIds.search_empty_img)

    private val jalbeVik get() = root.findViewById<JalbeVik>(ViewIds.floating_toolbox)

    val progressBar get() = root.findViewById<ProgressBar>(ViewIds.progressbar)

    val categoryButton get() = root.findViewById<Button>(ViewIds.bn_board_tab_category)

    val brandButton get() = root.findViewById<Button>(ViewIds.bn_board_tab_brand)

    val heightButton get() = root.findViewById<Button>(ViewIds.bn_board_tab_height)

    val categoryDropdown get() = root.findViewById<DropdownLayout>(ViewIds.dropdown_ixrorix_category)

    val brandDropdown get() = root.findViewById<DropdownLayout>(ViewIds.dropdown_ixrorix_brand)

    val heightDropdown get() = root.findViewById<DropdownLayout>(ViewIds.dropdown_ixrorix_height)

    private lateinit var itemDecoration: GridItemDecoration

    lateinit var shareable: Shareable

    /**
     * Set in onActivityCreated and null until then, which is why reloadList and onRefresh reach
     * reset through a null-checked call.
     */
    private var scrollListener: ScrollLoadMoreListener? = null

    val adapter by lazy { IxroRixAdapter() }

    private lateinit var root: View

    /**
     * Raises the tab bar to level one when a dropdown starts to show and drops it back to level
     * zero once hiding ends. The other two callbacks do nothing.
     */
    val dropdownListener = object : DropdownLayout.DropdownToggleListener {
        override fun onShowStart() {
            ActionBarLevel.elevate(tabBar, ActionBarLevel.LevelOne)
        }

        override fun onShowEnd() {
        }

        override fun onHideStart() {
        }

        override fun onHideEnd() {
            ActionBarLevel.elevate(tabBar, ActionBarLevel.LevelZero)
        }
    }

    /**
     * The three filter callbacks differ only in which view model field and which button they
     * touch. Each one logs the choice to analytics, stores it, shows its display value on the
     * button and reloads from the first page.
     */
    val categoryFilterListener = object : FilterCallback {
        override fun onSelect(ixroRixFilter: IxroRixFilter) {

            AnalyticsTracker.getInstance().logSelectContent(
                    getString(StringResourceIds.fa_filter),
                    null,
                    ixroRixFilter.displayValue,
                    getString(StringResourceIds.fa_staff_board_list),
                    null,
                    null
            )

            // The filter is stored before reloadList, so the fetch that reloadList starts finds
            // the new filter already on the view model.
            viewModel.categoryFilter = ixroRixFilter
            categoryButton.text = ixroRixFilter.displayValue
            reloadList()
        }
    }

    val brandFilterListener = object : FilterCallback {
        override fun onSelect(ixroRixFilter: IxroRixFilter) {

            AnalyticsTracker.getInstance().logSelectContent(
                    getString(StringResourceIds.fa_filter),
                    null,
                    ixroRixFilter.displayValue,
                    getString(StringResourceIds.fa_staff_board_list),
                    null,
                    null
            )

            viewModel.brandFilter = ixroRixFilter
            brandButton.text = ixroRixFilter.displayValue
            reloadList()
        }
    }

    val heightFilterListener = object : FilterCallback {
        override fun onSelect(ixroRixFilter: IxroRixFilter) {

            AnalyticsTracker.getInstance().logSelectContent(
                    getString(StringResourceIds.fa_filter),
                    null,
                    ixroRixFilter.displayValue,
                    getString(StringResourceIds.fa_staff_board_list),
                    null,
                    null
            )

            viewModel.heightFilter = ixroRixFilter
            heightButton.text = ixroRixFilter.displayValue
            reloadList()
        }
    }

    /**
     * A reload requested from outside only hides the floating toolbox and does not fetch anything.
     */
    override fun reload() {
        jalbeVik.visibility = View.GONE
    }

    /**
     * Places the refresh spinner's resting position 70 dp below the top, converted to pixels with
     * the current display metrics, with no scaling.
     */
    fun updateRefreshOffset() {
        swipeRefreshLayout?.setProgressViewOffset(false, 0, DisplayUtils.dpToPx(70f, AppContext.getResources().displayMetrics))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val tabBarController = TabBarController(
                tabBar,
                DisplayUtils.dimenToPx(Dimens.salepage_list_tabbar_height),
                0
        )

        // The fragment itself is passed as the load-more callback, so reaching the end of the list
        // calls onLoadMore. The tab bar controller receives the tab bar and its height in pixels.
        scrollListener = ScrollLoadMoreListener(this, tabBarController)

        recyclerView.setOnScrollListener(PicassoScrollListener(scrollListener))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val menuItem = MenuItemFactory.createMenuItem(activity as Activity, menu, MenuAction.Share)
        // Assumes the share menu item's action provider is a ShareActionProvider; the cast throws
        // for any other type.
        val shareActionProvider = menuItem.actionProvider as ShareActionProvider
        shareActionProvider.clickListener = object : ShareActionListener {
            override fun onShareClick() {
                shareable = Shareable.ShareableText(getString(StringResourceIds.staff_board_list_title))
                val dynamicLinkParameters =
                        DynamicLinkParameters(
                                link = shareable.createLink(),
                                shareContent = ShareContent(
                                        source = getString(StringResourceIds.fa_utm_app_sharing),
                                        medium = getString(StringResourceIds.fa_utm_cpc),
                                        campaign = getString(StringResourceIds.fa_staff_board_list)
                                )
                        )
                // The share job runs in the view model's scope, so it is not cancelled when this
                // fragment's view is destroyed.
                viewModel.viewModelScope.launch { ShareIxroRixSuspend(viewModel, dynamicLinkParameters).run() }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_board_list, container, false)

        emptyView.setMarginTopWithGravityTop(120)

        // With the item animator removed, changes to the list show up without item animations.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter
        itemDecoration = GridItemDecoration().apply {
            setLayoutMode(ListLayoutMode.GRID)
            setSpacing(Dimens.xsmall_space)
            includeEdge = true
            // The top offset equals the tab bar height, so the first grid row starts below the tab
            // bar.
            context?.resources?.getDimension(Dimens.salepage_list_tabbar_height)?.toInt().let {
                setTopOffset(it)
            }
        }
        recyclerView.addItemDecoration(itemDecoration)

        swipeRefreshLayout = root.findViewById(ViewIds.ptr_layout)
        updateRefreshOffset()

        // Start the first load unless one is already running
        if (viewModel.isLoading.value != true && viewModel.nextPage >= 0) {
            // A running fetch or a negative nextPage skips this launch. Because the view model is
            // scoped to the activity, those values can carry over from an earlier view of this
            // screen.
            viewModel.viewModelScope.launch { FetchIxroRixListSuspend(viewModel).run() }
        }

        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so
        // they are not doubled when it is recreated. Each IxroRixObserver is built with this
        // fragment and a different index from 0 to 4.
        viewModel.isRefreshing.observe(viewLifecycleOwner, IxroRixObserver(this, 0))
        viewModel.isNotLoading.observe(viewLifecycleOwner, IxroRixObserver(this, 1))
        viewModel.filterLiveData.observe(viewLifecycleOwner, IxroRixObserver(this, 2))
        viewModel.boardLiveData.observe(viewLifecycleOwner, IxroRixObserver(this, 3))
        viewModel.messageLiveData.observe(viewLifecycleOwner, IxroRixObserver(this, 4))

        setHasOptionsMenu(true)
        return root
    }

    /**
     * Restarts paging after a filter change. It resets the scroll listener, sets the page back to
     * 0, empties the grid at once, and then fetches in NORMAL mode.
     */
    private fun reloadList() {
        scrollListener?.reset()
        viewModel.apply {
            nextPage = INITIAL_PAGE_INDEX
            adapter.submitList(listOf())
            fetchIxroRixList(IxroRixLoadMode.NORMAL)
        }
    }

    /**
     * Continues from the view model's current nextPage. Unlike the two reset paths, it neither
     * changes the page nor clears the list.
     */
    override fun onLoadMore() {
        viewModel.fetchIxroRixList(IxroRixLoadMode.LOAD_MORE)
    }

    /**
     * Unlike reloadList, this leaves the adapter's current items in place and sets isRefreshing to
     * true, which the first observer watches.
     */
    override fun onRefresh() {
        viewModel.nextPage = INITIAL_PAGE_INDEX
        scrollListener?.reset()
        viewModel.isRefreshing.value = true
        viewModel.fetchIxroRixList(IxroRixLoadMode.NORMAL)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance().logView(
                getString(StringResourceIds.fa_staff_board_list),
                getString(StringResourceIds.fa_board_list_title),
                null,
                false
        )
    }

    companion object {
        /**
         * The first page index, which both reset paths write into nextPage.
         */
        private const val INITIAL_PAGE_INDEX = 0
    }
}
