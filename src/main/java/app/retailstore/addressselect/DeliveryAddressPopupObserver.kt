/*
 * Shows a dialog offering to edit or remove an address book entry each time the observed LiveData
 * emits a ShowAddressBookPopup event. Both action buttons get an AddressBookClickListener built
 * with the same entry id, while the cancel button uses a shared listener.
 */
package app.retailstore.addressselect

import android.app.AlertDialog
import androidx.lifecycle.Observer
import app.resources8.StringResourceIds
import app.ui.listeners.DialogActionListener
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class DeliveryAddressPopupObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<ShowAddressBookPopup> {
    /**
     * Each emission builds and shows a new dialog. Because of setCancelable(true), the back button
     * can dismiss it without running any button listener.
     */
    override fun onChanged(t: ShowAddressBookPopup?) {
        // A null event throws here. The id is read once so that both button listeners act on the
        // same entry.
        val addressBookKey = t!!.id
        // The last listener argument selects the action: 0 edits the entry, 1 removes it
        AlertDialog.Builder(fragment.context)
            .setTitle(fragment.resources.getString(StringResourceIds.sidebar_location_book))
            .setMessage(fragment.resources.getString(StringResourceIds.retail_store_delivery_address_book_popup_message))
            .setNeutralButton(
                fragment.resources.getString(StringResourceIds.cancel),
                DialogActionListener.CANCEL
            )
            .setNegativeButton(
                fragment.resources.getString(StringResourceIds.retail_store_delivery_address_book_popup_edit),
                AddressBookClickListener(fragment, addressBookKey, 0)
            )
            .setPositiveButton(
                fragment.resources.getString(StringResourceIds.retail_store_delivery_address_book_popup_remove),
                AddressBookClickListener(
                    fragment,
                    addressBookKey,
                    1
                )
            )
            .setCancelable(true)
            .show()
    }
}
