/*
 * Hides the address book list whenever the observed list is empty and shows it otherwise. GONE
 * takes the empty list out of the layout entirely.
 */
package app.retailstore.addressselect

import android.view.View
import androidx.lifecycle.Observer
import app.location.model.AddressBookWrapper
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class AddressBooksVisibilityObserver(private val fragment: RetailStoreAddressSelectFragment)
    : Observer<List<AddressBookWrapper>> {
    override fun onChanged(addresses: List<AddressBookWrapper>) {
        fragment.addressBooksRecyclerView.visibility = if (addresses.isEmpty()) View.GONE else View.VISIBLE
    }
}
