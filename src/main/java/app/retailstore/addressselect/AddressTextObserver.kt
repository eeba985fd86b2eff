/*
 * When an address book entry is selected, puts its address into the edit field and passes that
 * address with its book id to the view model's selectAddress.
 */
package app.retailstore.addressselect

import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class AddressTextObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<SelectAddressBook> {
    override fun onChanged(event: SelectAddressBook) {
        val addressBook = event.wrapper
        fragment.addressEditText.setText(addressBook.address)
        fragment.retailStoreViewModel.selectAddress(addressBook.address, addressBook.addressBookId)
    }
}
