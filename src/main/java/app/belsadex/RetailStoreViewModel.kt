/*
 * Holds the pickup store screen's state: one-shot events, the current store list and the selected
 * stores. Loading and searching run as action objects in the view model's coroutine scope, and
 * those actions receive the view model itself.
 */
package app.belsadex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.util.LiveData2
import app.viewmodel.DefaultLiveData
import com.torlanix.px.selectstore.model.RetailStoreWrapper

class RetailStoreViewModel : ViewModel() {

    val repo = BelsaDexListRepo()

    val goToRetailStoreMapEvent by lazy { LiveData2<GoToRetailStoreMapEvent>() }
    val showPickupList by lazy { LiveData2<ShowPickupList>() }
    val sortState by lazy { LiveData2<ShowNearbyPickupStore>() }
    /**
     * Unlike the events above, this and openStoreListEvent are Lazy holders rather than delegated
     * properties, so callers reach the event through value.
     */
    val showEmptyView = lazy(ShowEmptyViewEventFactory)
    val openStoreListEvent = lazy { LiveData2<Unit>() }

    val storeList = DefaultLiveData<MutableList<RetailStoreWrapper>>(ArrayList())
    val selectedStores = DefaultLiveData<List<RetailStoreWrapper>>(ArrayList())

    companion object {
        @JvmStatic
        fun notifyEmptyState(vm: RetailStoreViewModel) {
            // Posts true when the list has stores and false when it is empty.
            vm.showPickupList.postValue(ShowPickupList(!vm.isStoreListEmpty()))
        }
    }

    fun isStoreListEmpty() = storeList.value.isEmpty()

    /** Loads the pickup stores, nearest first when a position is given. */
    fun fetchBelsaDexList(latitude: Double? = null, longitude: Double? = null) {
        viewModelScope.launch { FetchBelsaDexListAction(this@RetailStoreViewModel, latitude, longitude)() }
    }

    /** Loads the pickup stores whose name or address holds keyword. */
    fun searchRetailStoreList(keyword: String) {
        viewModelScope.launch { SearchRetailStoreListAction(this@RetailStoreViewModel, keyword)() }
    }
}
