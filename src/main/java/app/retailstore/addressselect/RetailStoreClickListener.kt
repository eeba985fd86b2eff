/*
 * One click listener class serves four buttons, picked by caseIndex at construction: the store
 * list popup, the add-address web view, the GPS location request, or the app settings screen.
 */
package app.retailstore.addressselect

import android.view.View
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import com.torlanix.px.selectstore.storelistpopup.RetailStoreListPopup
import com.torlanix.web.AddressBooksWebViewFragment
import app.cache.gh.NavigationHelper

class RetailStoreClickListener(
    private val fragment: RetailStoreAddressSelectFragment,
    private val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every value other than 0, 1 and 2 opens the app settings screen, with request code 1002.
        when (caseIndex) {
            0 -> {
                val popup = RetailStoreListPopup()
                // The popup is attached to the child fragment manager under the tag
                // StoreListPopup.
                popup.show(fragment.childFragmentManager, "StoreListPopup")
            }
            1 -> fragment.openAddressBookWeb(AddressBooksWebViewFragment.EditType.Add, null)
            2 -> {
                // Both flags are set before requestLocationSettings runs, so they already hold
                // true while that call is in progress.
                fragment.deliveryViewModel.locationPending = true
                fragment.isLocationPrompted = true
                fragment.requestLocationSettings()
            }
            else -> NavigationHelper.openAppSettings(fragment.requireActivity(), 1002)
        }
    }
}
