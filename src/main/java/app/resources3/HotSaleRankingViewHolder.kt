/*
 * Holds one ranking row plus its favorite listener; the item view must be a
 * HotSaleRankingProductCardView, since productCardView casts it when the holder is built.
 */
package app.resources3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.category.view.CategoryClickListener
import com.torlanix.module.hotsale.HotSaleRankingProductCardView

class HotSaleRankingViewHolder(
    itemView: View,
    @JvmField val favoriteListener: CategoryClickListener
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @JvmField
        val VIEW_TYPE = 0
    }

    @JvmField
    val productCardView = itemView as HotSaleRankingProductCardView
}
