/*
 * Observes popup events and, on each one, shows a cancelable dialog asking the user to confirm the
 * delivery address. Only the OK button calls the fragment's confirmAddress; Cancel, back or an
 * outside tap just close the dialog.
 */
package app.retailstore.addressselect

import android.app.AlertDialog
import androidx.lifecycle.Observer
import app.resources8.StringResourceIds
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class AddressConfirmObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<Any?> {

        override fun onChanged(result: Any?) {
            // The cast only checks the type; no field of the event is read.
            result as ShowConfirmAddressPopup
            with(fragment) {
                AlertDialog.Builder(context)
                    .setTitle(getString(StringResourceIds.retail_store_delivery_confirm_address_popup_title))
                    .setMessage(getString(StringResourceIds.retail_store_delivery_confirm_address_popup_message))
                    .setNegativeButton(getString(StringResourceIds.cancel)) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(getString(StringResourceIds.ok)) { _, _ -> confirmAddress() }
                    .setCancelable(true)
                    .show()
            }
        }
    }
