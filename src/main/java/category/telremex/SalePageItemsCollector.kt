/*
 * Turns each emitted batch of sale pages into product cards, shows them, then appends them to the
 * presenter's item list.
 */
package category.telremex

import app.salepage2.SalePage
import app.ui.cart.ProductCardEntity
import kotlinx.coroutines.flow.FlowCollector

class SalePageItemsCollector(private val presenter: TelreMexPresenter) :
    FlowCollector<List<SalePage>> {
    override suspend fun emit(value: List<SalePage>) {
        val productEntityList =
            value.map { ProductCardEntity.fromProductCardData(it, presenter.productCardAttribute!!) }
        presenter.view.showProducts(productEntityList)
        presenter.salePageItems.addAll(productEntityList)
    }
}
