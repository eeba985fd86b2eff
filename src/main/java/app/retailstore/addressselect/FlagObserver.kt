package app.retailstore.addressselect

import androidx.lifecycle.Observer
import app.belsadex.ShowNearbyPickupStore
import com.torlanix.px.selectstore.delivery.RetailStoreAddressSelectFragment

/**
 * Observes the nearby pickup store event on this screen and takes no action.
 */
class FlagObserver (private val fragment: RetailStoreAddressSelectFragment) : Observer<ShowNearbyPickupStore> {
    override fun onChanged(event: ShowNearbyPickupStore) {
        // Neither the expanded nor the collapsed state needs handling on this screen.
    }
}
