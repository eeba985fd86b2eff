/*
 * Collects the repository's sale-page flow with a TelreMexCollector, which updates the view on
 * each emitted value. Any throwable, cancellation included, is dropped unless propagateErrors is
 * set, and progress is always hidden afterwards.
 */
package app.promotion.presenter

import app.errorhandling.ErrorHandler

internal class MoveItemToFavAndRemoveCoroutine(
    private val propagateErrors: Boolean,
    private val presenter: PromoteDetailPresenter,
    private val salePageId: Long,
    private val shopId: Long,
    private val quantity: Int
) {
    suspend operator fun invoke() {
        try {
            presenter.repository.createSalePageFlow(salePageId)
                .collect(TelreMexCollector(presenter, salePageId, shopId, quantity))
        } catch (ex: Throwable) {
            if (propagateErrors) {
                ErrorHandler.handleError(ex)
            }
        } finally {
            presenter.view.hideProgress()
        }
    }
}
