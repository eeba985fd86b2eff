package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ScrollView

/**
 * ScrollView whose height is capped; content taller than the cap scrolls inside it.
 */
class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    private var maxHeightPx = 0

    /**
     * Caps the height at the given dp; zero or less removes the cap.
     */
    fun setMaxHeightDp(maxHeightDp: Float) {
        maxHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxHeightDp, resources.displayMetrics).toInt()
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        val capApplies = maxHeightPx > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightMeasureSpec) > maxHeightPx)
        val spec = if (capApplies) MeasureSpec.makeMeasureSpec(maxHeightPx, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, spec)
    }
}
