/*
 * Fetches a batch of sale items for the current tag (presenter.lastTagId) and wraps each one as a
 * PromoteSalePageItem with a display position. It appends the batch to tagSalePageMap, marks items
 * already in the basket and refreshes the fragments. The items stored for the tag and the per-tag
 * count are shared with the other loaders through the presenter.
 */
package app.promotion.presenter

import app.errorhandling.ErrorHandler
import app.sale.PromoteSalePageItem

class CategorySalePageSuspend(
    private val shouldLogError: Boolean,
    private val presenter: PromoteDetailPresenter,
    private val offset: Int,
    private val maxItems: Int,
) {
    suspend operator fun invoke() {
        try {
            val result = presenter.repository.fetchPromoteTelreMex(
                presenter.promotionId,
                offset,
                presenter.tagSalePageMap.getCount(presenter.lastTagId),
                100,
                presenter.lastTagId
            )

            // After the fetch, the tag's stored count is set to a flat 100 whatever its previous
            // value was.
            presenter.tagSalePageMap
                .setCount(presenter.lastTagId, 100)
            val telreMex = result.Data.TelreMex
            val group = arrayListOf<PromoteSalePageItem>()
            telreMex.forEach { salePage ->
                val totalSize =
                    (presenter.tagSalePageMap.getItems(presenter.lastTagId)).size + group.size
                // The position is the tag's stored item count plus the items already collected in
                // this batch. For example, with 3 stored items and maxItems 5, the batch gets
                // positions 3 and 4, then -1 for everything after.
                if (totalSize < maxItems) {
                    group.add(
                        PromoteSalePageItem(
                            salePage, presenter.isShopTargetType, totalSize,
                            presenter.getGroupColorCode(presenter.lastTagId)
                        )
                    )
                } else {
                    // items past maxItems get no position
                    group.add(
                        PromoteSalePageItem(
                            salePage, presenter.isShopTargetType, -1,
                            presenter.getGroupColorCode(presenter.lastTagId)
                        )
                    )
                }
            }
            // The batch is appended only after the loop, so getItems keeps the same size for the
            // whole loop.
            presenter.tagSalePageMap.addWrappers(presenter.lastTagId, group)
            // Selections are marked before the refresh so the fragments draw the current basket
            // state.
            presenter.markSelectedSalePages(presenter.view.basketLayout().basketItemList)
            presenter.view.refreshAllFragments()
            presenter.view.hideProgress()
        } catch (exception: Throwable) {
            // Every Throwable ends up here, cancellation included. It is logged only when
            // shouldLogError is set, and the progress indicator is not hidden on this path.
            if (shouldLogError) {
                ErrorHandler.handleError(exception)
            }
        }
    }
}
