/*
 * Holds view references for the promotion row's container, selection icon, title and content,
 * looked up by resource id through ViewFinder. The adapter reads them through .value and casts
 * them to TextView.
 */
package app.shoppingcart.checkout2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources6.ResourceIds
import app.util2.ViewFinder

class DesignatePaymentPromotionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val layoutLazy = ViewFinder.bindView<View>(view, ResourceIds.designate_payment_promotion_item_layout)

    /**
     * Casts the bound container, so the layout id must point to a ConstraintLayout or the cast
     * throws.
     */
    fun getLayout(): ConstraintLayout {
        return layoutLazy.value as ConstraintLayout
    }

    val selectedIcon = ViewFinder.bindView<View>(view, ResourceIds.designate_payment_promotion_item_selected_icon)

    val titleView = ViewFinder.bindView<View>(view, ResourceIds.designate_payment_promotion_item_title)

    val contentView = ViewFinder.bindView<View>(view, ResourceIds.designate_payment_promotion_item_content)

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
