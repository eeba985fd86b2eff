package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.PopupWindow
import checkoutpayment.RadioActionListener
import popup.PopupHolder
import app.routing2.RouteCode

class CheckoutListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {

    private var popupHolder: PopupHolder? = null
    private var listener: RadioActionListener? = null
    private val routeCode = RouteCode(1)

    init {
        orientation = VERTICAL
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismissed on detach so the popup does not outlive this view's window.
        popupHolder?.let { (it.popupWindow as PopupWindow).dismiss() }
    }

    fun setOnCheckoutViewItemClickListener(listener: RadioActionListener?) {
        this.listener = listener
    }
}
