/*
 * Treats Enter in the address field as a submit. It hides the keyboard and, only when the field
 * has text, posts a popup event asking the user to confirm the address.
 */
package app.retailstore.addressselect

import android.view.KeyEvent
import android.view.View
import app.util2.LayoutInflaterHelper
import app.viewmodel.reemitValue
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class AddressKeyListener(
    private val fragment: RetailStoreAddressSelectFragment
) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down half of Enter counts, so one press raises one popup, not two.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            fragment.context?.let {
                LayoutInflaterHelper.hideKeyboard(it, fragment.rootView)
            }
            if (fragment.addressEditText.text.toString().isNotEmpty()) {
                fragment.retailStoreViewModel.confirmAddressPopupEvent.postValue(ShowConfirmAddressPopup())
            }
        }
        // Returning false leaves the key event unconsumed, so other handlers still receive it.
        return false
    }
}
