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
    val addressBooksLazy = lazy { LiveData2<Any>() }

    val deliveryLazy = lazy { LiveData2<Any>() }

    val recentLazy = lazy { PickupEventFactory() }

    val switchLazy = lazy { AddressEventFactory() }

    val errorEvent = lazy { LiveData2<ShowErrorToast>() }

    val pickupLazy = lazy { BookEventFactory() }

    /**
     * Plain MutableLiveData, so a new observer receives the last removal again.
     */
    val removeSuccessEvent = lazy { MutableLiveData<RemoveAddressBookSuccess>() }

    /**
     * Starts with an empty wrapper, so observers never see a null state; only exposed read-only
     * below.
     */
    private val uiState = LiveData2(
        AvailableRetailStoreLocationWrapper()
    )

    val uiStateLiveData: LiveData<AvailableRetailStoreLocationWrapper> = uiState

    /**
     * Defaults to an empty list until a fetch succeeds.
     */
    val storeList = DefaultLiveData<List<AddressBookWrapper>>(
        defaultValue = ArrayList()
    )

    val loadingLazy = lazy { ErrorEventFactory() }

    val addressLazy = lazy { SelectEventFactory() }

    val selectedLazy = lazy { ResultEventFactory() }

    val globalLazy = lazy { LiveData2<Any>() }

    /**
     * Reading either property forces creation of its LiveData.
     */
    val deliveryEvents get() = deliveryLazy.value

    /**
     * pickupEvents returns addressBooksLazy, not pickupLazy.
     */
    val pickupEvents get() = addressBooksLazy.value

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

}
