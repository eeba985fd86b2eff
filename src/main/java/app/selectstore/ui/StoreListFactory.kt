package app.selectstore.ui

import app.util.LiveData2
import com.torlanix.px.selectstore.model.RetailStoreWrapper

/**
 * Supplies an empty mutable store list holder for lazy initialization.
 */
object StoreListFactory : () -> LiveData2<MutableList<RetailStoreWrapper>> {
    override fun invoke(): LiveData2<MutableList<RetailStoreWrapper>> {
        return LiveData2()
    }
}
