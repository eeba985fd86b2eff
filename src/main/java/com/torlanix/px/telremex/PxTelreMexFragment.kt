package com.torlanix.px.telremex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cache.gh.NavigationHelper
import app.config2.AppConfig
import app.invitecode.FragmentObserver
import app.route.args.CouponRouteFactory
import com.torlanix.px.selectstore.nearbystockspopup.NearbyRetailStoreStocksPopup
import com.torlanix.px.telremex.data.ServicePageWrapper
import com.torlanix.views.TorlanixEmptyView
import evnenex.TelreMexAdapter
import pelsato.binding.PxTelreMexFragmentBinding
import router2.openProductPage
import telremex.PxRefreshListener
import telremex.PxSalePageObserver
import telremex.SalePageItemDecoration

/**
 * The sale page list of one service, a page of PxTelreMexMainFragment; the lists and their state
 * live in the parent's PxTelreMexMainViewModel, keyed by [pageType].
 */
class PxTelreMexFragment : Fragment() {

    lateinit var binding: PxTelreMexFragmentBinding

    lateinit var viewModel: PxTelreMexMainViewModel

    val adapter = TelreMexAdapter()

    lateinit var itemDecoration: SalePageItemDecoration

    /** The position the list is at, reset when a new list arrives. */
    var position = 0

    /** The first fully shown row, kept while the layout mode changes. */
    var firstVisiblePosition = 0

    val pageType: ServicePageWrapper
        get() = arguments?.getParcelable("com.torlanix.px.telremex.PageType") ?: ServicePageWrapper()

    val swipeRefreshView: SwipeRefreshLayout
        get() = binding.swipeRefresh

    val emptyView: TorlanixEmptyView
        get() = binding.emptyView

    val progressBar: ProgressBar
        get() = binding.progressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireParentFragment()).get(PxTelreMexMainViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PxTelreMexFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val density = resources.displayMetrics.density
        itemDecoration = SalePageItemDecoration(SPAN_COUNT, (8 * density).toInt(), (16 * density).toInt(), (12 * density).toInt())
        val layoutManager = GridLayoutManager(view.context, SPAN_COUNT)
        // In grid mode a product takes one column; headers, banners and the list mode take the row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val isProduct = position < adapter.itemCount &&
                    adapter.getItemViewType(position) == TelreMexAdapter.ViewType.PRODUCT.id
                return if (isProduct && adapter.displayMode == PxTelreMexMainViewModel.LayoutMode.Grid) 1 else SPAN_COUNT
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener(PxRefreshListener(this))
        // A product row opens its product page, a header banner its target, a card's nearby stocks the stores that
        // hold the product; picking one of them there reloads the lists for that store.
        adapter.onProductClick = { id, _, _ -> CouponRouteFactory.instance.openProductPage(id).navigate(requireActivity(), null) }
        adapter.onHeaderClick = { NavigationHelper.openLayoutTemplate(activity, AppConfig.instance.shopId, it) }
        adapter.onProductSecondaryClick = { id, title, url ->
            NearbyRetailStoreStocksPopup.newInstance(id, title, url).apply {
                onStockSelected = { storeId ->
                    this@PxTelreMexFragment.viewModel.servicePageStates.values.forEach {
                        it.salePageParams = it.salePageParams.copy(locationId = storeId)
                        it.getCurrentDataSource()?.invalidate()
                    }
                }
            }.show(childFragmentManager, NearbyRetailStoreStocksPopup::class.java.simpleName)
        }

        viewModel.pagedLists[pageType]?.observe(viewLifecycleOwner, PxSalePageObserver(this, 0))
        viewModel.getIsEmpty(pageType)?.observe(viewLifecycleOwner, PxSalePageObserver(this, 1))
        viewModel.getIsLoading(pageType)?.observe(viewLifecycleOwner, PxSalePageObserver(this, 2))
        viewModel.viewMode.observe(viewLifecycleOwner, FragmentObserver(this, layoutManager, binding.recyclerView))
    }

    companion object {
        const val SPAN_COUNT = 2

        @JvmStatic
        fun newInstance(pageType: ServicePageWrapper): PxTelreMexFragment = PxTelreMexFragment().apply {
            arguments = bundleOf("com.torlanix.px.telremex.PageType" to pageType)
        }
    }
}
