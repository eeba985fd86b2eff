package cms.buyagain

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import display.DisplayUtils

/**
 * Spacing of the CMS horizontal product list: the first card starts 10dp in, the last of
 * [productCount] cards ends 10dp in, and neighbouring cards are 5dp apart on each side.
 */
class CmsProductItemDecoration(context: Context, private val productCount: Int) : RecyclerView.ItemDecoration() {

    private val edgePx = DisplayUtils.dpToPx(10f, context.resources.displayMetrics)
    private val gapPx = DisplayUtils.dpToPx(5f, context.resources.displayMetrics)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) edgePx else gapPx
        outRect.right = if (position == productCount - 1) edgePx else gapPx
    }
}
