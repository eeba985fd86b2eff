/*
 * Sets item spacing for coupon lists in one of two layouts chosen by the constructor. The Context
 * constructor gives a single column with dp-based vertical spacing, side gaps, and extra space
 * below the last item. The pixel constructor gives a grid, where the same three fields act as
 * column count, column gap, and outer edge margin.
 */
package coupon.selector

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import display.DisplayUtils

class CouponItemDecoration : RecyclerView.ItemDecoration {
    /**
     * 0 means the list layout and 1 means the grid; only the constructor used sets it.
     */
    val mode: Int
    val spacing: Int
    val gap: Int
    val lastItemBottom: Int

    constructor(context: Context) {
        this.mode = 0
        spacing = DisplayUtils.dpToPx(5.0f, context.resources.displayMetrics)
        gap = DisplayUtils.dpToPx(15.0f, context.resources.displayMetrics)
        lastItemBottom = DisplayUtils.dpToPx(20.0f, context.resources.displayMetrics)
    }

    constructor(spacing: Int, gap: Int, lastItemBottom: Int) {
        this.mode = 1
        this.spacing = spacing
        this.gap = gap
        this.lastItemBottom = lastItemBottom
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        when (mode) {
            0 -> {
                val position = parent.getChildAdapterPosition(view)
                val count = parent.adapter?.itemCount ?: 0
                outRect.top = spacing
                outRect.bottom = spacing
                outRect.right = gap
                outRect.left = gap
                // Only the last adapter item gets the larger bottom gap; for example, with 10
                // items only position 9 does.
                if (position == count - 1) {
                    outRect.bottom = lastItemBottom
                }
            }
            else -> {
                // In this mode spacing holds the column count
                val itemPosition = parent.getChildAdapterPosition(view)
                // With spacing 3, position 4 lands in column 1 and gets half gaps on both sides,
                // while position 5 lands in column 2 and gets the edge margin on the right. A
                // spacing of 0 would divide by zero.
                val column = itemPosition % spacing

                // With a single column, every item takes this branch.
                if (column == 0) {
                    outRect.left = lastItemBottom
                    outRect.right = gap / 2
                } else if (column == spacing - 1) {
                    outRect.left = gap / 2
                    outRect.right = lastItemBottom
                } else {
                    outRect.right = gap / 2
                    outRect.left = gap / 2
                }

                // Top is left unset, so this bottom gap is the only space between rows.
                outRect.bottom = gap
            }
        }
    }
}
