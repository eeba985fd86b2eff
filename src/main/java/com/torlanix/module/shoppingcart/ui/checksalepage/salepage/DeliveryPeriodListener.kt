/*
 * Gives callers that require an OnPeriodSelectedListener an implementation whose callback changes
 * no state.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.salepage

import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList
import app.deliveryperiod.OnPeriodSelectedListener

/**
 * 到貨日選擇的監聽器，不做任何處理
 */
class DeliveryPeriodListener : OnPeriodSelectedListener {
    override fun onPeriodSelected(period: DeliveryPeriodList) {
    }
}
