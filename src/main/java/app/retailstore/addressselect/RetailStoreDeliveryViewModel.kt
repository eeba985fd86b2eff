package app.retailstore.addressselect

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.location.model.AddressBookWrapper
import app.location.model.AvailableRetailStoreLocationWrapper
import app.location.model.RetailStoreRepo
import app.util.LiveData2
import app.viewmodel.DefaultLiveData
import kotlinx.coroutines.launch

/**
 * Shared state for choosing a retail store; the repo can be replaced through the constructor.
 */
class RetailStoreDeliveryViewModel(application: Application, val repo: RetailStoreRepo = RetailStoreRepo()) : AndroidViewModel(application) {

    val tag = RetailStoreDeliveryViewModel::class.java.simpleName

    /**
     * Each event holder is created lazily, only when it is first read.
     */
    val progressBarEvent by lazy { LiveData2<ShowProgressBar>() }

    val popupLoadingEvent by lazy { LiveData2<Any>() }

    val selectAddressBookEvent by lazy { LiveData2<SelectAddressBook>() }

    val addressBookPopupEvent by lazy { LiveData2<ShowAddressBookPopup>() }

    val errorEvent by lazy { LiveData2<ShowErrorToast>() }

    val confirmAddressPopupEvent by lazy { BookEventFactory() }

    /**
     * Plain MutableLiveData, so a new observer receives the last removal again.
     */
    val removeSuccessEvent by lazy { MutableLiveData<RemoveAddressBookSuccess>() }

    /**
     * Starts with an empty wrapper, so observers never see a null state; only exposed read-only
     * below.
     */
    internal val uiState = LiveData2(
        AvailableRetailStoreLocationWrapper()
    )

    val uiStateLiveData: LiveData<AvailableRetailStoreLocationWrapper> = uiState

    /**
     * Defaults to an empty list until a fetch succeeds.
     */
    val storeList = DefaultLiveData<List<AddressBookWrapper>>(
        defaultValue = ArrayList()
    )

    val noDeliveryStoreEvent by lazy { ErrorEventFactory() }

    val storeListEvent by lazy { SelectEventFactory() }

    val storeListWithoutCurrentEvent by lazy { ResultEventFactory() }

    val storeSwitchedEvent by lazy { LiveData2<Any>() }

    /**
     * Reading either property forces creation of its LiveData.
     */
    val deliveryEvents get() = popupLoadingEvent

    /**
     * pickupEvents returns progressBarEvent, not confirmAddressPopupEvent.
     */
    val pickupEvents get() = progressBarEvent

    /**
     * Loads the member's address books into storeList; with showProgress the progress bar shows
     * while they load. A failed load leaves an empty list.
     */
    fun getAddressBooks(showProgress: Boolean) {
        viewModelScope.launch {
            if (showProgress) progressBarEvent.postValue(ShowProgressBar(true))
            storeList.postValue(
                try {
                    repo.fetchAddressBooks()
                } catch (e: Exception) {
                    emptyList()
                }
            )
            if (showProgress) progressBarEvent.postValue(ShowProgressBar(false))
        }
    }

    /** Deletes the address book entry; the outcome arrives as errorEvent or removeSuccessEvent. */
    fun removeAddressBook(addressBookId: Long) {
        viewModelScope.launch {
            RemoveAddressBookCoroutine(true, this@RetailStoreDeliveryViewModel, addressBookId)()
        }
    }

    /**
     * address is passed as the postCode; areaId and storeId are optional, and switching a store
     * supplies only storeId.
     */
    fun selectAddress(address: String, areaId: Long? = null, storeId: Int? = null) {

        // The launch is cancelled with the view model, so a pending confirmation stops when it is
        // cleared.
        viewModelScope.launch {

            ConfirmAddressCoroutine(
                viewModel = this@RetailStoreDeliveryViewModel,
                postCode = address,
                locationId = areaId,
                storeId = storeId
            )()

        }

    }

    /**
     * Loads the stores that deliver to [address] for the store list popup; [selectedStoreId] (the
     * saved store) is marked when it is among them.
     */
    fun loadDeliveryList(address: String, selectedStoreId: Int) {
        viewModelScope.launch {
            fetchDeliveryRetailStoreList(address, true, selectedStoreId)
        }
    }

    /** Makes the store [storeId] the delivery store for [address]. */
    fun switchDeliveryStore(address: String, storeId: Int) {
        viewModelScope.launch {
            SwitchDeliveryStoreCoroutine(true, this@RetailStoreDeliveryViewModel, address, storeId)()
        }
    }

}
