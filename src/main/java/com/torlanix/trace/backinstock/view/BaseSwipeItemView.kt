package com.torlanix.trace.backinstock.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A list row that can be swiped aside: [foregroundView] (the row's content) lies over a red label
 * that reads [deleteText], which shows as the content slides.
 */
class BaseSwipeItemView(
    deleteText: String,
    val foregroundView: View,
    context: Context
) : FrameLayout(context) {

    val deleteLabel = TextView(context).apply {
        text = deleteText
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.RED)
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(deleteLabel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (foregroundView.background == null) {
            foregroundView.setBackgroundColor(Color.WHITE)
        }
        addView(foregroundView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
