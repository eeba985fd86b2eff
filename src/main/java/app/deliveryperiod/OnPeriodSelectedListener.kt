/*
 * Callback invoked with the delivery period the user chose.
 */
package app.deliveryperiod

import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList

interface OnPeriodSelectedListener {

    fun onPeriodSelected(period: DeliveryPeriodList)
}
