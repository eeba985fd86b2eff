package app.retailstore.addressselect

import androidx.lifecycle.Observer
import px.category.PxCategoryAdapter

/**
 * Removes the deleted address book's row from the adapter when a removal succeeds.
 */
class RemovedItemObserver(private val adapter: PxCategoryAdapter) : Observer<RemoveAddressBookSuccess> {
    override fun onChanged(event : RemoveAddressBookSuccess) {

        val addressBookId = event.addressBookId

        val items = adapter.items

        // Matches on the first destructured component of each item against the removed id.
        val position = items.indexOfFirst { (addressBookId1) -> addressBookId1 == addressBookId }

        // Notification runs before the list changes, and the full refresh below redraws everything
        // anyway.
        adapter.notifyItemRemoved(position)

        items.removeAt(position)

        adapter.notifyDataSetChanged()

    }
}
