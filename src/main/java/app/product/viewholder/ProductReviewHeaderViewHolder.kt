/*
 * Binds the review summary header: the average star level is shown with one decimal place, and a
 * clickable review-count line is built by ReviewSummaryFormatter, whose tap is logged through
 * ReviewContentClickTracker before all reviews open.
 */
package app.product.viewholder

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.adapter.BaseViewHolder
import app.product.model.ProductReviewPreviewHeaderModel
import app.resources8.ViewIds
import app.util2.LongFieldMath
import app.util2.ViewFinder

class ProductReviewHeaderViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

    val context: Context = itemView.context
    private val starLevelView =
        ViewFinder.bindView<TextView>(itemView, ViewIds.product_review_header_star_level)
    private val reviewsQtyView =
        ViewFinder.bindView<TextView>(itemView, ViewIds.product_review_header_reviews_qty)

    override fun bind2(element: Any?, position: Int) {
        val data = element as ProductReviewPreviewHeaderModel?
        val starLevel: String = data
            ?.let {
                LongFieldMath.formatDecimal(data.averageStarLevel.toDouble(), 1)
            } ?: "0.0"
        starLevelView.value.text = starLevel

        // LinkMovementMethod is what lets the ClickableSpan in the summary text receive taps;
        // without it the count line would not react.
        reviewsQtyView.value.movementMethod = LinkMovementMethod.getInstance()
        reviewsQtyView.value.text = ReviewSummaryFormatter.buildReviewSummary(
            context,
            data?.totalReviewQty ?: 0,
            data?.salePageId?.toString() ?: "",
            ReviewContentClickTracker(this, data)
        )
    }
}
