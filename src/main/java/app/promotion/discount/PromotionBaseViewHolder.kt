/*
 * Base holder for promotion list rows; each subclass fills its row from one
 * PromotionListItemWrapper in bind.
 */
package app.promotion.discount

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.promotion3.PromotionListItemWrapper

abstract class PromotionBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(tmp: PromotionListItemWrapper)
}
