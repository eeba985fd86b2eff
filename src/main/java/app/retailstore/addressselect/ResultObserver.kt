package app.retailstore.addressselect

import androidx.lifecycle.Observer
import app.belsadex.ShowPickupList
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

/**
 * Observes pickup results on this screen and deliberately ignores them.
 */
class ResultObserver(private val fragment: RetailStoreAddressSelectFragment) : Observer<ShowPickupList> {
    override fun onChanged(result: ShowPickupList) {
        // The pickup result needs no handling on this screen.
    }
}
