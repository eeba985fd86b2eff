/*
 * Handles LiveData updates for O2OLocationListFragment in two modes chosen by observerType. Mode 0
 * casts the value to ShopListDataWrapper and refreshes the shop list, empty view and header title.
 * Any other mode casts it to GeoLocation and stores it as the adapter's callback. A value of the
 * wrong type for the mode throws ClassCastException.
 */
package app.location

import android.view.View
import androidx.lifecycle.Observer
import app.common.GeoLocation
import app.resources8.DrawableIds
import app.resources8.StringResourceIds
import com.torlanix.pelsato.newlocation.LocationTitleType
import com.torlanix.pelsato.newlocation.O2OLocationListFragment

class LocationObserver(
    private val fragment: O2OLocationListFragment,
    private val observerType: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (observerType) {
            0 -> {
                val response = value as ShopListDataWrapper
                // Pull-to-refresh responses stop the refresh indicator whether or not they carry
                // shops.
                if (response.isPullToRefresh) {
                    fragment.stopRefreshing()
                }
                val label = response.shopList
                // A non-empty list replaces the adapter items entirely and resets the scroll
                // listener, so each such response is treated as a full list, not appended.
                if (label != null && !label.isEmpty()) {
                    fragment.getViewModel()
                    val adapter = fragment.adapter
                    adapter.items.clear()
                    fragment.onScrollListener.reset()
                    fragment.binding.emptyView.visibility = View.GONE
                    // The footer shows only for unfiltered results when hasLocationPermission and
                    // isLocationServiceEnabled both return true.
                    fragment.adapter.showFooter = response.isNonFiltered && fragment.locationManagerV2.hasLocationPermission() && fragment.isLocationServiceEnabled()
                    fragment.adapter.items.addAll(label)
                    fragment.adapter.notifyDataSetChanged()
                } else if (response.isNonFiltered && !response.isLoadMore) {
                    // Inside a parent fragment the empty image gets a top margin of 100;
                    // standalone it is centred.
                    fragment.parentFragment?.let {
                        fragment.binding.emptyView.setMarginTopWithGravityTop(100)
                    } ?: fragment.binding.emptyView.centerImage()
                    fragment.binding.emptyView.setEmptyImage(DrawableIds.bg_null_shop_information)
                    fragment.binding.emptyView.visibility = View.VISIBLE
                }
                val titleType = response.leftTitle
                var title: String? = null
                var city: String? = null
                // All and Oversea take string resources, City takes the first shop's city name,
                // and Area joins the first shop's city and area names; other types set no title.
                when (titleType) {
                    LocationTitleType.All -> title =
                        fragment.context?.getString(StringResourceIds.o2o_newlocation_header_left)
                    LocationTitleType.Oversea -> title =
                        fragment.context?.getString(StringResourceIds.o2o_newlocation_footer_oversea)
                    LocationTitleType.City -> {
                        if (label != null) {
                            val firstItem = label.firstOrNull()
                            if (firstItem != null) {
                                city = firstItem.cityName
                            }
                        }
                        title = city
                    }
                    LocationTitleType.Area -> {
                        val firstShop = if (label != null) label.firstOrNull() else null
                        val cityName = firstShop?.cityName
                        var areaName: String? = null
                        if (label != null) {
                            val firstItem = label.firstOrNull()
                            if (firstItem != null) {
                                areaName = firstItem.areaName
                            }
                        }
                        // The names are joined with no separator, e.g. city A and area B give AB.
                        title = cityName + areaName
                    }
                    else -> {}
                }
                val validTitle = title
                // A null title, as with no context or an empty City list, keeps the previous
                // header text.
                if (validTitle != null) {
                    fragment.binding.titleText.text = validTitle
                }
            }
            else -> {
                val location = value as GeoLocation
                fragment.adapter.callback = location
            }
        }
    }
}
