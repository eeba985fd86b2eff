package app.selectstore.ui

import selectareaevent.AreaIdSelected
import app.util.LiveData2

/**
 * Supplies an empty mutable city list holder for lazy initialization.
 */
object AreaIdSelectedFactory : () -> LiveData2<AreaIdSelected> {
    override fun invoke(): LiveData2<AreaIdSelected> {
        return LiveData2()
    }
}
