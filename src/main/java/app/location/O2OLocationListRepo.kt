/*
 * Wraps WebApiClient location queries for one region id and returns each response's lists. The
 * shop list for a GeoLocation is also sorted, tagged with view types and may gain a trailing item.
 */
package app.location

import apiclient.WebApiClient
import app.common.GeoLocation
import com.torlanix.data.model.newo2o.LocationListDataList
import java.util.Collections

class O2OLocationListRepo(val regionId: Int) {

    suspend fun getShopLocationList(location: GeoLocation): List<LocationListDataList> {
        val dto = WebApiClient
            .getShopLocationList(regionId, location.latitude, location.longitude).datum
        // The comparator orders stores by distance to the given position, and it is applied only
        // when the server did not mark the list as already sorted.
        val comparator = LocationDistanceComparator()
        val latLng = LocationDistanceComparator.LatLng2()
        latLng.latitude = location.latitude
        latLng.longitude = location.longitude
        comparator.target = latLng
        val list = dto.lists
        if (!dto.isStoreSort) {
            Collections.sort(list, comparator)
        }

        for (item in list) {
            // view type of a store item
            item.type = 0
        }

        // With more than 100 locations, one empty item of type 1 is appended to the response list
        // in place, e.g. 150 locations return the fetched rows plus that single trailing item.
        if (dto.locationCount > 100) {
            val t = LocationListDataList()
            // view type of the trailing "all locations" item
            t.type = 1
            list.add(t)
        }

        return list
    }

    suspend fun getOverseaLocationList(offset: Int, limit: Int): List<LocationListDataList> {
        return WebApiClient.getOverseaLocationList(regionId, offset, limit).datum.lists
    }

    suspend fun getShopLocationListByCity(
        overseaID: Int,
        offset: Int,
        limit: Int
    ): List<LocationListDataList> {
        return WebApiClient.getLocationListByCity(regionId, overseaID, offset, limit)
            .datum.lists
    }

    suspend fun getShopLocationListByArea(
        overseaID: Int,
        languageCode: Int,
        limit: Int
    ): List<LocationListDataList> {
        return WebApiClient.getShopLocationListByArea(regionId, overseaID, languageCode, limit)
            .datum.lists
    }
}
