package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView whose height is capped; a list taller than the cap scrolls inside it.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var maxHeightPx = 0

    /** The height cap in pixels (0 when there is none). */
    val maxHeight: Int get() = maxHeightPx

    /**
     * Caps the height at the given dp; zero or less removes the cap.
     */
    fun setMaxHeightDp(maxHeightDp: Float) {
        maxHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxHeightDp, resources.displayMetrics).toInt()
        requestLayout()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val mode = MeasureSpec.getMode(heightSpec)
        val capApplies = maxHeightPx > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightSpec) > maxHeightPx)
        val spec = if (capApplies) MeasureSpec.makeMeasureSpec(maxHeightPx, MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
