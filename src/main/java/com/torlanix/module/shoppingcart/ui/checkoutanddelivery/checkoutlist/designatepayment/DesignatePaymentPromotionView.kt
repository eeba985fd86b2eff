/*
 * Shows payment promotions as a horizontal strip backed by a recycler view. The caller passes a
 * complete list and a click callback through showPromotions, which replaces every item, redraws
 * the whole list and scrolls to the selected entry. The layout editor preview shows one sample
 * item.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.designatepayment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.renvetro.SpaceItemDecoration
import app.shoppingcart.checkout2.DesignatePaymentPromotionAdapter
import app.shoppingcart.checkout2.DesignatePaymentPromotionItemWrapper
import com.torlanix.R
import app.resources6.ResourceIds
import viewutil.bindView

class DesignatePaymentPromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    private val view: View = inflate(context, R.layout.shoppingcart_checkout_designate_payment_promotion_layout, this)

    private val recyclerViewLazy = view.bindView<View>(ResourceIds.checkout_designate_payment_promotion_recycler_view)
    /**
     * The cast throws ClassCastException if the bound view is not a RecyclerView.
     */
    private fun getRecyclerView() = recyclerViewLazy.value as RecyclerView

    private val adapter = DesignatePaymentPromotionAdapter()

    init {
        getRecyclerView().adapter = adapter
        getRecyclerView().layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        getRecyclerView().addItemDecoration(SpaceItemDecoration(context, 1))

        // The sample item appears only in the layout editor preview, so the strip does not look
        // empty there.
        if (isInEditMode) {
            adapter.items = listOf(
                DesignatePaymentPromotionItemWrapper(123, "展示用", "很短的內容")
            )
        }
    }

    fun showPromotions(data: List<DesignatePaymentPromotionItemWrapper>, listener: (paymentId: Long) -> Unit) {
        adapter.items = data
        adapter.onItemClickListener = listener
        // This is a full refresh in which every row rebinds, because no diff is computed.
        adapter.notifyDataSetChanged()

        // For items a, b (selected) and c, the strip scrolls to 1. When nothing is selected,
        // indexOfFirst returns -1 and the strip falls back to 0, which also covers an empty list.
        val index = adapter.items.indexOfFirst { it.isSelected }
        getRecyclerView().scrollToPosition(if (index >= 0) index else 0)
    }

}
