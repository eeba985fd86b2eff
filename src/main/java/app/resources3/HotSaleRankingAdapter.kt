/*
 * Shows hot-sale ranking product cards in a RecyclerView and diffs submitted lists with the
 * companion DiffCallback. onCreateViewHolder builds each card with a fresh
 * HotSaleRankingCartAction and pairs it with a TelreMexCategoryListener over the parent.
 * onBindViewHolder then fills the card with the item, its rank, a tracking label and a click
 * listener.
 */
package app.resources3

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.banner2.ClickActionListener
import app.resources8.StringResourceIds
import app.ui.cart.ProductCardEntity
import app.ui.widget.HotSaleRankingCartAction
import com.torlanix.module.hotsale.HotSaleRankingProductCardView
import salepage.list.TelreMexCategoryListener

class HotSaleRankingAdapter : ListAdapter<ProductCardEntity, RecyclerView.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(hld: RecyclerView.ViewHolder, i: Int) {
        val p = getItem(i)
        if (hld is HotSaleRankingViewHolder) {
            hld.productCardView.setup(p)
            // Ranks are 1-based, so position 0 shows rank 1.
            hld.productCardView.setRanking(i + 1)
            hld.productCardView.setTracking(hld.itemView.context.getString(StringResourceIds.ga_data_category_favorite_hot_sale))
            var onClickListener = ClickActionListener(hld, p, i)
            hld.itemView.setOnClickListener(onClickListener)
        }
    }

    override fun onCreateViewHolder(
        v: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        var view = HotSaleRankingProductCardView(v.context, null, HotSaleRankingCartAction(), 0)
        return HotSaleRankingViewHolder(
            view,
            TelreMexCategoryListener(v)
        )
    }

    companion object DiffCallback : DiffUtil.ItemCallback<ProductCardEntity>() {
        override fun areItemsTheSame(oldItem: ProductCardEntity, newItem: ProductCardEntity): Boolean {
            // Items match only when they are the same object, so a new list of equal but rebuilt
            // entities is diffed as removals and inserts.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: ProductCardEntity,
            newItem: ProductCardEntity
        ): Boolean {
            return oldItem.salePageId == newItem.salePageId
        }
    }
}
