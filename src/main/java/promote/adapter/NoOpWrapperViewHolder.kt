/*
 * A view holder whose bind only casts the item to PlaceholderItem, so any other item throws.
 */
package promote.adapter

import android.view.View
import app.sale.PlaceholderItem

class NoOpWrapperViewHolder(itemView: View) : BaseWrapperViewHolder<Any>(itemView) {
    override fun bind(wrapper: Any, position: Int) {
        wrapper as PlaceholderItem
    }
}
