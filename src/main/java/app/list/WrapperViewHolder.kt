package app.list

import android.view.View
import app.viewtype.FixedTenViewType

class WrapperViewHolder(itemView: View) : PromotionViewHolder<Any>(itemView) {

    override fun bind(item: Any, position: Int) {
        // The cast throws ClassCastException when the item is not a FixedTenViewType.
        val wrapper = item as FixedTenViewType
    }
}
