/*
 * Handles two callbacks from the search results screen. onAddToCart reads a sort choice from an
 * OrderTypeProvider, applies it to the button, query options and view-model data, logs it and
 * refreshes. onModeSelected swaps the list's item decoration and sets the span count, adapter
 * display mode and fragment sortMode for the chosen layout. SearchResultObserver later passes that
 * sortMode to the radio banner.
 */
package search2

import salepage.list.AddToCartListener
import decoration.GridItemDecoration
import analytics.AnalyticsTracker
import com.torlanix.category.ListLayoutMode
import com.torlanix.category.SortOrder
import com.torlanix.category.newcategory.CategoryAdapter.ViewType
import com.torlanix.category.newcategory.RadioBannerV2
import com.torlanix.search.result.SearchResultFragment
import app.route.ListMode
import app.route.OrderTypeProvider
import com.torlanix.R

internal class SearchResultSelectionListener(
    val fragment: SearchResultFragment,
    type: Int,
) : RadioBannerV2.OnModeChangeListener, AddToCartListener {

    override fun onAddToCart(provider: OrderTypeProvider) {
        // The provider's string form is looked up as a SortOrder name. The chosen order is written
        // to both queryOptions and categoryData before onRefresh reloads the results.
        val selectedType = SortOrder.valueOf(provider.toString())
        val text = selectedType.orderTypeString
        fragment.orderByButton.text = text
        val vm = fragment.viewModel
        vm.queryOptions.value.order = selectedType
        vm.categoryData.value = selectedType
        val orderType = selectedType.orderType
        val screenName = fragment.getString(R.string.fa_search)
        AnalyticsTracker.getInstance().logSort(orderType, screenName)
        fragment.onRefresh()
    }

    override fun onModeSelected(mode: ListLayoutMode) {
        val currentDecoration = fragment.tabBarDecoration
        // Nothing happens until the fragment has a tabBarDecoration. The old decoration is removed
        // and decorations are invalidated before the new one is added, so only the new spacing
        // applies.
        when {
            currentDecoration != null -> {
                fragment.recyclerView.removeItemDecoration(currentDecoration)
                fragment.recyclerView.invalidateItemDecorations()

                // 建立新的 GridItemDecoration
                val gridItemDecoration = GridItemDecoration().also {
                    // LARGE gets one column and ListMode.b, GRID gets two columns and ListMode.s,
                    // and any other mode gets one column and ListMode.l. Each branch configures
                    // the decoration before adding it.
                    when (mode) {
                        ListLayoutMode.LARGE -> {
                            fragment.configureTabBar(it, mode)
                            fragment.recyclerView.addItemDecoration(it)
                            fragment.recyclerView.setViewSpan(1)
                            fragment.categoryAdapter.setDisplayMode(ViewType.LARGE)
                            fragment.sortMode = ListMode.b
                        }

                        ListLayoutMode.GRID -> {
                            fragment.configureTabBar(it, mode)
                            fragment.recyclerView.addItemDecoration(it)
                            fragment.recyclerView.setViewSpan(2)
                            fragment.categoryAdapter.setDisplayMode(ViewType.GRID)
                            fragment.sortMode = ListMode.s
                        }

                        else -> {
                            fragment.configureTabBar(it, mode)
                            fragment.recyclerView.addItemDecoration(it)
                            fragment.recyclerView.setViewSpan(1)
                            fragment.categoryAdapter.setDisplayMode(ViewType.LIST)
                            fragment.sortMode = ListMode.l
                        }
                    }
                }
                // Saving the new decoration lets the next mode change remove it. The adapter then
                // redraws every item in the new display mode.
                fragment.tabBarDecoration = gridItemDecoration
                fragment.categoryAdapter.notifyDataSetChanged()
            }
        }
    }
}
