package com.torlanix.ixrorix.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.RadioGroup
import app.cache.gc.DispatchClickListener
import app.ixrorix.IxroRixFilter
import com.torlanix.ixrorix.order.SearchDropdownMarker
import dropdown.SearchDropdownAware
import ixrorix.FilterCallback
import staffboardui.IxroRixRadioButton

/**
 * Content of a staff board filter dropdown: one row per option of the filter group; a tap on a
 * row hands its option to the item click listener.
 */
class IxroRixFilterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadioGroup(context, attrs), SearchDropdownAware {

    private var filters: List<IxroRixFilter> = emptyList()
    private var itemClickListener: FilterCallback? = null

    /** Told which option was picked. */
    val filterListener: FilterCallback?
        get() = itemClickListener

    /** The dropdown holding this layout; it closes after a pick. */
    var dropdown: SearchDropdownMarker? = null
        private set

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

    override fun setISearchDropdownView(dropdown: SearchDropdownMarker) {
        this.dropdown = dropdown
    }

    /**
     * Rebuilds the rows from the options last given to [setView].
     */
    fun refresh() {
        removeAllViews()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        for (filter in filters) {
            val row = IxroRixRadioButton(context).apply {
                data = filter
                text = filter.displayValue
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                setOnClickListener(DispatchClickListener(this@IxroRixFilterLayout))
            }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
