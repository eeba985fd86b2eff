package app.storepickup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.model.RetailStoreRepo
import app.viewmodel.DefaultLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.torlanix.px.selectstore.model.RetailStoreWrapper
import kotlinx.coroutines.launch

class PickupMapViewModel : ViewModel() {
    val repo = RetailStoreRepo()
    internal val progressBarEvent: MutableLiveData<ShowProgressBar> by lazy {
        MutableLiveData<ShowProgressBar>()
    }
    internal val moveCameraEvent: MutableLiveData<MoveCameraPosition> by lazy {
        MutableLiveData<MoveCameraPosition>()
    }

    /** Gets the store once its confirmation is done, which closes the picker. */
    val confirmedStore: MutableLiveData<RetailStoreWrapper> by lazy {
        MutableLiveData<RetailStoreWrapper>()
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

    /** The store whose details are shown, or null when none is selected. */
    fun getSelectedStore(): RetailStoreWrapper? = selectedStore.value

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
            store.isSelected = store.id == storeId
        }
        updateSelectedStore()
    }

    fun addMarker(marker: Marker) {
        markers.value.add(marker)
    }

    /** Arranges the member's location for the chosen store, then reports it through [confirmedStore]. */
    fun confirmRetailStore(storeWrapper: RetailStoreWrapper) {
        viewModelScope.launch {
            MemberLocationUpdate(this@PickupMapViewModel, storeWrapper).invoke(this)
        }
    }

    /** Looks for stores around [position] (only retail-store-enabled ones when [withFilter]). */
    fun getRetailStoreByLatLng(position: LatLng, withFilter: Boolean?) {
        viewModelScope.launch {
            retailStoreByLatLngCoroutine(position, withFilter)
        }
    }
}
