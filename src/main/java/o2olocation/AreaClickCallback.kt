package o2olocation

import com.torlanix.pelsato.newlocation.O2OLocationListFragment
import app.common.GeoLocation
import app.location.LocationSelectedLambda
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
        // The picked id and its list mode (city or area) load that list around the current position.
        LocationSelectedLambda(fragment, fragment.currentLocation ?: GeoLocation()).invoke(id, type)
        StoreTreeDialog.dialog?.dismiss()
        StoreTreeDialog.dialog = null
    }
}
