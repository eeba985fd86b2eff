/*
 * Binds an OtherTagGroup as a title, a set of chips and a divider, with no expand bar: the more
 * layout is hidden once in init and never shown. A chip click sends the item's optionType and the
 * tag id to onPriceChanged.
 */
package app.filter.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.filter2.ChipGroupTagAdapter
import app.resources8.ViewIds
import app.util2.find
import com.google.android.material.chip.ChipGroup
import productfilter.ProductFilterAdapter
import productTag.TagGroupItem

internal class TagGroupHolder(itemView: View, private val tagClickListener: ProductFilterAdapter.FilterListener) : ProductFilterHolder(itemView) {
    private val titleView by find<TextView>(itemView, ViewIds.product_filter_tag_group_title)
    private val chipGroupView by find<ChipGroup>(itemView, ViewIds.product_filter_tag_chip_group)
    private val chipGroupAdapter = ChipGroupTagAdapter(chipGroupView)
    private val moreLayoutView by find<ConstraintLayout>(itemView, ViewIds.product_filter_tag_more_layout)
    private val dividerView by find<View>(itemView, ViewIds.product_filter_tag_group_divider)

    init {
        moreLayoutView.visibility = View.GONE
    }

    override fun bind(wrapper: TagGroupItem) {
        if(wrapper !is TagGroupItem.OtherTagGroup) return
        titleView.text = wrapper.title
        chipGroupAdapter.setTags(wrapper.tags)
        // The handler is replaced on every bind and captures this wrapper, so a click reports the
        // optionType of the latest bound item.
        chipGroupAdapter.onTagClick = {
            tagClickListener.onPriceChanged(wrapper.optionType, it.tagId)
        }
        dividerView.visibility = if(wrapper.hidden) View.INVISIBLE else View.VISIBLE
    }

}
