/*
 * Holds the location screen's selection state and turns it into store-list loads: loadByLocation
 * picks a path from areaType and listMode, either fetching nearby stores through the repo or
 * starting one of the paged loaders. Results reach the UI through listLiveData and
 * locationLiveData. fetchShowerData separately loads the city and area tree into cityAreaList. The
 * repo is bound to cityId on first use, so cityId must be set before any load or fetch.
 */
package app.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiclient.WebApiClient
import app.common.GeoLocation
import app.errorhandling.ErrorHandler
import com.torlanix.data.model.newo2o.CityAreaListRoot
import com.torlanix.pelsato.newlocation.LocationTitleType
import app.util3.launchEx

class O2OLocationListViewModel : ViewModel() {
    /**
     * listMode and areaType together select the branch taken in loadByLocation; combinations not
     * matched there start no load.
     */
    var listMode = 0
    var areaType = 0
    var cityId = 0
    var cityAreaList: CityAreaListRoot? = null

    /**
     * Lazy: the region id is read from cityId once, at first access, and later changes to cityId
     * do not reach the repo.
     */
    private val repo: O2OLocationListRepo by lazy {
        O2OLocationListRepo(cityId)
    }

    val listLiveData = MutableLiveData<ShopListDataWrapper>()
    val locationLiveData = MutableLiveData<GeoLocation>()

    fun fetchShowerData() {
        viewModelScope.launchEx {
            try {
                cityAreaList = WebApiClient.getShopCityAreaList(repo.regionId).also { root ->
                    // Picking a city lists its stores by city (list mode 2), picking an area by area (list mode 1).
                    root.cityAreaListData?.lists?.forEach { city ->
                        city.type = 2
                        city.cityAreaDataAreaLists?.forEach { it.type = 1 }
                    }
                }
            } catch (e: Throwable) {
                // Failures go only to ErrorHandler; cityAreaList then keeps its previous value.
                ErrorHandler.handleError(e)
            }
        }
    }

    fun loadByLocation(isClearOldData: Boolean, location: GeoLocation) {
        /**
         * areaType=全部
         * listMode=地圖列表
         */
        if (areaType == 0 && listMode == 0) {
            viewModelScope.launchEx {
                try {
                    val shopList = repo.getShopLocationList(location)

                    locationLiveData.postValue(location)
                    listLiveData.postValue(
                        ShopListDataWrapper(
                            true,
                            false,
                            isClearOldData,
                            shopList,
                            LocationTitleType.All
                        )
                    )
                } catch (e: Throwable) {
                    ErrorHandler.handleError(e)
                    // After the error, observers still receive a wrapper with both flags false and
                    // a null list.
                    showLoading(isClearOldData)
                }
            }
        } else {
            // Apart from the oversea path, these branches ignore areaType; e.g. areaType 1 with
            // listMode 0 matches nothing and loads nothing.
            if (listMode == 2) {
                // 以門市模式搜尋
                // 搜尋單個縣市以下的店家
                loadShopList(isClearOldData = isClearOldData)
            } else if (listMode == 1) {
                // 以區域模式搜尋
                loadAreaShopList(isClearOldData = isClearOldData)
            } else if (areaType == 0 && listMode == 3) {
                // 以區域模式搜尋
                // 用台灣以外區域取得店家
                viewModelScope.launchEx(
                    OverseaStoreListLoader(
                        isCreate = true,
                        viewModel = this,
                        offset = 0,
                        limit = 100,
                        isRefresh = isClearOldData,
                        isClearOldData = isClearOldData
                    )::invoke
                )
            }
        }
    }

    /**
     * 用縣市取得店家
     * @param offset 搜尋位置
     * @param limit 單次搜尋店家筆數
     * @param isFirstTime 是否為第一次搜尋
     * @param isClearOldData 是否清除就資料
     */
    fun loadShopList(offset: Int = 0, limit: Int = 100, isFirstTime: Boolean = false, isClearOldData: Boolean = false) {
        // Each call builds a fresh loader bound to this view model and hands its invoke to
        // launchEx as the coroutine body.
        viewModelScope.launchEx(
            AreaStoreListLoader(
                isCreate = true,
                viewModel = this,
                offset = offset,
                limit = limit,
                isFirstTime = isFirstTime,
                isRefresh = isClearOldData,
                isClearOldData = isClearOldData
            )::invoke
        )
    }

    /**
     * 用區域取得店家
     * @param offset 搜尋位置
     * @param limit 單次搜尋店家筆數
     * @param isFirstTime 是否為第一次搜尋
     * @param isClearOldData 是否清除就資料
     */
    fun loadAreaShopList(offset: Int = 0, limit: Int = 100, isFirstTime: Boolean = false, isClearOldData: Boolean = false) {
        // Unlike loadShopList, isClearOldData reaches this loader only as isRefresh.
        viewModelScope.launchEx(
            CityStoreListLoader(
                isCreate = true,
                viewModel = this,
                offset = offset,
                limit = limit,
                isFirstTime = isFirstTime,
                isRefresh = isClearOldData
            )::invoke
        )
    }

    /**
     * Uses the synchronous value setter rather than postValue, which LiveData allows only on the
     * main thread.
     */
    private fun showLoading(isClearOldData: Boolean) {
        listLiveData.value =
            ShopListDataWrapper(
                false,
                false,
                isClearOldData,
                null,
                null
            )
    }
}
