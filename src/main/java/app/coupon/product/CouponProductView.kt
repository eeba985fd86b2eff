/*
 * Declares what a coupon product screen must display: loading and empty states, coupon info,
 * detail and status, category lists and headers, product pages, collect results, messages and
 * favorite state. The presenter and its Rx consumers reach it through a nullable view reference,
 * so each call is skipped when no view is attached.
 */
package app.coupon.product

import app.category2.CategoryItemNode
import app.salepage2.SalePage
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.service.CollectCouponException

interface CouponProductView {
    fun showFullScreenLoading()
    fun hideLoading()
    fun showRetry()
    fun showNoData()
    fun showNoCategory()
    fun showEmptyCategory()
    fun showNotFound()
    fun showCouponUnavailable()
    fun hideCouponList()
    fun hideList()
    fun showCouponInfo(coupon: CouponData?)
    fun showCouponDetail(coupon: CouponData)
    fun showCategories(category: List<CategoryItemNode>)
    fun showProducts(lists: List<SalePage>, isFromMore: Boolean)
    fun showErrorMessage(message: String)
    fun showToast(message: String)
    fun showCollectSuccess()
    fun showCollectError(exception: CollectCouponException)
    fun showCouponUpdated()
    fun addCategoryHeader(wrapper: CategoryItemNode)
    fun dismissDialog()
    fun setFavorite(isFavorite: Boolean)
    fun showCouponStatus(couponDetail: CouponData)
}
