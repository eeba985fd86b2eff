/*
 * Shows a category heading row. Each bind casts the item to WrappedItem and keeps it in a field.
 * It then fills the title and count text from the item's category and attaches a click dispatcher
 * built on this holder.
 */
package promote.adapter

import android.view.View
import android.widget.TextView
import app.renvetro.ClickDispatcher
import app.promotion9.PromoteAdapter
import app.resources7.StringResourceIds
import app.resources7.ViewIds
import app.sale.WrappedItem

class PromoteHeadCategoryViewHolder(
        view: View,
        val listener: PromoteAdapter.PromoteListener?
) : BaseWrapperViewHolder<Any>(view) {

    val titleView: TextView = itemView.findViewById(ViewIds.promote_head_category)
    val countView: TextView = itemView.findViewById(ViewIds.promote_head_total_salepage_count)

    /**
     * Replaced on each bind; reading it before the first bind throws.
     */
    lateinit var wrapper: WrappedItem

    override fun bind(wrapper: Any, position: Int) {
        wrapper as WrappedItem
        this.wrapper = wrapper
        val category = wrapper.data?.category
        titleView.text = category?.name
        // A null category or count reaches the format string as a null argument.
        countView.text = itemView.context.getString(StringResourceIds.strings_promote_salepage_count, category?.count?.toString())
        // A new dispatcher replaces the old one on every bind.
        itemView.setOnClickListener(ClickDispatcher(this))
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
