package app.coupon.product

import app.salepage2.SalePage
import app.util2.Quadruple
import com.torlanix.data.model.cytero.CyteRoProduct
import io.reactivex.functions.Consumer
import search2.SearchProductResultWrapper
import search2.SearchViewModel

/**
 * Consumes the results of the coupon's product list, the coupon detail
 * and the product search.
 *
 * The constructor used dictates the type of result to be consumed.
 */
class CouponLoadConsumer private constructor(
        /**
         * The result type consumed
         */
        private val result: Int,
        /**
         * If the result is loaded as more data onto a list
         */
        private val isLoadMore: Boolean,
        /**
         * The presenter or view model receiving the result
         */
        private val fragmentReference: Any
) : Consumer<Any> {

    constructor(fragmentPresenter: SearchViewModel,
                isLoadMore: Boolean) : this(RESULT_TYPE_COUPON_SEARCH, isLoadMore, fragmentPresenter)

    /**
     * Constructor for the coupon detail result.
     *
     * @param isLoadMore     If the result is loaded as more data onto a list
     */
    constructor(fragmentPresenter: CouponProductPresenter,
                isLoadMore: Boolean) : this(RESULT_TYPE_COUPON_DETAILS, isLoadMore, fragmentPresenter)

    /**
     * Constructor for the coupon's product list result.
     */
    constructor(isLoadMore: Boolean,
                fragmentPresenter: CouponProductPresenter) : this(RESULT_TYPE_LATEST, isLoadMore, fragmentPresenter)

    /**
     * Processes the result according to the result type
     */
    override fun accept(o: Any) {
        // Unknown result types are ignored.
        when (result) {
            RESULT_TYPE_LATEST -> proceedWithDetailList(o)
            RESULT_TYPE_COUPON_DETAILS -> proceedWithCouponDetails(o)
            RESULT_TYPE_COUPON_SEARCH -> proceedWithCouponSearch(o)
            else -> {
            }
        }
    }

    private fun proceedWithCouponSearch(`object`: Any) {
        val searchViewModel = fragmentReference as SearchViewModel
        val resultWrapper = `object` as SearchProductResultWrapper
        // Update price range
        searchViewModel.priceRangeData.value = resultWrapper.priceRange

        // Hide coupons in the repository
        searchViewModel.repository.shouldShowCoupon = false
        // The repository's coupon view is replaced with an empty list, so search results show no
        // coupons.
        searchViewModel.repository.mView = emptyList<Any>()

        // Update filter values
        searchViewModel.filterState = resultWrapper.productTagGroups
        searchViewModel.updateFilterCount()
        searchViewModel.pagingInfoData.value = resultWrapper.paging
        val paging = resultWrapper.paging
        // Switch the selected tab when there is no result
        if (!searchViewModel.hasMorePages() && paging.totalLength == 0 && paging.length == 0) {
            searchViewModel.selectedTabData.value = 1
        }

        // A total length of -1 with an empty list also moves the search to tab 1.
        if (resultWrapper.paging.totalLength == -1 && resultWrapper.dataList.isEmpty()) {
            searchViewModel.selectedTabData.value = 1
        }
        // The result is posted last, after the filters, paging and tab are set.
        searchViewModel.searchResultData.value = Quadruple(
                resultWrapper.dataList, resultWrapper.paging, isLoadMore, resultWrapper.provider)
    }

    /**
     * Passes the loaded coupon detail to the presenter.
     *
     * @param wrapper
     */
    private fun proceedWithCouponDetails(wrapper: Any) {

        val fragmentLocal = fragmentReference as CouponProductPresenter

        val couponDetail = wrapper as CouponProductPresenter.CouponDetailResult
        // The detail flag is cleared before onCouponDetailLoaded runs, so the state is already
        // refreshed when it reacts.
        fragmentLocal.isLoadingDetail = false
        fragmentLocal.refreshLoadingState()
        fragmentLocal.onCouponDetailLoaded(couponDetail, true, isLoadMore)

    }

    /**
     * Shows the coupon's products, or the coupon info when there are no
     * products to show or the coupon is shareable.
     *
     * @param eProductObjects
     */
    private fun proceedWithDetailList(eProductObjects: Any) {
        val fragment = fragmentReference as CouponProductPresenter

        // An unchecked cast; null is treated as an empty list.
        val productList = eProductObjects as List<CyteRoProduct>?

        val couponProductList = ArrayList<SalePage>()

        // Convert the coupon's products into list items
        if (productList != null) {
            for (product in productList) {
                // Each product becomes a SalePage with false and null for the fourth and fifth
                // arguments.
                val salePage = SalePage(product.salePageId, product.title, product.price, false, null, product.picList, product.picUrl, product.suggestPrice, product.isSoldOut, soldOutActionType = product.soldOutActionType)
                couponProductList.add(salePage)
            }
        }
        // When loading more, an empty page is still passed to showProducts so the list can stop
        // paging; an empty first page shows the coupon info instead.
        if (couponProductList.isNotEmpty() || isLoadMore) {
            if (!fragment.isShareable(fragment.coupon)) {
                val view = fragment.view
                view?.showProducts(couponProductList,
                        isLoadMore)
            } else {
                fragment.view?.showCouponInfo(fragment.coupon)
            }
        } else {
            fragment.view?.showCouponInfo(fragment.coupon)
        }
        // The status flag is cleared for every result, including the coupon info paths.
        fragment.isLoadingStatus = false
        fragment.refreshLoadingState()
        fragment.view?.hideLoading()
    }

    companion object {

        /**
         * Product list of the coupon
         */
        private val RESULT_TYPE_LATEST = 0x00

        /**
         * Coupon detail
         */
        private val RESULT_TYPE_COUPON_DETAILS = 0x01

        /**
         * Product search result
         */
        private val RESULT_TYPE_COUPON_SEARCH = 0x02
    }
}
