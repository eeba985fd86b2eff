/*
 * Forwards each holder callback it overrides, with unchanged arguments, to the SalePageListener
 * held by the adapter.
 */
package app.trace.coroutines

import app.favorite.FavoriteListItem

class SalePageListenerBridge(private val adapter: SalePageAdapter) : SalePageViewHolder.SalePageHolderListener {

    override fun onRefresh() {
        adapter.mListener.onRefresh()
    }

    override fun onLoadMore() {
        adapter.mListener.onLoadMore()
    }

    override fun onHeaderClick() {
        adapter.mListener.onHeaderClick()
    }

    override fun onItemClick(favorite: FavoriteListItem, position: Int) {
        adapter.mListener.onItemClick(favorite, position)
    }

    override fun onItemFavoriteToggle(favoriteItem: FavoriteListItem, salePageId: Int) {
        adapter.mListener.onItemFavoriteToggle(favoriteItem, salePageId)
    }

}
