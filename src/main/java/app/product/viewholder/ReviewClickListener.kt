/*
 * Click listener that a ProductReviewViewHolder attaches to its review text and "more" label; the
 * type records which view was tapped, and a tap on either calls expandContent with the bound
 * model.
 */
package app.product.viewholder

import android.view.View
import app.product.model.ProductReviewPreviewModel

internal class ReviewClickListener(
    private val owner: ProductReviewViewHolder,
    private val review: ProductReviewPreviewModel?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            VIEW_TYPE_CONTENT -> owner.expandContent(review)
            else -> owner.expandContent(review)
        }
    }

    companion object {

        const val VIEW_TYPE_CONTENT = 0
        const val VIEW_TYPE_CONTENT_MORE = 1
    }
}
