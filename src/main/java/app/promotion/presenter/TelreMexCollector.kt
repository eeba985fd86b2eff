/*
 * Ignores the text of each emitted value. For every emission, it removes quantity of the sale page
 * from the basket layout, then deselects that page in the view.
 */
package app.promotion.presenter

import kotlinx.coroutines.flow.FlowCollector

internal class TelreMexCollector(
    private val presenter: PromoteDetailPresenter,
    private val salePageId: Long,
    private val shopId: Long,
    private val quantity: Int
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        presenter.view.basketLayout().removeItem(salePageId, shopId, quantity)
        presenter.view.deselectSalePage(salePageId)
    }
}
