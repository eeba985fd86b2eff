/*
 * Shows a weekly hot-sale ranking as a single-column list inside a pull-to-refresh container, with
 * an empty-state image when nothing comes back. onCreateView builds the view tree, wires the
 * RecyclerView and starts the first load, and onRefresh repeats the load with a flag that stops
 * the refresh indicator when the result arrives. loadRanking sends one ranking query, turns each
 * ranked item into a ProductCardEntity and submits the list to the adapter. Whether the fragment
 * has a parent fragment decides the top spacing, where the empty image sits, the action-bar title
 * and analytics logging.
 */
package com.torlanix.module.hotsale

import com.torlanix.R
import app.actionbar.PicassoScrollListener
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.base.views.custom.NySwipeRefreshLayout
import com.torlanix.jalbevik.view.JalbeVik
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.views.TorlanixEmptyView
import app.config2.AppConfig
import app.errorhandling.SubscriberFactory
import app.resources3.DimenResources
import app.resources3.HotSaleRankingAdapter
import app.resources3.HotSaleRankingFunction
import app.resources3.ResourceIds
import app.resources3.StringRes2
import app.resources3.TopSpaceItemDecoration
import app.itemlist.Reloadable
import hotsale.HotSaleRankItem
import app.ui.cart.ProductCardEntity
import app.resources8.DrawableIds
import display.DisplayUtils
import java.math.BigDecimal

class HotSaleRankingFragment : PullToRefreshFragmentV3(), Reloadable {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Set in onCreateView; the lazy view lookups below read it on first access, so touching them
     * before onCreateView has run finds no root and their non-null casts fail.
     */
    private var rootView: View? = null
    private val jalbeVik: JalbeVik? by lazy { rootView?.findViewById(ResourceIds.hot_sale_floating_toolbox) as JalbeVik? }
    private val recyclerView: RecyclerView by lazy { rootView?.findViewById(ResourceIds.hot_sale_ranking_recyclerview) as RecyclerView }
    private val adapter: HotSaleRankingAdapter by lazy { HotSaleRankingAdapter() }

    private val categoryId = -1
    private val emptyView: TorlanixEmptyView by lazy { rootView?.findViewById(ResourceIds.hot_sale_empty_img) as TorlanixEmptyView }


    /**
     * Only hides the floating toolbox; no ranking request is made here.
     */
    override fun reload() {
        jalbeVik?.visibility = View.GONE
    }

    /**
     * onCreateView passes false and onRefresh passes true, so the refresh indicator is stopped
     * only after a user-started refresh.
     */
    fun loadRanking(reloadFromUser: Boolean) {
        // The query takes the configured retry count, categoryId (-1 here) and the period
        // "weekly"; the response is mapped before the subscriber casts it to a nullable list.
        addDisposable(TorlaNixApiClient.executeOnPrimaryProxy(
            HotSaleRankingListQuery(
                AppConfig.maxRetryCount,
                categoryId,
                "weekly"))
            .map(HotSaleRankingFunction.responseMapper)
            .subscribeWith(SubscriberFactory.create<Any> { rankingEntities ->
                @Suppress("UNCHECKED_CAST")
                val rankingEntityList = rankingEntities as List<HotSaleRankItem>?

                if (reloadFromUser) {
                    stopRefreshing()
                }

                if (rankingEntityList != null && !rankingEntityList.isEmpty()) {
                    emptyView.visibility = View.GONE
                    // Missing fields get defaults: a null salePageId becomes 0, a null title an
                    // empty string and null prices BigDecimal.ZERO. A non-blank imagePath is
                    // prefixed with "https:", so a path starting with "//" becomes an https URL,
                    // while a blank or null path stays empty.
                    adapter.submitList(rankingEntityList.map {
                        ProductCardEntity(
                            it.salePageId ?: 0,
                            it.title ?: "",
                            listOf(),
                            if (it.imagePath.isNullOrBlank()) "" else "https:${it.imagePath}",
                            it.price ?: BigDecimal.ZERO,
                            it.suggestPrice ?: BigDecimal.ZERO,
                            false,
                            false,
                            true,
                            true
                        )
                    })
                } else {
                    // A null or empty result lands here; standalone, the image is centred, and
                    // inside a parent fragment it is pinned to the top with a top margin of 100.
                    if (parentFragment == null) {
                        emptyView.centerImage()
                    } else {
                        emptyView.setMarginTopWithGravityTop(100)
                    }

                    emptyView.setEmptyImage(DrawableIds.bg_null_ranking)
                    emptyView.visibility = View.VISIBLE
                }
            })
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // inflate with attachToRoot true returns the root it attaches to, so rootView is this
        // SwipeRefreshLayout; lookups through it still reach the ranking layout's children.
        swipeRefreshLayout = inflater.inflate(R.layout.swipe_refresh_widget, container, false) as SwipeRefreshLayout
        rootView = inflater.inflate(R.layout.hotsale_ranking_period_layout,
                swipeRefreshLayout,
                true)

        (rootView as? NySwipeRefreshLayout)?.run {
            setScrollableChild(recyclerView)
        }

        setupRefreshLayout()

        recyclerView.layoutManager = GridLayoutManager(activity, 1)
        recyclerView.adapter = adapter
        recyclerView.setOnScrollListener(PicassoScrollListener())

        // Standalone, the fragment sets the action-bar title and uses an 11dp top gap converted to
        // pixels; embedded, the gap comes from a dimension resource.
        if (parentFragment == null) {
            setActionBarTitle(StringRes2.ranking_mall_home_title)

            val topSpaceItemDecoration = TopSpaceItemDecoration(
                DisplayUtils.dpToPx(
                    11f, resources
                        .displayMetrics
                )
            )
            recyclerView.addItemDecoration(topSpaceItemDecoration)
        } else {
            val spaceSize =
                DisplayUtils.getDimensionPixelSize(DimenResources.shop_home_top_margin)
            recyclerView.addItemDecoration(TopSpaceItemDecoration(spaceSize))
        }

        loadRanking(false)

        return rootView
    }

    override fun onRefresh() {
        loadRanking(true)
    }

    override fun onResume() {
        super.onResume()
        // Screen-view logging, here and in onStart, happens only when the fragment has no parent.
        if (parentFragment == null) {
            AnalyticsTracker.getInstance().logView(
                getString(StringRes2.fa_hot_sale_ranking), null, null,
                false
            )
        }
    }

    override fun onStart() {
        super.onStart()
        if (parentFragment == null) {
            sendGaScreenName(getString(StringRes2.ga_shop_hot_sale_ranking))
        }
    }
}
