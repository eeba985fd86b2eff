/*
 * Shows a short toast with a fixed removal confirmation string whenever a RemoveAddressBookSuccess
 * event arrives. The event itself is never read, so even a null event shows the toast.
 */
package app.retailstore.addressselect

import android.widget.Toast
import androidx.lifecycle.Observer
import app.resources8.StringResourceIds
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class RemoveSuccessToastObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<RemoveAddressBookSuccess> {
    override fun onChanged(t: RemoveAddressBookSuccess?) {
        Toast.makeText(
            fragment.context,
            fragment.resources.getString(StringResourceIds.retail_store_delivery_address_book_remove_success),
            Toast.LENGTH_SHORT
        ).show()
    }
}
