/*
 * The expanded form of the sub-category chips: a chip group inside a scroll view capped at 250dp,
 * with an icon that calls onCollapseListener. scrollToChip scrolls vertically to a chosen chip,
 * and the view consumes every touch it receives.
 */
package subcategory

import com.torlanix.R
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources8.ViewIds as ViewId
import app.util2.ViewFinder
import com.google.android.material.chip.ChipGroup
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.base.views.custom.MaxHeightScrollView

class SubCategoryExpandView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, null, defStyleAttr) {
    private val chipGroupDelegate = ViewFinder.lazyFindView<ChipGroup>(this, ViewId.chip_group_sub_category_expand)
    private val maxHeightScrollViewDelegate = ViewFinder.lazyFindView<MaxHeightScrollView>(this, ViewId.max_height_scroll_view)
    private val expandIconDelegate = ViewFinder.lazyFindView<IconTextView>(this, ViewId.icon_sub_category_expand)

    private val maxHeightScrollView: MaxHeightScrollView by maxHeightScrollViewDelegate
    private val expandIcon: IconTextView by expandIconDelegate
    val chipGroup: ChipGroup by chipGroupDelegate

    companion object {
        const val ZERO_OFFSET = 0
    }

    // Scrolls vertically so the chip at the given index is at the top
    fun scrollToChip(index: Int) {
        // Deferred with post so the chips have laid-out top positions when they are read.
        chipGroup.post {
            val rect = Rect().also { rect ->
                maxHeightScrollView.getHitRect(rect)
            }

            // -1, meaning no selection, leaves the scroll alone; 0 returns to the top.
            if (index <= 0) {
                if (index == 0) {
                    maxHeightScrollView.smoothScrollTo(SubCategoryExpandView.ZERO_OFFSET, 0)
                }
                return@post
            }

            val chip = chipGroup.getChildAt(index)
            // chip.top is measured within the chip group, so a chip at top 120 scrolls the view to
            // y 120.
            maxHeightScrollView.smoothScrollTo(SubCategoryExpandView.ZERO_OFFSET, chip.top)
        }
    }

    @set:JvmName("onCollapseListenerValue")
    var onCollapseListener: (() -> Unit)? = null

    fun setOnCollapseListener(listener: () -> Unit) {
        onCollapseListener = listener
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.salepage_sub_category_expand_layout, this)
        // Caps the visible height, and any extra rows scroll inside it.
        maxHeightScrollView.setMaxHeightDp(250f)
        expandIcon.setOnClickListener {
            onCollapseListener?.invoke()
        }
    }

    /**
     * Returning true claims every touch that reaches this view, so taps on its empty space are not
     * passed on to the views behind it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

}
