package app.retailstore.addressselect

import androidx.lifecycle.Observer
import app.belsadex.PickupResult
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

/**
 * Observes pickup results on this screen and deliberately ignores them.
 */
class ResultObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<PickupResult> {
    override fun onChanged(result: PickupResult) {
        // The pickup result needs no handling on this screen.
    }
}
