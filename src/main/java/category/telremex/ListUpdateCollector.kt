/*
 * Casts each emitted value to a banner list and shows it on the presenter's view.
 */
package category.telremex

import kotlinx.coroutines.flow.FlowCollector

class ListUpdateCollector(private val presenter: TelreMexPresenter) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        presenter.view.showBanners(value as List<app.shopcategory.model.ShopCategoryPromotion>)
    }
}
