/*
 * Receives the delivery period the user chose, for the presenter to apply.
 */
package app.deliveryperiod

import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList

interface DeliveryPeriodPresenter {

    fun selectPeriod(period: DeliveryPeriodList)
}
