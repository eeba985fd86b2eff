/*
 * Binds one review row: user name, formatted date, star level, SKU name and review text, with the
 * text collapsed to two ellipsized lines until the model is marked expanded. Taps on the text or
 * its "more" label go through ReviewClickListener back to expandContent, which sets the model's
 * isExpanded flag and asks the adapter to rebind this position, so the expanded state lives in the
 * model and survives view recycling.
 */
package app.product.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.adapter.BaseViewHolder
import app.product.ProductSecondScreenAdapter
import app.product.model.ProductReviewPreviewModel
import app.resources8.ViewIds
import app.util2.ViewFinder
import app.util3.TorlanixDateFormatter
import com.torlanix.product.secondscreen.ui.ProductReviewStarLevelView

class ProductReviewViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

    private val userNameView = ViewFinder.bindView<TextView>(itemView, ViewIds.product_review_user_name)
    private val starLevelView = ViewFinder.bindView<ProductReviewStarLevelView>(itemView, ViewIds.product_review_star_level)
    private val skuNameView = ViewFinder.bindView<TextView>(itemView, ViewIds.product_review_sku_name)
    private val skuDividerView = ViewFinder.bindView<View>(itemView, ViewIds.sku_divider)
    private val datetimeView = ViewFinder.bindView<TextView>(itemView, ViewIds.product_review_datetime)
    private val contentView = ViewFinder.bindView<TextView>(itemView, ViewIds.product_review_content)
    private val contentMoreView = ViewFinder.bindView<TextView>(itemView, ViewIds.product_review_content_more)
    private val contentDividerView = ViewFinder.bindView<View>(itemView, ViewIds.product_review_content_divider)
    /**
     * Shortcuts that read the text views through their bound value holders, used both in binding
     * and in the deferred check.
     */
    private val content: TextView
        get() = contentView.value
    private val contentMore: TextView
        get() = contentMoreView.value
    /**
     * Set by the owning adapter; while it is null, expandContent still changes the model but no
     * rebind happens.
     */
    var adapter: ProductSecondScreenAdapter? = null

    override fun bind2(element: Any?, position: Int) {
        val data = element as ProductReviewPreviewModel?
        val review = data?.review
        val userName = review?.userName ?: ""

        userNameView.value.text = userName

        // A missing timestamp becomes 0L, which is still passed to the date formatter rather than
        // hidden.
        val datetime = review?.dateTime ?: 0L
        datetimeView.value.text = TorlanixDateFormatter(datetime).toString()

        val comment = review?.content ?: ""
        content.text = comment

        val skuName = review?.skuName ?: ""
        skuNameView.value.text = skuName

        val starLevel = review?.starLevel ?: 0
        starLevelView.value.level = starLevel

        val comments = content.text.toString()
        if (comments.isEmpty()) {
            content.visibility = View.GONE
        } else {
            content.visibility = View.VISIBLE
        }

        val skuNames = skuNameView.value.text.toString()
        if (skuNames.isEmpty()) {
            skuDividerView.value.visibility = View.GONE
        } else {
            skuDividerView.value.visibility = View.VISIBLE
        }

        // Each branch sets both properties, because a recycled holder keeps the values from its
        // previous row.
        if (data != null && data.isExpanded) {
            content.ellipsize = null
            content.maxLines = Integer.MAX_VALUE
        } else {
            content.ellipsize = TextUtils.TruncateAt.END
            content.maxLines = 2
        }

        // Runs after layout so the text's layout and line count exist; a null layout counts as no
        // ellipsis.
        content.post{
            //更新收合展開按鈕狀態
            if ((content.layout?.getEllipsisCount(0) ?: 0) > 0 || content.lineCount > 2) {
                contentMore.visibility = View.VISIBLE
            } else {
                contentMore.visibility = View.GONE
            }
        }

        content.setOnClickListener(ReviewClickListener(this, data, ReviewClickListener.VIEW_TYPE_CONTENT))
        contentMore.setOnClickListener(ReviewClickListener(this, data, ReviewClickListener.VIEW_TYPE_CONTENT_MORE))

        // The last review hides its divider with INVISIBLE, so the divider's space stays and the
        // row height does not change.
        if (data != null && data.isLast) {
            contentDividerView.value.visibility = View.INVISIBLE
        } else {
            contentDividerView.value.visibility = View.VISIBLE
        }
    }

    fun expandContent(data: ProductReviewPreviewModel?) {
        // Only expands: an already expanded model or a hidden "more" label leaves the row
        // unchanged, so tapping short text does nothing.
        if (data != null && !data.isExpanded && contentMore.visibility == View.VISIBLE) { // 只能展開，不能收合
            data.isExpanded = true
            adapter?.notifyItemChanged(adapterPosition)
        }
    }

    companion object {

        const val VIEW_TYPE = 0
    }
}
