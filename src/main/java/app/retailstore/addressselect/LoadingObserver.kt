/*
 * Keeps exactly one of the location spinner and the GPS button visible. True shows the spinner,
 * and false shows the button.
 */
package app.retailstore.addressselect

import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class LoadingObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        fragment.locationProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
        fragment.gpsBtn.visibility = if (loading) View.GONE else View.VISIBLE
    }
}
