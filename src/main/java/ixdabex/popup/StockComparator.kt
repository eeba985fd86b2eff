package ixdabex.popup

import app.location.model.NearbyRetailStoreStocksWrapper

/**
 * Comparator for NearbyRetailStoreStocksWrapper.
 * Stores with stock come before stores without stock.
 */
class StockComparator : Comparator<NearbyRetailStoreStocksWrapper> {
    /**
     * The arguments are swapped so that true (in stock) orders first; within each group the order
     * follows what compareBoolean returns for equal values.
     */
    override fun compare(
        left: NearbyRetailStoreStocksWrapper,
        right: NearbyRetailStoreStocksWrapper,
    ): Int = java.lang.Boolean.compare(right.qty > 0, left.qty > 0)
}
