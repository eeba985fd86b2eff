/*
 * A single-row, horizontally scrolling chip strip, 43dp tall, with an expand icon. scrollToChip
 * centres a chosen chip, showExpandButton shows the icon only when the chips overflow, and tapping
 * the icon calls onExpandListener.
 */
package subcategory

import com.torlanix.R
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cms.holder.DimensionUtils
import app.resources8.ViewIds as ViewId
import app.util2.ViewFinder
import com.google.android.material.chip.ChipGroup
import com.torlanix.base.views.custom.IconTextView

class SubCategoryCollapseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, null, defStyleAttr) {
    private val chipGroupDelegate = ViewFinder.lazyFindView<ChipGroup>(this, ViewId.chip_group_sub_category_collapse)
    private val scrollViewDelegate = ViewFinder.lazyFindView<HorizontalScrollView>(this, ViewId.scrollable_sub_category_collapse)
    private val expandIconDelegate = ViewFinder.lazyFindView<IconTextView>(this, ViewId.icon_sub_category_collapse)

    private val expandIcon: IconTextView by expandIconDelegate
    private val scrollView: HorizontalScrollView by scrollViewDelegate
    val chipGroup: ChipGroup by chipGroupDelegate

    companion object {
        const val ZERO_OFFSET = 0
    }

    // Centers the chip at the given index in the horizontal scroll view
    fun scrollToChip(index: Int) {
        // Posting defers the work to the UI thread's queue, so pending layout can give the chips
        // real bounds first.
        chipGroup.post {
            val rect = Rect().also { rect ->
                scrollView.getHitRect(rect)
            }

            // A negative index, such as -1 when nothing is selected, leaves the scroll position
            // unchanged; index 0 scrolls back to the start.
            if (index <= 0) {
                if (index == 0) {
                    scrollView.smoothScrollTo(ZERO_OFFSET, 0)
                }
                return@post
            }

            chipGroup.getChildAt(index)?.also { chip ->
                scrollView.smoothScrollTo(chip.left + (chip.right - chip.left) / 2 - rect.width() / 2, 0)
            }
        }
    }

    /** The expand icon shows only when the chips are wider than the scrolling row. */
    fun showExpandButton() {
        expandIcon.visibility = if (chipGroup.width > scrollView.width) VISIBLE else GONE
    }

    @set:JvmName("onExpandListenerValue")
    var onExpandListener: (() -> Unit)? = null

    fun setOnExpandListener(listener: () -> Unit) {
        onExpandListener = listener
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(context, 43f))
        // expandIcon is read only after this inflate, because its lookup needs the inflated
        // children.
        inflate(context, R.layout.salepage_sub_category_collapse_layout, this)
        expandIcon.setOnClickListener {
            onExpandListener?.invoke()
        }
    }
}
