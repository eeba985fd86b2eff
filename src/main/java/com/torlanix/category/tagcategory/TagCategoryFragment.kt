/*
 * Lists products for one or more tag category keys taken from the fragment arguments, with
 * pull-to-refresh, sorting, a switchable card layout and sharing. onCreateView inflates the
 * layout, reads the keys, attaches the paged adapter to the recycler view and registers
 * TagCategoryObserver instances, each tagged with a number, on the view model's live data. The
 * view model is created lazily from the keys, so tagCategoryKey must be assigned before its first
 * access. The view properties look up root on every read and only work after root is inflated.
 */
package com.torlanix.category.tagcategory

import analytics.AnalyticsTracker
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torlanix.base.menu.MenuAction
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.category.ListLayoutMode
import com.torlanix.category.SalePageOrderType
import com.torlanix.category.newcategory.RadioBannerV2
import com.torlanix.category.ui.AwooTagView
import com.torlanix.jalbevik.view.JalbeVik
import com.torlanix.ui.TripleLayoutRecyclerView
import com.torlanix.views.TorlanixEmptyView
import decoration.GridItemDecoration
import share.DynamicLinkParameters
import share.ShareContent
import app.itemlist.Reloadable
import kotlinx.coroutines.launch
import app.menu.MenuItemFactory
import app.ui.panel.CollapsiblePanel
import colors.ThemeProvider
import com.torlanix.R
import app.route.ListMode
import app.salepage.history.MultiViewModelFactory
import share.Shareable
import app.share.ShareActionListener
import app.tagcategory.createLinkCoroutine
import app.tagcategory.SalePageClickListener
import app.tagcategory.TagCategoryClickListener
import app.tagcategory.TagCategoryObserver
import app.tagcategory.TagCategoryViewModel
import theme.ThemeManager
import textstyle.TextViewStyler
import app.actionbar.ActionBarHelper
import androidx.appcompat.app.AppCompatActivity
import unnamed.ViewClickDispatcher

class TagCategoryFragment : PullToRefreshFragmentV3(), Reloadable {

    /**
     * Set only inside the share listener, so reading it before the first share tap throws.
     */
    lateinit var shareable: Shareable
    internal var layout: SalePageOrderType? = null
    var isRefreshing = false
    private lateinit var root: View
    /**
     * Each of these getters runs findViewById on root at every access; none caches the view.
     */
    internal val recyclerView: TripleLayoutRecyclerView get() = root.findViewById(R.id.recyclerview)
    /**
     * One decoration instance is reconfigured and re-added by applyLayoutType rather than
     * recreated.
     */
    private val itemDecoration: GridItemDecoration by lazy { GridItemDecoration() }
    internal val emptyView: TorlanixEmptyView get() = root.findViewById(R.id.empty_view)
    private val jalbeVik: JalbeVik get() = root.findViewById(R.id.floating_toolbox)
    internal val progressBar: ProgressBar get() = root.findViewById(R.id.progressbar)
    internal val orderByButton: TextView get() = root.findViewById(R.id.salepage_list_orderby_button)
    private val radioBanner: RadioBannerV2 get() = root.findViewById(R.id.salepage_list_radiogroup)
    val awooTagView: AwooTagView get() = root.findViewById(R.id.tag_category_awoo_tag_view)
    private val filterButton: TextView get() = root.findViewById(R.id.salepage_list_filter_button)
    private val brandingHelper: CollapsiblePanel by lazy { CollapsiblePanel() }
    private lateinit var tagCategoryKey: Array<String>
    /**
     * The factory receives the keys as a list; in onCreateView the first access comes after
     * tagCategoryKey is set.
     */
    internal val viewModel: TagCategoryViewModel by viewModels {
        MultiViewModelFactory(tagCategoryKey.toList())
    }
    lateinit var adapter: TagCategoryAdapter

