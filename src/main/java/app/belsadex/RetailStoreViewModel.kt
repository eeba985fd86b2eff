package app.belsadex

import androidx.lifecycle.ViewModel
import app.util.LiveData2
import app.viewmodel.DefaultLiveData
import com.torlanix.px.selectstore.model.RetailStoreWrapper

class RetailStoreViewModel : ViewModel() {

    val repo = BelsaDexListRepo()

    /**
     * Each state holder is created lazily, on first access to its value, so screens that never
     * read a state never allocate it.
     */
    val storeNameState = lazy { DefaultLiveData(PickupStoreName()) }
    val areaState = lazy { DefaultLiveData(PickupStoreArea()) }
    val emptyState = lazy { LiveData2<ShowPickupList>() }
    val sortState = lazy { DefaultLiveData(PickupListSort()) }
    val loadingState = lazy { DefaultLiveData(PickupListLoading()) }
    val showEmptyView = lazy(ShowEmptyViewEventFactory)

    val storeList = DefaultLiveData<MutableList<RetailStoreWrapper>>(ArrayList())
    val selectedStores = DefaultLiveData<List<RetailStoreWrapper>>(ArrayList())

    companion object {
        @JvmStatic
        fun notifyEmptyState(vm: RetailStoreViewModel) {
            // Posts the inverse of emptiness: the list is shown only when it has at least one
            // store. postValue also allows calls from a background thread.
            vm.emptyState.value.postValue(ShowPickupList(!vm.isStoreListEmpty()))
        }
    }

    fun isStoreListEmpty() = storeList.value.isEmpty()
}
