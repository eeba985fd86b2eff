package app.selectstore.ui

import app.util.LiveData2
import app.belsadex.GoToRetailStoreMapEvent

/**
 * Supplies the empty holder of the "open the pickup map" event (with the stores to show), used as
 * a lazy initializer.
 */
object GoToRetailStoreMapFactory : () -> LiveData2<GoToRetailStoreMapEvent> {
    override fun invoke(): LiveData2<GoToRetailStoreMapEvent> {
        return LiveData2()
    }
}