    /**
     * Reloading here only hides the floating toolbox; the data is refreshed through onRefresh.
     */
    override fun reload() {
        jalbeVik.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the share item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val actionProvider =
            MenuItemFactory.createMenuItem(activity as Activity, menu, MenuAction.Share)
                .actionProvider as ShareActionProvider
        // Runs on each share tap, so the link always reflects the current keys.
        actionProvider.clickListener = ShareActionListener {
            // The keys are passed joined two ways, e.g. shoes and red give "shoesred" and
            // "shoes,red".
            shareable = Shareable.TagCategory(
                this.tagCategoryKey.joinToString(""),
                this.tagCategoryKey.joinToString(",")
            )
            val appLink = shareable.createLink()
            val contents = ShareContent(
                getString(R.string.fa_utm_app_sharing),
                getString(R.string.fa_utm_cpc),
                getString(R.string.fa_tag_category)
            )
            val dynamicLinkParameters = DynamicLinkParameters(appLink, contents)
            // The coroutine belongs to the view model scope, so it ends when the view model is
            // cleared, not when the view is destroyed.
            viewModel.viewModelScope.launch { createLinkCoroutine(viewModel, dynamicLinkParameters) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.tag_category_fragment, container, false)
        // A missing argument yields an empty array, so the factory gets an empty list and joined
        // strings are empty.
        tagCategoryKey =
            arguments?.getStringArray("com.torlanix.extra.tagCategoryKey") ?: emptyArray()

        emptyView.visibility = View.GONE
        // Observers use viewLifecycleOwner so they are removed with the view and are not doubled
        // when the view is recreated.
        viewModel.isApiError.observe(viewLifecycleOwner, TagCategoryObserver(this, 6))

        adapter = TagCategoryAdapter()

        // Set before the adapter is attached, because holders capture the listener when they are
        // created.
        adapter.clickListener = SalePageClickListener(this)
        viewModel.pagedList.observe(viewLifecycleOwner, TagCategoryObserver(this, 7))

        // Two columns match the adapter's initial GRID view type until a layout type is applied.
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.adapter = adapter

        filterButton.visibility = View.GONE

        orderByButton.setOnClickListener(ViewClickDispatcher(this))

        viewModel.sortType.observe(viewLifecycleOwner, TagCategoryObserver(this, 5))

        // The base fragment drives its pull-to-refresh handling through this layout
        swipeRefreshLayout = root.findViewById(R.id.ptr_layout)
        // The spinner uses the themed version of the pull-refresh colour, and the swipe gesture
        // calls onRefresh below.
        swipeRefreshLayout?.apply {
            setColorSchemeColors(
                ThemeManager
                    .getInstance()
                    .getThemeColor(
                        requireContext().resources.getColor(
                            R.color.bg_common_pullrefresh
                        )
                    )
            )
            setOnRefreshListener(this@TagCategoryFragment)
        }

        // Builds the custom action bar header; its checkbox and badges are hidden below so the
        // title stands alone.
        val headerView = brandingHelper.inflateItem(
            requireContext(),
            R.layout.actionbar_text_toggle,
            R.id.actionbar_toggle_btn
        )

        brandingHelper.checkBox.visibility = View.GONE
        brandingHelper.setBadgesVisibility(View.GONE)

        (headerView.findViewById<View>(R.id.actionbar_shop_text) as TextView)
            .apply {
                setTextColor(ThemeManager.getInstance()
                    .resolveColor(
                        ThemeProvider.current(),
                        R.color.default_sub_theme_color
                    )
                )
                setText(R.string.salepage_category)
                TextViewStyler.applyTitleStyle(this)
            }

        // The activity is used only while the fragment is attached; the safe cast passes null for
        // a host that is not an AppCompatActivity.
        if (isAdded) {
            ActionBarHelper().b(headerView, activity as? AppCompatActivity)
        }

        viewModel.isLoading.observe(viewLifecycleOwner, TagCategoryObserver(this, 0))
        viewModel.layoutType.observe(viewLifecycleOwner, TagCategoryObserver(this, 1))
        radioBanner.setRadioBannerOnClickListener(TagCategoryClickListener(this, 0))
        viewModel.tagList.observe(viewLifecycleOwner, TagCategoryObserver(this, 2))
        viewModel.shortLink.observe(viewLifecycleOwner, TagCategoryObserver(this, 3))
        viewModel.loading.observe(viewLifecycleOwner, TagCategoryObserver(this, 4))

        awooTagView.currentLook = context?.getString(R.string.fa_tag_category)
        awooTagView.selectedTag = null

        awooTagView.setCurrentLook(tagCategoryKey)

        return root
    }

    override fun onRefresh() {
        // Marks a pull-to-refresh as in progress before asking the view model to reload.
        isRefreshing = true
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning to the screen counts as another view; the keys are
        // joined without a separator.
        AnalyticsTracker.getInstance()
            .logView(context?.getString(R.string.fa_tag_category), tagCategoryKey.joinToString(""), null, false)
    }

    override fun onStart() {
        super.onStart()
        radioBanner.setCheckedMode(ListMode.s)
    }

    /**
     * Removing the decoration first keeps switching modes from stacking a second copy of the
     * shared instance. Each mode sets the same spacing, a span count (LARGE 1, GRID 2, LIST 1) and
     * the matching adapter view type; for example GRID gives two columns of small cards.
     */
    fun applyLayoutType(layoutMode: ListLayoutMode) {
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.invalidateItemDecorations()

        when (layoutMode) {
            ListLayoutMode.LARGE -> {
                itemDecoration.setLayoutMode(layoutMode)
                itemDecoration.setSpacing(R.dimen.xsmall_space)
                recyclerView.addItemDecoration(itemDecoration)
                recyclerView.setViewSpan(1)

                adapter.setViewType(TagCategoryAdapter.ViewType.LARGE)
            }

            ListLayoutMode.GRID -> {
                itemDecoration.setLayoutMode(layoutMode)
                itemDecoration.setSpacing(R.dimen.xsmall_space)
                recyclerView.addItemDecoration(itemDecoration)
                recyclerView.setViewSpan(2)

                adapter.setViewType(TagCategoryAdapter.ViewType.GRID)
            }

            ListLayoutMode.LIST -> {
                itemDecoration.setLayoutMode(layoutMode)
                itemDecoration.setSpacing(R.dimen.xsmall_space)
                recyclerView.addItemDecoration(itemDecoration)
                recyclerView.setViewSpan(1)

                adapter.setViewType(TagCategoryAdapter.ViewType.LIST)
            }

            else -> Unit
        }

        // Rebinds every row; because getItemViewType now returns a different id, the recycler
        // creates holders with the new card view.
        adapter.notifyDataSetChanged()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
