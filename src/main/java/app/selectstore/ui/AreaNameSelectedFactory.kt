package app.selectstore.ui

import app.util.LiveData2
import selectareaevent.AreaNameSelected

/**
 * Supplies an empty holder of the area-picked (name) event for lazy initialization.
 */
object AreaNameSelectedFactory : () -> LiveData2<AreaNameSelected> {
    override fun invoke(): LiveData2<AreaNameSelected> {
        return LiveData2()
    }
}
