/*
 * Enables swipe-only gestures on sale-page rows and hands finished swipes to the adapter's
 * listener. While a row is swiped, only its foregroundView is translated and drawn through the
 * default UI util, so any background layer stays in place underneath. Every view holder in the
 * attached RecyclerView must be a SalePageViewHolder, or the casts in the draw hooks throw.
 */
package app.trace.coroutines

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

open class SalePageSwipeCallback(private var adapter: SalePageAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // No drag flags and only START swipe: leftward in left-to-right layouts and rightward in
        // right-to-left ones.
        return makeMovementFlags(0, ItemTouchHelper.START)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // This always returns false, so rows are never reordered; drag is off anyway.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The row is not removed here; the listener must update the list and notify the adapter.
        adapter.apply { mListener.onItemSwiped(viewHolder, direction) }
    }

    override fun    onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val viewHolder = viewHolder as SalePageViewHolder
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(
            c,
            recyclerView,
            viewHolder.foregroundView,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // ItemTouchHelper passes null here when the gesture ends, so the cast is nullable and null
        // is skipped.
        val viewHolder = viewHolder as SalePageViewHolder?
        if (viewHolder != null) {
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(viewHolder.foregroundView)
        }
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val viewHolder = viewHolder as SalePageViewHolder
        ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(
            c,
            recyclerView,
            viewHolder.foregroundView,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val viewHolder = viewHolder as SalePageViewHolder
        // This resets the foreground's translation after a swipe ends or is cancelled, so recycled
        // holders are not drawn offset.
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(viewHolder.foregroundView)
    }
}
