package ixdabex.popup

import com.torlanix.px.selectstore.nearbystockspopup.NearbyRetailStoreStocksPopup

/**
 * Callback that passes the store id to the popup's selection listener.
 */
class SwitchStoreCallback(
    private val popup: NearbyRetailStoreStocksPopup,
    private val selectedStore: SwitchStoreFinished,
) : () -> Unit {
    /**
     * Does nothing when no selection listener is set on the popup.
     */
    override fun invoke() {
        popup.onStockSelected?.invoke(selectedStore.storeId)
    }
}
