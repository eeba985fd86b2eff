/*
 * Sets horizontal and bottom offsets for sale page items in a RecyclerView. Header and promotion
 * rows always get edgeSpacing on both sides. Regular items get both edges in linear mode, while
 * grid mode works out a column from the item's distance to the first regular item seen. That first
 * position is stored in mutable fields and kept across calls, so the column count starts from the
 * first regular item this decoration ever laid out.
 */
package telremex

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.px.telremex.PxTelreMexMainViewModel.LayoutMode
import evnenex.TelreMexAdapter.ViewType

class SalePageItemDecoration(
    val spanCount: Int,
    val spacing: Int,
    val bottomSpacing: Int,
    val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {
    var layoutMode = LayoutMode.Grid
    /**
     * The first regular item's position is recorded once, and nothing in this class sets the flag
     * back.
     */
    var firstPositionPending = true
    var firstPosition = 0
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, get no offsets at all.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val adapter = parent.adapter
        val viewType = adapter?.getItemViewType(position)
        if (viewType == ViewType.HEADER.id || viewType == ViewType.PROMOTION.id) {
            outRect.right = edgeSpacing
            outRect.left = edgeSpacing
        } else {
            // Columns are counted from the first regular item after the header rows
            if (firstPositionPending) {
                firstPosition = position
                firstPositionPending = false
            }
            // Example: firstPosition 2 and spanCount 2 gives position 2 as column 0 (edge on the
            // left), position 3 as column 1 = spanCount - 1 (edge on the right), and position 4
            // back to column 0.
            val column = position - firstPosition
            when (layoutMode) {
                LayoutMode.Linear -> {
                    outRect.right = edgeSpacing
                    outRect.left = edgeSpacing
                }
                LayoutMode.Grid -> {
                    // With spanCount 1 every column % 1 is 0, so every item takes this branch.
                    if (column % spanCount == 0) {
                        outRect.left = edgeSpacing
                        outRect.right = spacing / 2
                    } else if (column % spanCount == spanCount - 1) {
                        outRect.left = spacing / 2
                        outRect.right = edgeSpacing
                    }
                }
                else -> { }
            }

        }
        // Every positioned item gets bottomSpacing, whatever its type or the layout mode.
        outRect.bottom = bottomSpacing
    }
}
