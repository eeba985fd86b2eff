/*
 * A long press posts ShowAddressBookPopup with the address book id of the adapter row at position,
 * which must hold an AddressBookWrapper; returning true consumes the press.
 */
package app.retailstore.addressselect

import android.view.View
import app.location.model.AddressBookWrapper
import px.category.PxCategoryAdapter

class ItemLongClickListener(private val adapter: PxCategoryAdapter, private val position: Int) : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            with(adapter.viewModel as RetailStoreDeliveryViewModel) {
                addressBookPopupEvent.postValue(ShowAddressBookPopup((adapter.items[position] as AddressBookWrapper).addressBookId))
            }
            return true
        }

    }
