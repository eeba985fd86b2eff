package app.selectstore.ui

import app.util.LiveData2

/**
 * Supplies an empty mutable area list holder for lazy initialization.
 */
object AreaListFactory : () -> LiveData2<MutableList<AreaWrapper>> {
    override fun invoke(): LiveData2<MutableList<AreaWrapper>> {
        return LiveData2()
    }
}
