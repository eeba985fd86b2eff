/*
 * Holds state for picking a city area and its retail stores: event holders built on first use,
 * plus two list holders that start empty and are filled from RetailStoreRepo in viewModelScope
 * coroutines. Both lists are changed in place and then re-emitted, so observers always receive the
 * same list instance. Fetch errors are caught and dropped.
 */
package app.selectstore.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.model.CityAreaWrapper
import app.location.model.RetailStoreRepo
import app.viewmodel.DefaultLiveData
import app.viewmodel.reemitStickyValue
import com.torlanix.px.selectstore.model.RetailStoreWrapper
import kotlinx.coroutines.launch

class SelectAreaViewModel : ViewModel() {

    val repo = RetailStoreRepo()

    /**
     * Each event holder is created by its factory object only when first read.
     */
    val areaIdSelectedLazy = lazy(AreaIdSelectedFactory)
    val cityNameSelectedLazy = lazy(CityNameSelectedFactory)
    val areaNameSelectedLazy = lazy(AreaNameSelectedFactory)
    val selectedAreaLazy = lazy(SelectedAreaStateFactory)

    val cityAreas = DefaultLiveData(ArrayList<CityAreaWrapper>())
    val retailStores = DefaultLiveData(ArrayList<RetailStoreWrapper>())

    val goToRetailStoreMapLazy = lazy(GoToRetailStoreMapFactory)

    fun fetchCityAreaList(filtered: Boolean? = null) {
        viewModelScope.launch {

            try {

                // The list is fetched only once; later calls just re-emit it
                if (cityAreas.value?.isEmpty() != false) {
                    // If the repo call throws, nothing is added and the re-emit below is skipped
                    // too, so observers get no update.
                    cityAreas.value.addAll(repo.fetchCityAreaList(filtered))
                }
                cityAreas.reemitStickyValue()
            } catch (e: Exception) {}
        }
    }

    fun fetchRetailStoreListByArea(fetchedAreaId: Int, selectedOnly: Boolean? = null) {
        viewModelScope.launch {

            try {
                // Clearing first means a failed fetch leaves an empty list, not the previous
                // area's stores.
                retailStores.value.clear()
                retailStores.value.addAll(repo.fetchRetailStoreByArea(fetchedAreaId, selectedOnly))
            } catch (e: Exception) {}
            // The list is mutated in place, so observers learn of the change, a failed fetch
            // included, only through this re-emit.
            retailStores.reemitStickyValue()
        }
    }
}
