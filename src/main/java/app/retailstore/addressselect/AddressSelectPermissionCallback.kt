/*
 * Drives the location permission flow for the address-select fragment: a full grant or any single
 * permission result both go on to the fragment's location settings request, and a rationale
 * request simply asks again at once.
 */
package app.retailstore.addressselect

import th.Permission
import app.resources8.StringResourceIds
import com.google.android.material.snackbar.Snackbar
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import snackbar.SnackbarHelper

class AddressSelectPermissionCallback(private val fragment: RetailStoreAddressSelectFragment) : RxPermissionChecker.PermissionListener {

    private fun requestLocationSettings() = fragment.requestLocationSettings()

    override fun onAllGranted() =
        requestLocationSettings()

    override fun onPermissionsReady() {
        with(fragment) {
            // Clearing the flag first means one snackbar per prompt, until the fragment sets the
            // flag again.
            if (isLocationPrompted) {
                isLocationPrompted = false

                // LENGTH_INDEFINITE keeps the snackbar up until its action is tapped or it is
                // dismissed.
                Snackbar
                    .make(rootView, StringResourceIds.location_permission_snackbar_allow_position_info, Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(StringResourceIds.ok), RetailStoreClickListener(this, 3))
                    .apply {
                        SnackbarHelper.applyStyle(this)
                        show()
                        // The shown instance is stored in the fragment's snackbar field.
                        snackbar = this
                    }
            }
        }
    }

    override fun onPermissionResult(permission: Permission) =
        requestLocationSettings()

    override fun onRationaleNeeded(requestAgainInvokable: () -> Unit) {
        requestAgainInvokable.invoke()
    }

    override fun onShowRationale(requestAgainInvokable: () -> Unit) {

    }
}
