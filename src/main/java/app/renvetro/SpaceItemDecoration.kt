/*
 * Adds spacing around coupon list rows, with the rule picked by layoutMode. Mode 0 gives rows
 * fixed margins from dimension resources, plus extra space above the first row and below the last
 * row of a run. Every other mode gives side gaps of spacingPx and a wider left inset of
 * firstItemOffsetPx on adapter position 0. Both values are public vars, so callers can set them
 * after construction.
 */
package app.renvetro

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cms.holder.DimensionUtils
import app.resources2.Dimen
import app.resources8.AppContext

class SpaceItemDecoration : RecyclerView.ItemDecoration {

    val layoutMode: Int

    var spacingPx = 0
    var firstItemOffsetPx = 0

    /**
     * Sets 4dp gaps and a 42dp first-item left inset, converted to pixels for this context.
     */
    constructor(context: Context, layoutMode: Int) {
        this.layoutMode = layoutMode
        this.spacingPx = DimensionUtils.dpToPx(context, 4F)
        this.firstItemOffsetPx = DimensionUtils.dpToPx(context, 42F)
    }

    /**
     * Mode 0, with both values 0 until the caller sets them.
     */
    constructor() {
        this.layoutMode = 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (layoutMode) {
            0 -> {
                // In this mode the two fields act as the leading position offset and the item count.
                val itemCount = parent.getChildAdapterPosition(view) - spacingPx
                // Example: with spacingPx 2 and firstItemOffsetPx 3, the run covers positions 2 to
                // 4. Position 2 gets the top space, and position 4 gets middle_space instead of
                // small_margin_bottom at its bottom.
                if (itemCount == 0) {
                    outRect.top = AppContext.getResources().getDimension(Dimen.middle_space).toInt()
                }
                outRect.left = AppContext.getResources().getDimension(Dimen.middle_margin_left).toInt()
                outRect.right = AppContext.getResources().getDimension(Dimen.middle_margin_right).toInt()
                outRect.bottom = AppContext.getResources().getDimension(Dimen.small_margin_bottom).toInt()
                if (itemCount == firstItemOffsetPx - 1) {
                    outRect.bottom = AppContext.getResources().getDimension(Dimen.middle_space).toInt()
                }
            }
            // Mode 1 and every other value behave the same.
            1 -> {
                val position = parent.getChildAdapterPosition(view)
                outRect.left = spacingPx
                outRect.right = spacingPx
                if (position == 0) {
                    outRect.left = firstItemOffsetPx
                }
            }
            else -> {
                val position = parent.getChildAdapterPosition(view)
                outRect.left = spacingPx
                outRect.right = spacingPx
                if (position == 0) {
                    outRect.left = firstItemOffsetPx
                }
            }
        }
    }
}
