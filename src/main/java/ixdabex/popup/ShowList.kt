package ixdabex.popup

import app.location.model.NearbyRetailStoreStocksWrapper

/**
 * Data class for [IxdaBexViewModel] event.
 */
data class ShowList(val list: List<NearbyRetailStoreStocksWrapper>)
