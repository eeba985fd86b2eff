/*
 * Supplies an empty holder of the selected city area, used as a lazy initializer.
 */
package app.selectstore.ui

import app.location.model.CityAreaWrapper
import app.util.LiveData2

object SelectedAreaStateFactory : () -> LiveData2<CityAreaWrapper> {
    override fun invoke(): LiveData2<CityAreaWrapper> {
        return LiveData2()
    }
}
