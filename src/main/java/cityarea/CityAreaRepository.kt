package cityarea

import com.torlanix.data.model.newo2o.CityAreaListDataList

/**
 * Keeps the city/area tree last shown in the store tree picker, in the same order as its groups.
 */
class CityAreaRepository private constructor() {
    var cityAreaLists: List<CityAreaListDataList> = emptyList()

    companion object {
        private val instance = CityAreaRepository()

        @JvmStatic
        fun getInstance(): CityAreaRepository = instance
    }
}
