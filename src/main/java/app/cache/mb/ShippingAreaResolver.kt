/*
 * Finds a shipping area by id, stores it in the data manager, dismisses loading and calls onPause.
 */
package app.cache.mb

class ShippingAreaResolver(private val presenter: ShoppingCartCheckoutPresenter) : Function2<Long, Int, Unit> {
    override fun invoke(id: Long, areaTypeId: Int) {
        with(presenter.repository.shoppingCart) {
            val data = this?.shoppingCartData
            // The main list needs both the id and the delivery type to match. The sub list matches
            // on id alone and is searched only when the main list has no match. With no cart or no
            // match, nothing changes.
            val shippingArea = data?.shippingAreaList?.firstOrNull {
                it.id == id && it.deliveryTypeId == areaTypeId
            } ?: data?.subShippingAreaList?.firstOrNull {
                it.id == id
            } ?: return@with
            presenter.isFirstRender = true
            presenter.dataManager.setShippingArea(shippingArea)
            presenter.view.dismissLoading()
            presenter.onPause()
        }
    }
}
