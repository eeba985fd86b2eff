package o2olocation

import com.torlanix.pelsato.newlocation.O2OLocationListFragment
import common.LocationData
import storetree.StoreTreeDialog

/**
 * Runs when a city or area is picked in the store tree: records it, reloads that area's shops and
 * closes the picker.
 */
class AreaClickCallback(
    private val fragment: O2OLocationListFragment,
    private val location: LocationData,
) : (Int, Int, String?) -> Unit {
    override fun invoke(id: Int, type: Int, title: String?) {
        location.id = id
        location.type = type
        location.title = title
        val viewModel = fragment.getViewModel()
        viewModel.cityId = id
        viewModel.areaType = type
        viewModel.loadAreaShopList(isFirstTime = true, isClearOldData = true)
        StoreTreeDialog.dialog?.dismiss()
        StoreTreeDialog.dialog = null
    }
}
