package app.list

import android.view.View
import app.viewtype.PriceDisclaimerItem

class WrapperViewHolder(itemView: View) : PromotionViewHolder<Any>(itemView) {

    override fun bind(item: Any, position: Int) {
        // The cast throws ClassCastException when the item is not a PriceDisclaimerItem.
        val wrapper = item as PriceDisclaimerItem
    }
}
