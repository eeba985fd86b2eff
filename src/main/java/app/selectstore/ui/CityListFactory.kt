package app.selectstore.ui

import app.location.model.CityAreaWrapper
import app.util.LiveData2

/**
 * Supplies an empty mutable city list holder for lazy initialization.
 */
object CityListFactory : () -> LiveData2<MutableList<CityAreaWrapper>> {
    override fun invoke(): LiveData2<MutableList<CityAreaWrapper>> {
        return LiveData2()
    }
}
