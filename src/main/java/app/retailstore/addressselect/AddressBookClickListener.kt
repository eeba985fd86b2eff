/*
 * Handles one dialog button for a single address book entry: it either opens that entry for
 * editing in the address book web view or asks the view model to remove it.
 */
package app.retailstore.addressselect

import android.content.DialogInterface
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment
import com.torlanix.web.AddressBooksWebViewFragment

class AddressBookClickListener(
    private val fragment: RetailStoreAddressSelectFragment,
    private val addressBookKey: Long,
    private val caseIndex: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // The branch is fixed by caseIndex when the listener is built, and which is never read. So
        // 0 always edits, and any other value removes.
        when (caseIndex) {
            0 -> fragment.openAddressBookWeb(AddressBooksWebViewFragment.EditType.Edit, addressBookKey)
            else -> fragment.retailStoreViewModel.removeAddressBook(addressBookKey)
        }
    }
}
