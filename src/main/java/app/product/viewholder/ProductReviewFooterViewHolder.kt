/*
 * Row holder for the review footer: binding casts the element to a nullable ProductIntModel and
 * routes taps on the whole row through a ClickDispatcher built from this holder and that model.
 */
package app.product.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import app.adapter.BaseViewHolder
import app.clicks.ClickDispatcher
import app.product.model.ProductIntModel
import app.resources8.ViewIds

class ProductReviewFooterViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

    val context: Context = itemView.context
    val footerText = itemView.findViewById<TextView>(ViewIds.product_review_footer_text)

    override fun bind2(element: Any?, position: Int) {
        val data = element as ProductIntModel?
        itemView.setOnClickListener(
            ClickDispatcher(
                this,
                data
            )
        )
    }

    companion object {

        const val VIEW_TYPE = 0
    }
}
