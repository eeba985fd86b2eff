/*
 * Vertical list of payment radio rows that updateCheckoutView rebuilds from pay-type items. Each
 * row gets the current click listener plus bubble-hint show and dismiss actions built on this
 * view. Because of that, setOnCheckoutViewItemClickListener must be called before an update for
 * the new rows to use it. Any popup in popupHolder is dismissed when the view is detached.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.shoppingcart.checkout.PayTypeItem
import checkoutpayment.BubbleHintOnClick
import checkoutpayment.DismissBubbleAction
import checkoutpayment.PaymentRadioView
import checkoutpayment.RadioActionListener
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import popup.PopupHolder
import app.routing2.RouteCode

class CheckoutListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {

    var popupHolder: PopupHolder? = null
    private var listener: RadioActionListener? = null
    private val routeCode = RouteCode(1)

    init {
        orientation = VERTICAL
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Keeps a shown hint popup from staying on screen after the list leaves its window.
        popupHolder?.let { (it.popupWindow as PopupWindow).dismiss() }
    }

    fun setOnCheckoutViewItemClickListener(listener: RadioActionListener?) {
        this.listener = listener
    }

    /**
     * Rebuilds one payment row per pay type; rows are made fresh each time because a row adds its
     * tags on every bind. Null entries get no row but keep their position number.
     */
    fun updateCheckoutView(items: List<PayTypeItem?>, payTypeDetails: List<ShopPayTypeDisplaySettingDetail>?) {
        removeAllViews()
        items.forEachIndexed { position, item ->
            if (item == null) return@forEachIndexed
            val radioView = PaymentRadioView(context)
            radioView.checkRadioListener = listener
            radioView.onDesignatePaymentPromotionHintShow = BubbleHintOnClick(this)
            radioView.onDesignatePaymentPromotionHintDismiss = DismissBubbleAction(this)
            // Position counts null entries too; for example, items [a, null, c] binds c at
            // position 2.
            radioView.bind(position, item, payTypeDetails)
            addView(radioView)
        }
    }
}
