/*
 * Binds a DividerItem by setting the divider's visibility and attaching a click listener to the
 * group view that dispatches to this holder; items of other types are ignored.
 */
package app.filter.ui

import android.view.View
import android.widget.TextView
import app.cache.gc.DispatchClickListener
import app.resources8.ViewIds
import app.util2.find
import productfilter.ProductFilterAdapter
import productTag.TagGroupItem

internal class ShowMoreHolder(itemView: View, val clickListener: ProductFilterAdapter.FilterListener) : ProductFilterHolder(itemView) {
    private val groupView by find<TextView>(itemView, ViewIds.product_filter_show_more_group)
    private val dividerView by find<View>(itemView, ViewIds.product_filter_show_more_divider)

    override fun bind(wrapper: TagGroupItem) {
        if(wrapper !is TagGroupItem.DividerItem) return
        dividerView.visibility = if(wrapper.hidden) View.INVISIBLE else View.VISIBLE
        // setOnClickListener replaces the previous listener, so rebinding never stacks listeners.
        groupView.setOnClickListener(DispatchClickListener(this))
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
