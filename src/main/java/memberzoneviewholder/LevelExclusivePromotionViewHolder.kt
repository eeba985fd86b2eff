package memberzoneviewholder

import android.view.View
import android.widget.TextView
import app.adapter.BaseViewHolder
import app.membercard3.PromotionDiscountHolder
import com.torlanix.R

/**
 * Member zone row listing the promotions only the member's level gets: their number and names.
 */
class LevelExclusivePromotionViewHolder(itemView: View) : BaseViewHolder<PromotionDiscountHolder>(itemView) {

    private val title: TextView = itemView.findViewById(R.id.level_exclusive_promotion_title)
    private val names: TextView = itemView.findViewById(R.id.level_exclusive_promotion_names)

    override fun bind2(obj: PromotionDiscountHolder, position: Int) {
        val data = obj.promotionDiscount?.data
        val promotions = data?.promotionList.orEmpty()
        // A row with no promotion is hidden rather than shown empty.
        itemView.visibility = if (promotions.isEmpty()) View.GONE else View.VISIBLE
        title.text = itemView.context.getString(R.string.brivanor_level_exclusive_promotion_title, data?.promotionCount ?: 0)
        names.text = promotions.mapNotNull { it.name }.joinToString("\n")
    }
}
