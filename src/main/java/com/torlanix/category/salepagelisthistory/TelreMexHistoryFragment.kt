/*
 * Shows the sale pages the user has browsed, read from a shared-preferences record, as a
 * switchable grid or list. onCreate loads the preferences and the starting list mode. onCreateView
 * wires the layout banner, clear button, adapter, item decoration and tab bar, and observes the
 * activity-scoped view model. onResume turns the stored ids into a request, or shows the empty
 * view when none are stored. The prefs read in onResume are set in onCreate. The tab bar
 * controller must exist before setupTabBar, because the decoration's top offset reads from it.
 */
package com.torlanix.category.salepagelisthistory

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.widget.TelreMexHistoryCartAction
import app.route.ListMode
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.category.ListLayoutMode
import com.torlanix.category.newcategory.CategoryAdapter
import com.torlanix.category.newcategory.RadioBannerV2
import com.torlanix.ui.TripleLayoutRecyclerView
import com.torlanix.views.TorlanixEmptyView
import actionbar.ActionBarLevel
import display.DisplayUtils
import theme.ThemeManager
import decoration.GridItemDecoration
import app.salepage.history.MultiViewModelFactory
import app.salepage.history.TelreMexHistoryRepo
import app.salepage.history.TelreMexHistoryViewModel
import java.util.Collections
import com.torlanix.R
import app.route.args.CouponRouteFactory
import app.router2.ActivityNavigator
import app.category.view.CategoryClickListener
import router2.openProductPage
import app.actionbar.PicassoScrollListener
import tabbar.TabBarController
import colors.ThemeProvider

class TelreMexHistoryFragment : RetrofitActionBarFragment() {

    /**
     * Set in onCreateView. Each view getter below runs findViewById on every access, so none of
     * them can be used before that.
     */
    private lateinit var root: View

    private val recyclerView get() = root.findViewById<TripleLayoutRecyclerView>(R.id.recyclerview)
    private val progressBar get() = root.findViewById<ProgressBar>(R.id.progressbar)
    private val radioBanner get() = root.findViewById<RadioBannerV2>(R.id.salepage_list_radiogroup)
    private val emptyView
        get() = root.findViewById<TorlanixEmptyView>(R.id.history_empty_view)
    private val tabBarLayout get() = root.findViewById<LinearLayout>(R.id.salepage_list_history_tabbar)
    private val clearLayout get() = root.findViewById<View>(R.id.salepage_list_history_clear_layout)
    private val clearButtonText
        get() = root.findViewById<TextView>(R.id.salepage_list_history_clear_button_txt)

    private val adapter by lazy { CategoryAdapter() }

    /**
     * A single decoration is shared: setupTabBar changes this object in place, so a banner click
     * reconfigures the decoration already attached instead of adding a second one.
     */
    private val tabBarHelper: GridItemDecoration by lazy { GridItemDecoration() }

    private lateinit var tabBarController: TabBarController
    private lateinit var curListMode: ListMode
    private lateinit var prefs: SharedPreferences

