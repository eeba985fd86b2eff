/*
 * Requests the observed permissions with rationale through the fragment's permission helper, and
 * AddressSelectPermissionCallback receives the outcome. A null array is ignored, so nothing is
 * requested.
 */
package app.retailstore.addressselect

import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class PermissionsObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<Array<String>?> {
    override fun onChanged(permissions: Array<String>?) {
        permissions ?: return
        fragment.permissionHelper.requestPermissionsWithRationale(
            fragment.requireActivity(),
            AddressSelectPermissionCallback(fragment),
            *permissions
        )
    }
}
