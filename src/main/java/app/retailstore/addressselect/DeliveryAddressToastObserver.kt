/*
 * Shows each ShowErrorToast event's message as a short toast in the fragment's context; a null
 * event throws a NullPointerException.
 */
package app.retailstore.addressselect

import android.widget.Toast
import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class DeliveryAddressToastObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<ShowErrorToast> {
    override fun onChanged(t: ShowErrorToast?) {
        Toast.makeText(fragment.context, t!!.message, Toast.LENGTH_SHORT).show()
    }
}
