package app.trace.coroutines

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.favorite.FavoriteListItem
import com.torlanix.R
import com.torlanix.ui.AddShoppingCartButton

/**
 * One row of the traced sale page list. [foregroundView] is the layer that slides on a swipe,
 * uncovering the delete label behind it; [listener] gets the row's add-to-cart progress.
 */
class SalePageViewHolder(view: View, val listener: SalePageHolderListener) : RecyclerView.ViewHolder(view) {

    interface SalePageHolderListener {

        fun onRefresh()

        fun onLoadMore()

        fun onHeaderClick()

        fun onItemClick(favorite: FavoriteListItem, position: Int)

        fun onItemFavoriteToggle(favoriteItem: FavoriteListItem, salePageId: Int)
    }

    val foregroundView: View = view.findViewById(R.id.trace_salepage_foreground)
    val image: ImageView = view.findViewById(R.id.trace_salepage_image)
    val title: TextView = view.findViewById(R.id.trace_salepage_title)
    val priceView: TextView = view.findViewById(R.id.trace_salepage_price)
    val suggestPriceView: TextView = view.findViewById(R.id.trace_salepage_suggest_price)
    val deleteButton: View = view.findViewById(R.id.trace_salepage_delete)
    val cartView: AddShoppingCartButton = view.findViewById(R.id.trace_salepage_add_cart)
}
