package shipping

import com.torlanix.data.model.shoppingcart.v4.ShippingArea

/**
 * What the shipping area list shows: the oversea areas, the regions of one country, the selected
 * area, and which kinds of shipping are allowed.
 */
data class ShippingAreaListViewData(
    val canShipOversea: Boolean,
    val canShipRegion: Boolean,
    val areaList: List<ShippingArea?>,
    val subAreaList: List<ShippingArea>,
    val selectedArea: ShippingArea?,
    val firstLoad: Boolean
)
