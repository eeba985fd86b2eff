/*
 * Each instance is fixed at construction to one presentingItem code, and accept casts its argument
 * to the type that code expects. The error branches expect a Throwable, code 2 a category list and
 * code 4 a CouponDetailResult. Most failure branches set their presenter loading flag to true,
 * while the category result sets isLoadingProducts to false, each followed by refreshLoadingState.
 * The collect branches leave the flags alone.
 */
package app.coupon.product

import app.category2.CategoryItemNode
import com.torlanix.data.model.category.Category
import com.torlanix.module.coupon.service.CollectCouponException
import com.torlanix.module.coupon.service.GetCouponDetailException
import io.reactivex.functions.Consumer

/**
 * Handles the results and errors of the presenter's Rx streams, updating the presenter's
 * loading state and view. [presentingItem] selects which result is handled.
 */
class CouponResultConsumer(
        private val presenter: CouponProductPresenter,
        private val presentingItem: Int
)
    : Consumer<Any> {
    override fun accept(o: Any) {
        when (presentingItem) {
            // Loading the product list failed
            PRESENTING_PRODUCT_LIST_ERROR -> {

                val throwable = o as Throwable
                // A failed product list load sets isLoadingStatus to true, while the success path
                // in CouponLoadConsumer sets it to false.
                presenter.isLoadingStatus = true
                presenter.refreshLoadingState()
                presenter.view?.hideLoading()

            }

            // Loading the coupon detail failed
            PRESENTING_COUPON_DETAILS -> {

                val throwable = o as Throwable
                val isCouponResourceBad = throwable is GetCouponDetailException
                // Only GetCouponDetailException carries an error type; any other throwable takes
                // the generic path that sets isLoadingDetail to true.
                if (isCouponResourceBad) {
                    val getCouponDetailException = throwable as GetCouponDetailException

                    // The coupon was not found
                    if (getCouponDetailException.errorType === GetCouponDetailException.GetCouponDetailErrorType.EMPTY) {
                        // EMPTY clears isLoadingDetail, as a successful load does, and then shows
                        // the not-found state.
                        presenter.isLoadingDetail = false
                        presenter.refreshLoadingState()
                        presenter.view?.showNotFound()
                    } else {
                        if (getCouponDetailException.errorType === GetCouponDetailException.GetCouponDetailErrorType.MESSAGE) {
                            // Show the error message carried by the exception
                            val errorMessage = getCouponDetailException.message
                            // The MESSAGE case only shows the text and leaves isLoadingDetail and
                            // the loading state unchanged.
                            presenter.view?.showErrorMessage(errorMessage)
                        } else {
                            presenter.isLoadingDetail = true
                            presenter.refreshLoadingState()
                        }
                    }
                } else {
                    presenter.isLoadingDetail = true
                    presenter.refreshLoadingState()
                }

                // Every detail failure ends by hiding the loading indicator, whichever flag path
                // was taken.
                presenter.view?.hideLoading()

            }

            // The categories of the coupon's products were loaded
            PRESENTING_COUPON_PRODUCT_CATEGORIES -> {

                val categoryList = o as ArrayList<Category>?
                val itemList = ArrayList<CategoryItemNode>()
                // A null list is handled like an empty one and leads to showNoCategory.
                if (categoryList != null) {
                    for (item in categoryList) {
                        // The category with id 0 is also added as the header
                        if (item.categoryId == 0) {
                            presenter.view?.addCategoryHeader(app.category2.CategoryItem(item))
                        }
                        itemList.add(app.category2.CategoryItem(item))
                    }
                }
                // A shareable coupon shows no categories even when some were loaded.
                if (itemList.isNotEmpty() && !presenter.isShareable(presenter.coupon)) {

                    val view = presenter.view
                    // With no view attached, isLoadingProducts is still cleared before returning.
                    if (view == null) {
                        presenter.isLoadingProducts = false
                        presenter.refreshLoadingState()
                        return
                    }
                    view.showCategories(itemList)
                    presenter.isLoadingProducts = false
                    presenter.refreshLoadingState()

                } else {
                    presenter.view?.showNoCategory()
                    presenter.isLoadingProducts = false
                    presenter.refreshLoadingState()
                }
            }

            // Loading the categories failed
            PRESENTING_COUPON_PRODUCTS -> {

                val throwable = o as Throwable
                // This branch sets isLoadingProducts to true and does not call hideLoading or any
                // other view method.
                presenter.isLoadingProducts = true
                presenter.refreshLoadingState()

            }

            // The coupon was collected
            PRESENTING_COLLECT_COUPON -> {

                val couponDetail = o as CouponProductPresenter.CouponDetailResult
                // Both boolean arguments are false here, whereas the detail load in
                // CouponLoadConsumer passes true and its isLoadMore.
                presenter.onCouponDetailLoaded(couponDetail, false, false)
                presenter.view?.showCollectSuccess()
                presenter.view?.showCouponUpdated()
                presenter.view?.hideLoading()

            }

            // Collecting the coupon failed
            else -> {

                val throwable = o as Throwable
                // Only CollectCouponException gets a specific error display; other throwables only
                // refresh the coupon and hide loading.
                if (throwable is CollectCouponException) {
                    presenter.view?.showCollectError(throwable)
                }
                presenter.view?.showCouponUpdated()
                presenter.view?.hideLoading()

            }
        }
    }

    companion object {
        /**
         * Codes 0x00 to 0x04 select a branch; any other value falls to the collect-failure branch.
         */
        private val PRESENTING_PRODUCT_LIST_ERROR = 0x00
        private val PRESENTING_COUPON_DETAILS = 0x01
        private val PRESENTING_COUPON_PRODUCT_CATEGORIES = 0x02
        private val PRESENTING_COUPON_PRODUCTS = 0x03
        private val PRESENTING_COLLECT_COUPON = 0x04
    }
}
