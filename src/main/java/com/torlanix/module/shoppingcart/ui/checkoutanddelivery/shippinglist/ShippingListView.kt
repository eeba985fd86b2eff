package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shippinglist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import shippingview.ShippingListState
import app.shipping.ShippingTypeListener

/**
 * Vertical LinearLayout for shipping rows; the list state is created once per view and holds no
 * reference to the listener.
 */
class ShippingListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs, 0) {

    var onShippingViewItemClickListener: ShippingTypeListener? = null

    val listState = ShippingListState()

    init {
        orientation = VERTICAL
    }

}
