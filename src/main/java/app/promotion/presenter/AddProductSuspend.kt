/*
 * Fetches the sale-page details for one promoted item and then either adds it straight to the
 * basket or opens a SKU dialog. Any non-success return code or thrown error shows the same long
 * error toast. Once the fetch returns or fails with anything other than cancellation, the progress
 * indicator is hidden.
 */
package app.promotion.presenter

import app.api.url.ApiErrorCode
import app.cache.gh.AppUtils
import com.torlanix.R
import app.config2.AppConfig
import app.errorhandling.ErrorHandler
import app.sale.PromoteSalePageItem
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import kotlin.coroutines.cancellation.CancellationException

class AddProductSuspend(
    private val shouldLogError: Boolean,
    private val presenter: PromoteDetailPresenter,
    private val salePageItem: PromoteSalePageItem,
    private val tabPosition: Int,
    private val keepTabId: StringBuilder,
) {
    suspend operator fun invoke() {
        try {
            val result = presenter.repository.fetchSalePageV2Info(salePageItem)
            val salePage = SalePageWrapper(result)
            presenter.view.hideProgress()
            // Only API0001 counts as success. Any other return code falls through to the generic
            // error toast.
            if (salePage.salePageV2InfoReturnCode == ApiErrorCode.API0001.name) {
                // The item goes straight to the basket only when the page has no SKU and adding
                // multiple quantities is disabled in the config. In every other case the dialog
                // lets the user choose.
                if (!salePage.hasSKU() && !AppConfig.instance.isAddMultipleQuantitiesEnabled) {
                    // keepTabId is a StringBuilder, so its contents are read at the moment of this
                    // call.
                    presenter.view.addSalePageToBasket(salePage, salePageItem, tabPosition, keepTabId.toString())
                } else {
                    presenter.view.showSkuDialog(tabPosition, salePage, keepTabId.toString())
                }
            } else {
                AppUtils.showLongToast(
                    presenter.view.context,
                    presenter.view.context?.getString(R.string.salepage_error_message)
                )
            }
        } catch (exception: Throwable) {
            // Rethrowing keeps coroutine cancellation working. Without it, a cancelled job would
            // be logged, hide progress and show the error toast.
            if (exception is CancellationException) throw exception
            presenter.view.hideProgress()
            if (shouldLogError) {
                ErrorHandler.handleError(exception)
            }
            AppUtils.showLongToast(
                presenter.view.context,
                presenter.view.context?.getString(R.string.salepage_error_message)
            )
        }
    }
}
