package app.selectstore.ui

import selectareaevent.AreaIdSelected
import app.util.LiveData2

/**
 * Supplies an empty holder of the area-picked (id) event for lazy initialization.
 */
object AreaIdSelectedFactory : () -> LiveData2<AreaIdSelected> {
    override fun invoke(): LiveData2<AreaIdSelected> {
        return LiveData2()
    }
}
