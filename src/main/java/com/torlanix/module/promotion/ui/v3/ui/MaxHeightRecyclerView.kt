package com.torlanix.module.promotion.ui.v3.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs, 0) {
    // Limits the height to at most half of the offered height
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            // A measure spec is a mode and size packed into one Int, so its size is taken out
            // before halving the offered height, e.g. 800 AT_MOST gives 400.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec) / 2, View.MeasureSpec.AT_MOST))
        } catch (e: Exception) {
            e.toString()
        }
    }
}
