/*
 * onMeasure walks the visible children to find the widest row and the summed row heights. onLayout
 * repeats the walk with the same wrap test to place them left- and top-aligned.
 */
package app.product.sku

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays its children out left to right, wrapping to a new row when the next child doesn't fit.
 * [itemSideMargin] is the gap between two children of a row, [itemBottomMargin] the gap between
 * two rows (both in pixels).
 */
class TagFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    var itemSideMargin = 0

    var itemBottomMargin = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With no width limit every child stays on one row; otherwise a row may span the width
        // inside the padding.
        val maxRowWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        var rowWidth = 0
        var rowHeight = 0
        var usedWidth = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val childWidth = child.measuredWidth
            // The first child of a row never wraps, so a child wider than the row gets a row of
            // its own. For example, with max 300, row 200, gap 10 and child 100, the sum 310 > 300
            // starts a new row.
            if (rowWidth > 0 && rowWidth + itemSideMargin + childWidth > maxRowWidth) {
                height += rowHeight + itemBottomMargin
                rowWidth = 0
                rowHeight = 0
            }
            rowWidth += if (rowWidth > 0) itemSideMargin + childWidth else childWidth
            rowHeight = maxOf(rowHeight, child.measuredHeight)
            usedWidth = maxOf(usedWidth, rowWidth)
        }
        // The last row's height is added after the loop, with no bottom gap below it.
        height += rowHeight
        // EXACTLY keeps the parent's width; otherwise the widest row plus padding is used, which
        // resolveSize caps under AT_MOST.
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize else usedWidth + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val childWidth = child.measuredWidth
            // x already includes the previous gap, so this matches the measure pass's rowWidth +
            // gap + width test.
            if (x > paddingLeft && x + childWidth > maxRight) {
                x = paddingLeft
                y += rowHeight + itemBottomMargin
                rowHeight = 0
            }
            child.layout(x, y, x + childWidth, y + child.measuredHeight)
            x += childWidth + itemSideMargin
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