    /**
     * Scoped to the host activity, so the loaded history and loading state outlive this fragment's
     * view and are shared with other fragments of the same activity.
     */
    private val viewModel: TelreMexHistoryViewModel by activityViewModels {
        MultiViewModelFactory(TelreMexHistoryRepo())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The preferences are only fetched while attached to an activity; onResume reads them
        // without a check.
        activity?.let {
            prefs = it.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_MULTI_PROCESS)
        }
        // The cast requires the arguments to hold a ListMode under this key. onStart uses it to
        // check the matching banner option.
        curListMode = arguments?.getSerializable("com.torlanix.extra.listMode") as ListMode
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.salepage_list_history, container, false)

        radioBanner.setRadioBannerOnClickListener {
            onRadioBannerClick(it)
        }

        // Clearing only asks the view model; the list changes when salePages emits.
        clearLayout.setOnClickListener { viewModel.clearSalePageHistory() }
        clearButtonText.setTextColor(ThemeManager.getInstance().resolveColor(ThemeProvider.getDefaultColor()))

        recyclerView.apply {
            // Two columns match the GRID decoration attached below.
            layoutManager = GridLayoutManager(activity, 2)
        }

        adapter.apply {
            fromPage = getString(R.string.ga_data_category_favorite_history)
            pageType = getString(R.string.fa_sale_page_history)
            cardFormatter = TelreMexHistoryCartAction()
            cardActionListener = object : CategoryClickListener {
                override fun onItemSelected(categoryId: Int, categoryTitle: String, childCategoryCount: Int) {
                    CouponRouteFactory.instance.openProductPage(categoryId)
                        .navigate(requireActivity(), null)
                }
            }
        }

        // Pull-to-refresh is turned off; the history reloads in onResume instead.
        root.findViewById<SwipeRefreshLayout>(R.id.ptr_layout).isEnabled = false

        recyclerView.adapter = adapter
        // Created here because setupTabBar reads its height and offset.
        tabBarController = TabBarController(
            tabBarLayout,
            DisplayUtils.dimenToPx(R.dimen.hostory_list_tabbar_height),
            DisplayUtils.dpToPx(3f, resources.displayMetrics)
        )
        recyclerView.addItemDecoration(setupTabBar(ListLayoutMode.GRID))
        recyclerView.addOnScrollListener(PicassoScrollListener(tabBarController))

        // Each emission replaces the whole adapter content and hides the empty view.
        viewModel.salePages.observe(viewLifecycleOwner) {
            emptyView.visibility = View.GONE
            adapter.clearItems()
            adapter.addItems(it)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }

        return root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance().logView(getString(R.string.fa_sale_page_history), null, null, false)
        // For example, a record of "12,7,,30" splits to "12", "7", "", "30". The blank entry is
        // skipped, giving [12, 7, 30], and reversing gives [30, 7, 12], so the ids stored last
        // come first.
        val browseRecord: String? = prefs.getString("com.torlanix.browse.record", null)
        var listBrId: ArrayList<Int>? = null
        if (browseRecord != null) {
            // Stored as comma-separated sale page ids
            val records = browseRecord.split(",".toRegex()).toTypedArray()
            listBrId = ArrayList()
            for (i in 0 until records.size) {
                if ("" != records[i].trim { it <= ' ' }) {
                    listBrId.add(Integer.parseInt(records[i]))
                }
            }
            Collections.reverse(listBrId)
        }
        // A missing record, or one holding only blank entries, shows the empty view and sends no
        // request.
        if (listBrId != null && listBrId.isNotEmpty()) {
            // "[1, 2, 3]" -> "1,2,3"
            val ids = listBrId.toList().toString().replace("[\\s\\[\\]]".toRegex(), "")
            viewModel.getHistory(ids)
        } else {
            showEmptyView()
        }
        adapter.notifyDataSetChanged()
        ActionBarLevel.elevate(tabBarLayout, ActionBarLevel.LevelOne)
    }

    override fun onStart() {
        super.onStart()
        sendGaScreenName(getString(R.string.ga_screen_name_salepage_history))
        radioBanner.setCheckedMode(curListMode)
    }

    private fun onRadioBannerClick(mode: ListLayoutMode) {
        // The banner picks the list layout (large, grid, list), as on the category list.
        setupTabBar(mode)
        // GRID uses two columns; every other mode uses one.
        recyclerView.setViewSpan(if (mode == ListLayoutMode.GRID) 2 else 1)
        // Maps by constant name, so each ListLayoutMode name must also exist in
        // CategoryAdapter.ViewType, or valueOf throws IllegalArgumentException.
        adapter.setDisplayMode(CategoryAdapter.ViewType.valueOf(mode.name))
        adapter.notifyDataSetChanged()
    }

    private fun setupTabBar(layoutMode: ListLayoutMode): GridItemDecoration {
        tabBarHelper.setLayoutMode(layoutMode)
        tabBarHelper.setSpacingRes(R.dimen.xsmall_space)

        // Pushes the first row below the tab bar. For example, a height of 120 px and an offset of
        // 9 px give a top offset of 129 px.
        tabBarHelper.setTopOffset(tabBarController.height + tabBarController.offset)
        return tabBarHelper
    }

    private fun showEmptyView() {
        emptyView.apply {
            setEmptyImage(R.drawable.bg_null_recently_browsed)
            setTitle(R.string.empty_history_title)
            // The button stays wired even after the list later fills, because salePages only hides
            // the view.
            setOnEmptyBtnClickListener(::onEmptyButtonClick)
            visibility = View.VISIBLE
        }
    }

    private fun onEmptyButtonClick(view: View) {
        // The empty view's button opens the landing (home) screen.
        ActivityNavigator.openHome(activity)
    }

    companion object {
        private const val UNSET = 0
    }
}
