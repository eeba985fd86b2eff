/*
 * Shows recommended info modules in a pull-to-refresh list, either as a standalone screen or
 * nested inside a parent fragment, and several choices (title, top margin, action bar, analytics)
 * depend on which case applies. onCreateView builds the presenter and adapter, inflates the
 * layout, connects the presenter to this view and starts the first load through setupRecyclerView.
 * The presenter then calls back showInfoModules or showEmptyState, which switch between the list
 * and the empty view. Refreshing reloads through the same presenter method, and onDestroy cancels
 * its job and clears its view reference.
 */
package com.torlanix.module.infomodule.ui.home

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torlanix.R
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.base.views.custom.NySwipeRefreshLayout
import com.torlanix.shopapp.ShopDisplayNames
import com.torlanix.views.TorlanixEmptyView
import dagger.internal.DoubleCheck
import display.DisplayUtils
import infomodule.InfoModuleAdapter
import app.resources3.TopSpaceItemDecoration
import infocomponent.InfoModuleComponentImpl
import holders.ServiceHolder
import app.infomodule5.InfoModuleRecommend
import inforecommend.InfoModuleRecommendPresenter
import inforecommend.InfoModuleRecommendView
import app.resources4.DimensionIds
import app.resources4.StringResourceIds
import app.resources4.ViewIds
import app.menu.MenuHelper
import app.factory.SwitchingProvider
import app.actionbar.PicassoScrollListener
import app.coupon.di.ServiceProvider
import java.util.Objects
import app.router2.ActivityNavigator

class InfoModuleRecommendFragment : PullToRefreshFragmentV3(), InfoModuleRecommendView {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private lateinit var emptyView: TorlanixEmptyView

    private lateinit var recyclerView: RecyclerView

    lateinit var presenter: InfoModuleRecommendPresenter

    lateinit var adapter: InfoModuleAdapter

    /**
     * Shows the list and hides the empty view, then replaces the adapter's whole item list and
     * redraws every row.
     */
    override fun showInfoModules(infoModules: List<InfoModuleRecommend>) {
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        adapter.infoModules = infoModules
        adapter.notifyDataSetChanged()
    }

    override fun showEmptyState() {
        emptyView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    /**
     * When nested in a parent fragment and the shop display name is not empty, the resolved name
     * is used; a standalone screen always gets the string resource.
     */
    fun getTitle(): String {
        return if (parentFragment != null &&
            ShopDisplayNames.resolveDisplayName(
                ShopDisplayNames.ShopPageType.InfoModule.name, requireContext()
            ).isNotEmpty()
        ) {
            ShopDisplayNames.resolveDisplayName(
                ShopDisplayNames.ShopPageType.InfoModule.name,
                requireContext()
            )
        } else {
            getString(StringResourceIds.infomodule_recommandation)
        }
    }

    /**
     * Needs recyclerView, adapter and presenter to be set already, because it ends by starting the
     * first load.
     */
    fun setupRecyclerView() {
        // A standalone screen uses the middle top margin; a nested one uses the shop home margin.
        val topMargin = if (parentFragment == null) {
            DisplayUtils.dimenToPx(DimensionIds.middle_margin_top)
        } else {
            DisplayUtils.dimenToPx(DimensionIds.shop_home_top_margin)
        }
        recyclerView.addItemDecoration(TopSpaceItemDecoration(topMargin))
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        adapter.infoModuleClickListener = object : InfoModuleAdapter.OnItemClickListener {
            // Each click routes by the item's type and id and passes the current title to the next
            // screen.
            override fun onItemClick(item: InfoModuleRecommend) {
                ActivityNavigator.route(item.type, item.id, getTitle()).navigate(requireActivity())
            }
        }
        // The first load passes false, while a swipe refresh passes true.
        presenter.loadInfoModuleList(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only a standalone screen owns the action bar, so a nested instance leaves its parent's
        // title unchanged.
        if (parentFragment == null) {
            setActionBarTitle(getTitle())
        }

        recyclerView.addOnScrollListener(PicassoScrollListener(null))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceStateBundle: Bundle?
    ): View? {
        // Builds the presenter and adapter through their providers
        Objects.requireNonNull(ServiceHolder.instance as InfoModuleComponentImpl)
        // The two SwitchingProvider instances differ only in their int argument, and the casts
        // below decide which result is the presenter and which is the adapter.
        val menuHelper = MenuHelper(1)
        val switchingProvider = SwitchingProvider(menuHelper, 1)
        val infoModuleRecommendServiceProvider =
            ServiceProvider(menuHelper, DoubleCheck.provider(switchingProvider))
        val infoModuleAdapter = SwitchingProvider(menuHelper, 0)

        presenter = DoubleCheck.provider(infoModuleRecommendServiceProvider).get() as InfoModuleRecommendPresenter
        adapter = DoubleCheck.provider(infoModuleAdapter).get() as InfoModuleAdapter

        // The content layout is attached to this swipe layout, so inflate returns the swipe layout
        // itself, which is what the cast to NySwipeRefreshLayout relies on.
        swipeRefreshLayout =
            inflater.inflate(R.layout.swipe_refresh_widget, container, false) as SwipeRefreshLayout
        val rootView =
            inflater.inflate(R.layout.infomodule_recommandation_layout, swipeRefreshLayout, true)
        setupRefreshLayout()

        emptyView = rootView.findViewById(ViewIds.infomodule_recommandation_empty_img)

        recyclerView = rootView.findViewById(ViewIds.infomodule_recommandation_recyclerview)

        (rootView as NySwipeRefreshLayout).setScrollableChild(recyclerView)
        // The view is assigned before setupRecyclerView starts loading, so the presenter's results
        // can reach this fragment.
        presenter.view = this
        setupRecyclerView()

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        val presenter = presenter
        // The job may be null here; cancelling it and clearing the view keeps pending work from
        // calling back into a destroyed fragment.
        presenter.job?.cancel()
        presenter.view = null
    }

    override fun onRefresh() {
        presenter.loadInfoModuleList(true)
    }

    override fun onResume() {
        super.onResume()

        // The analytics view is logged only for a standalone screen, while the GA screen name in
        // onStart is sent in both cases.
        if (parentFragment == null) {
            AnalyticsTracker.getInstance().logView(getString(StringResourceIds.fa_info_module), null, null, false)
        }
    }

    override fun onStart() {
        super.onStart()
        sendGaScreenName(getString(StringResourceIds.ga_screen_name_infomodule_recommandation))
    }
}
