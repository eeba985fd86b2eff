package app.location

import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.pelsato.newlocation.LocationTitleType

/**
 * One page of the store list as the view model publishes it. [shopList] is null after a failed
 * load; [leftTitle] tells which title the list shows.
 */
class ShopListDataWrapper(
    val isNonFiltered: Boolean,
    val isLoadMore: Boolean,
    val isPullToRefresh: Boolean,
    val shopList: List<LocationListDataList>?,
    val leftTitle: LocationTitleType?
)
