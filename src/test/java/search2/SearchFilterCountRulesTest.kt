/*
 * Drives SearchViewModel, built with the Robolectric application as AppConfig.appContext, through
 * the filter sheet's apply step and its paging check. stateData first supplies the pay and
 * shipping types on offer, and each applyFilter then sets the whole of the query options. count()
 * recomputes the filter count and idles the main looper, so the new value has reached filterCount
 * before it is read.
 */
package search2

import android.app.Application
import android.os.Looper
import app.config2.AppConfig
import com.torlanix.base.data.productfilter.SelectedItemTag
import coupon.detail.DirectGiftCouponPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import paging.PagingOutput
import search.filter.SelectedSearchFilterOption

/** The search result screen's filter sheet: what "apply" keeps, and the count shown on its filter button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchFilterCountRulesTest {

    /**
     * AppConfig.appContext is set inside the initializer so that it is in place before
     * SearchViewModel is constructed.
     */
    private val viewModel = RuntimeEnvironment.getApplication().let {
        AppConfig.appContext = it
        SearchViewModel(it, DirectGiftCouponPresenter())
    }

    private fun count(): Int {
        viewModel.updateFilterCount()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.filterCount.value
    }

    @Test
    fun appliedFiltersReplaceTheEarlierOnesAndEachKindCountsOnce() {
        viewModel.stateData.value = PayAndShippingType(
            listOf(TypeForSearch("LinePay", "LINE Pay"), TypeForSearch("Bitcoin", "BTC")),
            listOf(TypeForSearch("Home", "Home delivery"), TypeForSearch("Drone", "Drone"))
        )
        assertEquals(0, count())
        viewModel.applyFilter(
            SelectedSearchFilterOption(
                priceLowerBound = "100", priceUpperBound = "500",
                payType = hashSetOf("LinePay", "Bitcoin"), shippingType = hashSetOf("Home", "Drone"),
                isPreciseSearch = true, selectedCategoryId = 7,
                selectedProductTags = listOf(SelectedItemTag("color", "red"), SelectedItemTag("size", "L"))
            )
        )
        // 2 tags + category + precise + price range + LinePay + Home; unknown pay/shipping types don't count.
        assertEquals(7, count())
        // The second apply replaces all options: the shipping types, lower price, precise search,
        // category and tags from the first apply are gone, and the missing lower bound reads as
        // "". The count of 2 is the price range, which its upper bound alone sets, plus LinePay.
        viewModel.applyFilter(SelectedSearchFilterOption(priceUpperBound = "500", payType = hashSetOf("LinePay")))
        val options = viewModel.queryOptions.value
        assertEquals(setOf("LinePay"), options.payType)
        assertTrue(options.shippingType.isEmpty())
        assertEquals("", options.originalMinPrice)
        assertEquals(2, count())
    }

    @Test
    fun paginationStopsAtTheLastPage() {
        assertTrue(viewModel.hasMorePages())
        // next = -1 marks that no page follows; before any paging output arrives, more pages are
        // reported.
        viewModel.pagingInfoData.value = PagingOutput(next = -1)
        assertFalse(viewModel.hasMorePages())
    }
}
