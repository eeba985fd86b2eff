package com.torlanix.ixrorix.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.ixrorix.IxroRixFilter
import ixrorix.FilterCallback

/**
 * Content of a staff board filter dropdown: one row per option of the filter group; a tap on a
 * row hands its option to the item click listener.
 */
class IxroRixFilterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var filters: List<IxroRixFilter> = emptyList()
    private var itemClickListener: FilterCallback? = null

    init {
        orientation = VERTICAL
    }

    /**
     * The options shown after the next [refresh].
     */
    fun setView(filters: List<IxroRixFilter>) {
        this.filters = filters
    }

    fun setItemClickListener(listener: FilterCallback) {
        itemClickListener = listener
    }

    /**
     * Rebuilds the rows from the options last given to [setView].
     */
    fun refresh() {
        removeAllViews()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        for (filter in filters) {
            val row = TextView(context).apply {
                text = filter.displayValue
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                setOnClickListener { itemClickListener?.onSelect(filter) }
            }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
