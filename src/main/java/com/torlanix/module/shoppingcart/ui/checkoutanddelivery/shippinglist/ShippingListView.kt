package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shippinglist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import shippingview.ShippingListState
import app.shipping.ShippingRadioView
import app.shipping.ShippingTypeListener
import app.shoppingcart.checkout.ShippingTypeItem
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail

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

    /**
     * Rebuilds one shipping row per option; rows are made fresh each time because a row adds its
     * tags and descriptions on every bind. Null entries get no row but keep their position number.
     */
    fun updateShippingListView(items: List<ShippingTypeItem?>, shippingTypeDetails: List<ShopShippingTypeDisplaySettingDetail>?) {
        removeAllViews()
        items.forEachIndexed { position, item ->
            if (item == null) return@forEachIndexed
            val shippingView = ShippingRadioView(context)
            shippingView.setOnCheckRadioClickListener(onShippingViewItemClickListener)
            shippingView.bind(position, item, shippingTypeDetails)
            addView(shippingView)
        }
    }

}
