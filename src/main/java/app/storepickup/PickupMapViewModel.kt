package app.storepickup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.LiveEvent
import app.location.model.RetailStoreRepo
import app.viewmodel.DefaultLiveData
import com.google.android.gms.maps.model.Marker
import com.torlanix.px.selectstore.model.RetailStoreWrapper

class PickupMapViewModel : ViewModel() {
    val repo = RetailStoreRepo()
    val mapController: Lazy<LiveEvent> = lazy {
        LiveEvent()
    }
    val mapSettings: Lazy<MapSettings?> = lazy {
        MapSettingsInitializer()
    }

    val mapView: Lazy<LiveEvent> = lazy {
        LiveEvent()
    }

    val storeList = DefaultLiveData<MutableList<RetailStoreWrapper>>(mutableListOf())
    var selectedStore = MutableLiveData<RetailStoreWrapper?>(null)
    val markers = DefaultLiveData<MutableList<Marker>>(mutableListOf())

    /**
     * Returns the first store flagged selected, or null for an empty list or when none is flagged.
     */
    fun findSelectedStore(): RetailStoreWrapper? {
        return storeList.value.find { it.isSelected }
    }

    /**
     * Mutates the existing lists in place rather than assigning new ones, so observers are not
     * notified by this alone; markers are cleared to be rebuilt for the new stores.
     */
    fun setStores(list: List<RetailStoreWrapper>) {
        storeList.value.clear()
        storeList.value.addAll(list)
        markers.value.clear()
        updateSelectedStore()
    }

    /**
     * When no store is selected the previous selectedStore value is kept, not cleared to null.
     */
    fun updateSelectedStore() {
        findSelectedStore()?.let {
            selectedStore.value = it
        }
    }

    /**
     * A null or unknown id deselects every store, and selectedStore then keeps its old value.
     */
    fun selectStore(storeId: Int?) {
        storeList.value.forEach { store ->
            store.isSelected = store.storeId == storeId
        }
        updateSelectedStore()
    }
}
