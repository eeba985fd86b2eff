package app.selectstore.ui

import app.util.LiveData2
import com.torlanix.px.selectstore.model.RetailStoreWrapper

/**
 * Supplies an empty holder for stores cached per area id, used as a lazy initializer.
 */
object StoreCacheFactory : () -> LiveData2<Map<Int, List<RetailStoreWrapper>>> {
    override fun invoke(): LiveData2<Map<Int, List<RetailStoreWrapper>>> {
        return LiveData2()
    }
}
