/*
 * Sorting with StockComparator moves stores with stock ahead of empty ones and keeps the incoming
 * distance order inside each group.
 */
package ixdabex.popup

import app.location.model.NearbyRetailStoreStocksWrapper
import org.junit.Assert.assertEquals
import org.junit.Test

class NearbyStockSortTest {

    private fun stock(locationId: Int, distance: Int, qty: Int) =
        NearbyRetailStoreStocksWrapper(1, locationId, "store $locationId", distance, qty)

    @Test
    fun storesWithStockComeFirstKeepingTheServersDistanceOrder() {
        val near = stock(1, 100, 0)
        val middle = stock(2, 500, 3)
        val far = stock(3, 900, 1)
        val farthest = stock(4, 1500, 0)
        val sorted = listOf(near, middle, far, farthest).sortedWith(StockComparator())
        // Stores 2 and 3 have stock and keep 500 before 900, and the empty stores 1 and 4 follow,
        // still 100 before 1500.
        assertEquals(listOf(middle, far, near, farthest), sorted)
    }
}
