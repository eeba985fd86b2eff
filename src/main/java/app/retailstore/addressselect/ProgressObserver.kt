/*
 * Shows or hides the fragment's progress bar from the event's shouldShow flag. In ShowProgressBar
 * that flag defaults to true.
 */
package app.retailstore.addressselect

import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

class ProgressObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<ShowProgressBar> {
    override fun onChanged(event: ShowProgressBar) {
        fragment.progressBar.visibility = if (event.shouldShow) View.VISIBLE else View.GONE

    }
}
