/*
 * Shows payment promotions as a horizontal list inside a vertical layout. setUpList passes at most
 * twenty items to the adapter. A link tap in any row opens its URL through the coupon route
 * factory, using this view's context.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.promotionpayment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.renvetro.SpaceItemDecoration
import app.clicks.PayPromotionAdapter
import app.clicks.PayPromotionItemWrapper
import com.torlanix.R
import app.resources6.ResourceIds
import app.route.args.CouponRouteFactory
import router2.openPayPromotionWeb
import viewutil.bindView

/**
 * Only this two-argument constructor exists, which matches inflation from XML.
 */
class PayPromotionListView(mContext: Context, mAttr: AttributeSet?) : LinearLayout(mContext, mAttr) {

    val mContext = mContext
    private val rootView: View = inflate(mContext, R.layout.shoppingcart_checkout_pay_promotion_list_layout, this)
    private val recyclerViewLazy = rootView.bindView<View>(ResourceIds.checkout_bank_payment_promotion_recycler_view)
    private val payPromotionListRecycler: RecyclerView
        get() = recyclerViewLazy.value as RecyclerView
    val adapter = PayPromotionAdapter(object : PayPromotionAdapter.OnPayPromotionClickListener {
        override fun onLinkClick(url: String) {
            // The built route is navigated with the view's context, and null is passed as the
            // second argument.
            CouponRouteFactory.instance.openPayPromotionWeb(
                url,
                true
            ).navigate(mContext, null)
        }
    })

    init {
        // This is set in code after the super constructor has read the attributes, so it overrides
        // any orientation given in XML.
        orientation = VERTICAL
        payPromotionListRecycler.adapter = adapter
        payPromotionListRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        payPromotionListRecycler.addItemDecoration(SpaceItemDecoration(context, 2))
    }

    fun setUpList(promotionList: List<PayPromotionItemWrapper>) {
        // The list is capped at 20 items: a list of 25 submits indices 0 to 19, while a list of 20
        // or fewer is submitted whole. subList returns a view backed by the caller's list, so that
        // list should stay unchanged after it is submitted.
        if (promotionList.size > 20) {
            adapter.submitList(
                promotionList.subList(0, 20),
            )
        } else {
            adapter.submitList(
                promotionList,
            )
        }
    }
}
