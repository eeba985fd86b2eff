package app.promotion.basket2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import display.DisplayUtils

/**
 * Sets the basket's promotion groups apart: the row at each index of [groupLastIndices] (the last
 * row of a group that another group follows) gets a gap below it, before the next group's header.
 */
class GroupHeaderDecoration : RecyclerView.ItemDecoration() {

    val groupLastIndices: MutableList<Int> = mutableListOf()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && groupLastIndices.contains(position)) {
            outRect.bottom = DisplayUtils.dpToPx(12f, view.resources.displayMetrics)
        }
    }
}
