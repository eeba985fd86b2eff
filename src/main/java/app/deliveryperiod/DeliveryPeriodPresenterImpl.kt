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

    override fun selectPeriod(period: DeliveryPeriodList) {
        // The choice is stored against the wrapper's SKU, and the cart item is updated before the
        // listener is told.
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
