/*
 * Wraps the store and address requests of `WebApiClient` (`webApiService` and `webCdnService`) and
 * turns each response body into a wrapper object the caller can use directly. Each suspend method
 * sends one request and maps the result. Most requests read `AppConfig.instance.shopId` at call
 * time, and the class keeps no state of its own. When a body or list is missing, most methods
 * return an empty list or a default wrapper, but `getNearByRetailStoreStocks` returns null. The
 * three store-list methods build `RetailStoreWrapper` the same way.
 */
package app.location.model

import app.config2.AppConfig
import apiclient.WebApiClient
import com.torlanix.data.model.px.AvailableLocationReturnCode
import com.torlanix.px.selectstore.model.RetailStoreWrapper

/**
 * Has no fields, so one instance can be shared or a new one made per call. Each method must be
 * called from a coroutine.
 */
class RetailStoreRepo {
    /**
     * 取得配送門市列表
     */
    suspend fun getDeliveryStoreList(keyword: String?): List<ArrangeableLocationWrapper> {
        // A null keyword is sent as an empty string. This request carries only the keyword and no
        // shop id.
        val response = WebApiClient.webApiService.getArrangeableLocationList(keyword.orEmpty())
        // If the body, or its data, is null, the result is an empty `ArrayList` rather than null.
        return response.body()?.data?.map {
            ArrangeableLocationWrapper(
                locationId = it.locationId,
                locationName = it.locationName,
                distance = it.distance
            )
        }?.toList() ?: arrayListOf()
    }

    /**
     * 透過經緯度取得周邊零售門市列表
     */
    suspend fun fetchRetailStoreList(
        lat: Double?,
        lng: Double?,
        enableRetailStore: Boolean?
    ): List<RetailStoreWrapper> {
        // Items are added to this list in the order the response gives. It stays empty when
        // `body`, `datum` or `lists` is null.
        val retailStoreList = arrayListOf<RetailStoreWrapper>()
        // Every request in this class passes the shop id from AppConfig.
        val response = WebApiClient.webCdnService
            .getLocationList(AppConfig.instance.shopId, lat, lng, enableRetailStore)
        response.body()?.datum?.lists?.forEach {
            retailStoreList.add(
                RetailStoreWrapper(
                    id = it.id,
                    latitude = it.latitude.toDoubleOrNull() ?: 25.0866976,
                    longitude = it.longitude.toDoubleOrNull() ?: 121.5628199,
                    name = it.name,
                    cityName = it.cityName,
                    address = it.address,
                    pickupTime = it.normalTime,
                    weekdayOpenTime = it.normalTime,
                    weekendOpenTime = it.weekendTime,
                    isFullOrder = false,
                    isRetailStoreEnable = it.isEnableRetailStore,
                    isSelected = false
                )
            )
        }
        return retailStoreList
    }

    /**
     * 透過區域 area id 取得零售門市列表
     */
    suspend fun fetchRetailStoreByArea(
        areaId: Int,
        enableRetailStore: Boolean?
    ): List<RetailStoreWrapper> {
        // Filters by area id instead of coordinates. A null `enableRetailStore` is passed through
        // as it is.
        val retailStoreList = arrayListOf<RetailStoreWrapper>()
        // Only the first page (startIndex 0, maxCount 100) is fetched, so results from this call
        // never depend on the device location.
        val response = WebApiClient.webCdnService.getLocationListByArea(
            shopId = AppConfig.instance.shopId,
            areaId = areaId,
            startIndex = 0,
            maxCount = 100,
            isEnableRetailStore = enableRetailStore,
        )
        // Uses the same item-to-wrapper mapping as `fetchRetailStoreList`, including the default
        // coordinates for unparseable strings.
        response.body()?.datum?.lists?.forEach {
            retailStoreList.add(
                RetailStoreWrapper(
                    id = it.id,
                    latitude = it.latitude.toDoubleOrNull() ?: 25.0866976,
                    longitude = it.longitude.toDoubleOrNull() ?: 121.5628199,
                    name = it.name,
                    cityName = it.cityName,
                    address = it.address,
                    pickupTime = it.normalTime,
                    weekdayOpenTime = it.normalTime,
                    weekendOpenTime = it.weekendTime,
                    isFullOrder = false,
                    isRetailStoreEnable = it.isEnableRetailStore,
                    isSelected = false
                )
            )
        }
        return retailStoreList
    }

    /**
     * 透過關鍵字搜尋縣市名稱取得零售門市列表
     */
    suspend fun fetchRetailStoreListBySearch(cityName: String?): List<RetailStoreWrapper> {
        // A null `cityName` becomes an empty search key. At most 100 results from index 0 are
        // requested.
        val retailStoreList = arrayListOf<RetailStoreWrapper>()
        // The cityName search is always sent with isEnableRetailStore set to true, so the caller
        // cannot turn that filter off here.
        val response = WebApiClient.webCdnService.getLocationListBySearch(
            shopId = AppConfig.instance.shopId,
            searchKey = cityName.orEmpty(),
            startIndex = 0,
            maxCount = 100,
            isEnableRetailStore = true
        )
        // This response uses `data.locationList` rather than `datum.lists`. Otherwise each item is
        // mapped exactly as in the two methods above.
        response.body()?.data?.locationList?.forEach {
            retailStoreList.add(
                RetailStoreWrapper(
                    id = it.id,
                    latitude = it.latitude.toDoubleOrNull() ?: 25.0866976,
                    longitude = it.longitude.toDoubleOrNull() ?: 121.5628199,
                    name = it.name,
                    cityName = it.cityName,
                    address = it.address,
                    pickupTime = it.normalTime,
                    weekdayOpenTime = it.normalTime,
                    weekendOpenTime = it.weekendTime,
                    isFullOrder = false,
                    isRetailStoreEnable = it.isEnableRetailStore,
                    isSelected = false
                )
            )
        }
        return retailStoreList
    }

