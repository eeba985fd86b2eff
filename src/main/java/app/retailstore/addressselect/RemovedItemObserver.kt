/*
 * On a removal event, finds the address book row with that id in the category adapter, drops it
 * from a copy of the items and assigns the copy back.
 */
package app.retailstore.addressselect

import androidx.lifecycle.Observer
import app.location.model.AddressBookWrapper
import px.category.PxCategoryAdapter

class RemovedItemObserver(private val adapter: PxCategoryAdapter) : Observer<RemoveAddressBookSuccess> {
    override fun onChanged(event : RemoveAddressBookSuccess) {

        val addressBookId = event.addressBookId

        val items = adapter.items.toMutableList()

        // Matches each address book row's id against the removed id.
        val position = items.indexOfFirst { (it as? AddressBookWrapper)?.id == addressBookId }
        // When no row has the id, for example because it is already gone, the adapter is left
        // untouched.
        if (position < 0) return

        adapter.notifyItemRemoved(position)

        items.removeAt(position)
        adapter.items = items

        adapter.notifyDataSetChanged()

    }
}
