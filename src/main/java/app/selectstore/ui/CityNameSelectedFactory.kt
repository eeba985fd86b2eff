package app.selectstore.ui

import app.util.LiveData2
import selectareaevent.CityNameSelected

/**
 * Supplies an empty holder of the city-picked (name) event for lazy initialization.
 */
object CityNameSelectedFactory : () -> LiveData2<CityNameSelected> {
    override fun invoke(): LiveData2<CityNameSelected> {
        return LiveData2()
    }
}
