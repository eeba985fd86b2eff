/*
 * Loads stores through RetailStoreRepo and keeps the latest result in retailStores. It overwrites
 * that result on every fetch and returns the same list.
 */
package app.belsadex

import app.location.model.RetailStoreRepo
import com.torlanix.px.selectstore.model.RetailStoreWrapper

class BelsaDexListRepo(
    val repo: RetailStoreRepo = RetailStoreRepo()
) {
    var retailStores: List<RetailStoreWrapper> = mutableListOf()

    suspend fun fetchBelsaDexList(latitude: Double?, longitude: Double?,userLocation: Boolean?): List<RetailStoreWrapper> {
        retailStores = repo.fetchRetailStoreList(latitude, longitude, userLocation)
        return retailStores
    }
}
