/*
 * Fetches the next batch of up to 100 sale items for the root category under the current tag,
 * starting at the given offset. On success it records the new count for the tag and appends the
 * items with positions that continue after the existing ones. It then marks basket selections and
 * refreshes the fragments.
 */
package app.promotion.presenter

import app.api.url.ApiErrorCode
import app.errorhandling.ErrorHandler
import app.sale.PromoteSalePageItem

class LoadMoreSuspend(
    private val shouldLogError: Boolean,
    private val presenter: PromoteDetailPresenter,
    private val offset: Int,
) {
    suspend operator fun invoke() {
        try {
            // With no root category, the request uses category 0.
            val categoryId = presenter.rootCategory?.category?.categoryId ?: 0
            val result = presenter.repository.fetchPromoteTelreMex(
                presenter.promotionId,
                categoryId,
                offset,
                100,
                presenter.lastTagId
            )
            if (ApiErrorCode.from(result.ReturnCode) == ApiErrorCode.API0001
            ) {
                // The count is recorded as offset plus 100, whatever number of items actually came
                // back. For example, offset 100 stores 200 even if only 37 arrive.
                presenter.tagSalePageMap.setCount(presenter.lastTagId, offset + 100)
                // Positions continue from the tag's existing items. With 150 stored, the new items
                // get 150, 151 and so on.
                val group = result.Data.TelreMex
                    .mapIndexed { index, salePage ->
                        PromoteSalePageItem(
                            salePage,
                            presenter.isShopTargetType,
                            (presenter.tagSalePageMap
                                .getItems(presenter.lastTagId)).size + index,
                            presenter.getGroupColorCode(presenter.lastTagId)
                        )
                    }
                presenter.tagSalePageMap.addWrappers(presenter.lastTagId, group)
                presenter.markSelectedSalePages(presenter.view.basketLayout().basketItemList)
                presenter.view.refreshAllFragments()
            }
            // Progress is hidden for any return code, but not when an exception is thrown.
            // Exceptions, cancellation included, go only to the optional log.
            presenter.view.hideProgress()
        } catch (exception: Throwable) {
            if (shouldLogError) {
                ErrorHandler.handleError(exception)
            }
        }
    }
}
