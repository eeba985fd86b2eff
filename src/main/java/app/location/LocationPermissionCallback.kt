/*
 * Reacts to the permission checker for the location list. Any permission result triggers
 * fetchLocation. A rationale request shows an indefinite snackbar whose action asks again.
 * onPermissionsReady opens the app settings with request code 999. Once the snackbar has appeared,
 * its callback marks this class as dismissed in PageVisibility, so later rationale calls skip it.
 */
package app.location

import app.clicks.ClickDispatcher
import app.cache.gh.NavigationHelper
import app.resources8.StringResourceIds
import com.google.android.material.snackbar.Snackbar
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.pelsato.newlocation.O2OLocationListFragment
import snackbar.SnackbarHelper
import th.Permission

class LocationPermissionCallback(private val fragment: O2OLocationListFragment) : RxPermissionChecker.PermissionListener {
    override fun onPermissionResult(permission: Permission) {
        fragment.fetchLocation()
    }

    override fun onShowRationale(requestAgainInvokable: () -> Unit) {
        //no-op
    }

    override fun onAllGranted() {
        //no-op
    }

    override fun onRationaleNeeded(requestAgainInvokable: () -> Unit) {
        if (!PageVisibility.getInstance().isPageDismissed(this.javaClass.simpleName)) {
            // With no parent view no new snackbar is made, but a snackbar stored earlier on the
            // fragment is still styled and shown.
            fragment.getSnackbarParentView()?.let {
                fragment.snackbar = Snackbar.make(it, StringResourceIds.location_permission_snackbar_allow_position_info, Snackbar.LENGTH_INDEFINITE).setAction(fragment.getString(StringResourceIds.ok), ClickDispatcher(fragment, requestAgainInvokable = requestAgainInvokable))
                        .addCallback(PermissionSnackbarCallback(fragment))
            }
            fragment.snackbar?.let {
                SnackbarHelper.applyStyle(it)
            }
            fragment.snackbar?.show()
        }
    }

    override fun onPermissionsReady() {
        NavigationHelper.openAppSettings(fragment.requireActivity(), 999)
    }

    class PermissionSnackbarCallback(fragment: O2OLocationListFragment) : O2OLocationListFragment.SnackbarCallback() {
        override fun onShown(snackbar: Snackbar) {
            // Uses the outer class's name, the same key onRationaleNeeded checks.
            PageVisibility.getInstance().dismissedPages[LocationPermissionCallback::class.java.simpleName] = true
            super.onShown(snackbar)
        }
    }
}
