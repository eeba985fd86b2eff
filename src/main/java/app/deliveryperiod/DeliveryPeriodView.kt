/*
 * Displays the chosen delivery period, and null means none is chosen.
 */
package app.deliveryperiod

import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList

interface DeliveryPeriodView {

    fun showPeriod(period: DeliveryPeriodList?)
}