    /**
     * 取得會員登記配送地址列表
     */
    suspend fun fetchAddressBooks(): List<AddressBookWrapper> {
        // `isRetailStoreUse` is fixed to false, so the retail-store variant of the address list is
        // never requested here.
        val response = WebApiClient.webApiService.getMemberLocationList(
            shopId = AppConfig.instance.shopId,
            isRetailStoreUse = false,
        )
        // Null `fullAddress`, `tag` or `note` become empty strings, so callers get non-null text
        // fields. A missing body yields an empty list.
        return response.body()?.memberLocationList?.map {
            AddressBookWrapper(
                id = it.id,
                fullAddress = it.fullAddress.orEmpty(),
                tag = it.tag.orEmpty(),
                note = it.note.orEmpty(),
            )
        }?.toList() ?: arrayListOf()
    }

    /**
     * 從會員個人檔案刪除配送地址
     */
    suspend fun removeAddressBook(memberLocationSid: Long): ReturnCodeResult {
        val response = WebApiClient.webApiService.removeMemberLocation(
            shopId = AppConfig.instance.shopId,
            addressBookId = memberLocationSid,
        )
        // A missing body returns the default `ReturnCodeResult()`. Null `returnCode` or `message`
        // become empty strings, so callers compare strings without null checks.
        return response?.body()?.let {
            ReturnCodeResult(
                returnCode = it.returnCode.orEmpty(),
                returnMessage = it.message.orEmpty()
            )
        } ?: ReturnCodeResult()
    }

    /**
     * 安排配送/自取門市
     */
    suspend fun arrangeAvailableLocation(
        deliveryType: String?,
        locationId: Int?,
        addressBookId: Long?,
        isFullOrder: Boolean
    ): AvailableRetailStoreLocationWrapper {
        // `deliveryType` is sent in the `address` parameter and `isFullOrder` in
        // `isCheckDistance`. Either `locationId` or `addressBookId` may be null.
        val response = WebApiClient.webApiService.arrangeAvailableLocation(
            address = deliveryType.orEmpty(),
            shopId = AppConfig.instance.shopId,
            locationId = locationId,
            addressBookId = addressBookId,
            isCheckDistance = isFullOrder
        )

        // The raw return code is mapped through `AvailableLocationReturnCode.from`. If
        // `locationInfo` is null, id, name and outer code are null and `isEnableRetailStore` is
        // false. A missing body yields the default `AvailableRetailStoreLocationWrapper()`.
        return response?.body()?.let {
            AvailableRetailStoreLocationWrapper(
                returnCode = AvailableLocationReturnCode.from(it.returnCode),
                locationId = it.locationInfo?.locationId,
                locationName = it.locationInfo?.locationName,
                locationOuterCode = it.locationInfo?.locationOuterCode,
                isEnableRetailStore = it.locationInfo?.isEnableRetailStore ?: false,
            )
        } ?: AvailableRetailStoreLocationWrapper()
    }

    /**
     * 取得商品在附近零售門市的庫存
     */
    suspend fun getNearByRetailStoreStocks(salePageId: Int): List<NearbyRetailStoreStocksWrapper>? {
        // Each call sends only the shop id and `salePageId`.
        val response = WebApiClient.webApiService.getNearByRetailStoreStocks(
            shopId = AppConfig.instance.shopId,
            salePageId = salePageId,
        )
        // Unlike the other list methods, a missing body, data or `locationList` returns null, not
        // an empty list, so callers must handle both null and empty.
        return response.body()?.data?.locationList?.map {
            NearbyRetailStoreStocksWrapper(
                salePageId = it.salePageId,
                locationId = it.locationId,
                locationName = it.locationName,
                distance = it.distance,
                qty = it.qty
            )
        }?.toList()
    }

    /**
     * 取得目前可安排的縣市區域
     */
    suspend fun fetchCityAreaList(enableRetailStore: Boolean?): List<CityAreaWrapper> {
        // Receives one `CityAreaWrapper` per city, in response order.
        val cityAreas = arrayListOf<CityAreaWrapper>()
        val response = WebApiClient.webCdnService.getCityAreaList(
            AppConfig.instance.shopId,
            enableRetailStore
        )
        // For each city, its areas become `AreaWrapper` entries with the third argument false. A
        // city with a null area list still appears, with an empty `areaList`. The city title
        // becomes `cityName`.
        response.body()?.cityAreaListData?.lists?.forEach {
            val areaList = arrayListOf<AreaWrapper>()
            it?.cityAreaDataAreaLists?.forEach { areaItem ->
                areaList.add(
                    AreaWrapper(id = areaItem.id, areaItem.title, false)
                )
            }
            val cityArea = CityAreaWrapper(
                cityName = it.title,
                areaList = areaList
            )
            cityAreas.add(cityArea)
        }
        // Empty when the body, `cityAreaListData` or `lists` is null.
        return cityAreas
    }
}
