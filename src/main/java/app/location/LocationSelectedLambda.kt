/*
 * Applies a chosen area type and list mode. The view model reloads for the stored location only
 * when either value changed, and the current DialogHost dialog is dismissed either way.
 */
package app.location

import app.common.GeoLocation
import com.torlanix.pelsato.newlocation.O2OLocationListFragment
import dialogs.DialogHost

class LocationSelectedLambda(private val fragment: O2OLocationListFragment, private val location: GeoLocation) : (Int, Int) -> Unit {
    override fun invoke(areaType: Int, listMode: Int) {
        val viewModel = fragment.getViewModel()
        if (viewModel.areaType  != areaType || viewModel.listMode != listMode) {
            viewModel.areaType = areaType
            viewModel.listMode = listMode

            viewModel.loadByLocation(false, location)
        }
        DialogHost.holder.dialog?.dismiss()
    }
}
