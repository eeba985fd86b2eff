/*
 * Keeps one cart item's delivery period in step between the dropdown view and the cart. Call
 * setPeriodView first, because setPeriods and showPeriod reach the view only through view and skip
 * it while it is null. Selecting a period writes it into the item, replaces the item in the cart,
 * then tells the listener.
 */
package app.deliveryperiod

import app.cart.CartSalePageItem
import app.cart.ShoppingCartView
import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList
import com.torlanix.data.model.shoppingcart.v4.SelectedDeliveryPeriod

class DeliveryPeriodPresenterImpl(
    private val shoppingCartDataManager: ShoppingCartView,
    private val wrapper: CartSalePageItem,
    private val onPeriodSelectedListener: OnPeriodSelectedListener
) : DeliveryPeriodPresenter {

    var view: DeliveryPeriodView? = null

    /** The periods the item can be delivered in. */
    @set:JvmName("periodsValue")
    var periods: List<DeliveryPeriodList>? = null

    fun setPeriodView(periodView: DeliveryPeriodView) {
        view = periodView
    }

    /** The dropdown lists these periods to choose from. */
    fun setPeriods(deliveryPeriods: List<DeliveryPeriodList>?) {
        periods = deliveryPeriods
        (view as? DeliveryPeriodDropdownView)?.periods = deliveryPeriods
    }

    /** Shows the item's chosen period, or the prompt when none of the periods is chosen. */
    fun showPeriod() {
        val selected = wrapper.deliveryPeriod
        // A period matches only if both periodValue and periodTypeDef match. When no period is
        // stored, or none matches, null goes to the view.
        view?.showPeriod(periods?.firstOrNull {
            selected != null && it.periodValue == selected.periodValue && it.periodTypeDef == selected.periodTypeDef
        })
    }

    override fun selectPeriod(period: DeliveryPeriodList) {
        // The stored selection keeps the item's SKU id as a Long, together with the period's value
        // and type.
        val selectedPeriod = SelectedDeliveryPeriod(
            wrapper.saleProductSkuId.toLong(),
            period.periodValue,
            period.periodTypeDef
        )
        wrapper.setDeliveryPeriod(selectedPeriod)
        shoppingCartDataManager.replaceSalePage(wrapper)
        onPeriodSelectedListener.onPeriodSelected(period)
    }

}
