/*
 * Binds the favorites list to sale-page rows: each row shows image, title and prices, and forwards
 * clicks, delete taps and cart actions. Row events from view holders reach the adapter's
 * SalePageListener through a SalePageListenerBridge created per holder. SalePageDiffCallback
 * compares two favorites lists by salePageId.
 */
package app.trace.coroutines

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.PriceTextBinder
import app.favorite.FavoriteListItem
import com.torlanix.R
import app.util2.ImageLoader
import app.ui.widget.SalePageDisplayMode
import java.util.ArrayList

class SalePageAdapter(internal val mListener: SalePageListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SalePageListener {

        fun onRefresh()

        fun onLoadMore()

        fun onHeaderClick()

        fun onItemClick(salePageItem: FavoriteListItem, position: Int)

        fun onItemFavoriteToggle(favoriteItem: FavoriteListItem, salePageId: Int)

        fun onItemSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int)

    }

    /**
     * The list is public and mutable, and nothing here calls notify methods, so whoever changes it
     * must tell the adapter.
     */
    var favorites: MutableList<FavoriteListItem> = ArrayList()

    override fun getItemCount(): Int {
        // This returns the same value as favorites.size; an empty list gives 0 either way.
        return if (favorites.isNotEmpty()) favorites.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SalePageViewHolder
        val salePageItem = favorites[position]

        with(viewHolder) {
            // The position is captured at bind time, so if rows shift without a rebind, the click
            // reports the old index.
            itemView.setOnClickListener { mListener.onItemClick(salePageItem, position) }
            salePageItem.salePageId?.let { cartView.setSalePageId(it) }
            ImageLoader.getInstance(itemView.context).loadImage("https:" + salePageItem.picUrl, image)
            title.text = salePageItem.title

            val priceBinder = PriceTextBinder(priceView, suggestPriceView)
            priceBinder.bindPrice(salePageItem.price, salePageItem.suggestPrice, null)
            suggestPriceView.apply {
                // The OR keeps the existing paint flags, and running it again on a rebound holder
                // changes nothing.
                paintFlags = suggestPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            deleteButton.setOnClickListener {
                // The second listener argument receives the adapter position at bind time.
                mListener.onItemFavoriteToggle(salePageItem, position)
            }

            cartView.setMode(SalePageDisplayMode())
            // A new cart listener is made on every bind, replacing the one left by a previous
            // item.
            cartView.setonAddShoppingCartListener(AddShoppingCartListener(viewHolder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.trace_salepage_list_item_layout, parent, false)
        val bridge = SalePageListenerBridge(this)
        return SalePageViewHolder(view, bridge)
    }

    /**
     * Both checks compare only salePageId, so an item with the same id but a new price or title is
     * not reported as changed. The constructor takes the new list before the old one.
     */
    inner class SalePageDiffCallback(private val mNew: List<FavoriteListItem>, private val mOld: List<FavoriteListItem>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return mOld[oldItemPosition].salePageId == mNew[newItemPosition].salePageId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return mOld[oldItemPosition].salePageId == mNew[newItemPosition].salePageId
        }

        override fun getOldListSize(): Int {
            return mOld.size
        }

        override fun getNewListSize(): Int {
            return mNew.size
        }

    }

}
