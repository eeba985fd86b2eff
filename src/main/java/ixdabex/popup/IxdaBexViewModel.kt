package ixdabex.popup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.aldalor.RetailStorePrefs
import app.location.model.AvailableRetailStoreLocationWrapper
import app.location.model.RetailStoreRepo
import app.util.LiveData2
import app.errorhandling.ErrorHandler
import com.torlanix.data.model.px.AvailableLocationReturnCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import shipping.ShippingType
import kotlin.coroutines.EmptyCoroutineContext

/**
 * ViewModel for the nearby retail store stocks popup.
 * It holds various LiveData used to update the popup state.
 *
 * repo: Repository for the retail store data.
 */
class IxdaBexViewModel(
    val repo: RetailStoreRepo = RetailStoreRepo(),
) : ViewModel() {

    val loadingLiveData by lazy { LiveData2<Any>() }

    val storeStocksLiveData by lazy { LiveData2<Any>() }

    val emptyStateLiveData by lazy { LiveData2<Any>() }

    val currentStoreMissingLiveData by lazy { LiveData2<Any>() }

    val nearbyStocksLiveData by lazy { LiveData2<Any>() }

    val errorLiveData by lazy { LiveData2<Any>() }

    val selectionLiveData by lazy { LiveData2<Any>() }

    val stockLiveData by lazy { LiveData2<Any>() }

    /**
     * Loads the stocks of the sale page in the nearby stores (see fetchNearbyStoreStocks); the
     * current store's location id tells whether it is among them. A null dispatcher runs on the
     * view model's own.
     */
    fun fetchNearbyStocks(
        isTrackingFetchNearbyStore: Boolean,
        dispatcher: CoroutineDispatcher?,
        salePageId: Int,
        locationId: Int,
    ) {
        viewModelScope.launch(dispatcher ?: EmptyCoroutineContext) {
            fetchNearbyStoreStocks(isTrackingFetchNearbyStore, salePageId, locationId)
        }
    }

    /**
     * Switches the delivery store to [storeId] (a store of the list, with [itemStock] of the item in
     * stock) for [address]: the store is arranged, saved to [pref] as the delivery location, and
     * SwitchStoreFinished is posted to selectionLiveData; a store that could not be arranged, or a
     * failed call, posts ShowError.
     */
    fun getNearbyStocks(address: String?, storeId: Int, pref: RetailStorePrefs, itemStock: Int) {
        viewModelScope.launch {
            loadingLiveData.postValue(ShowLoading(true))
            try {
                val location = repo.arrangeAvailableLocation(address, storeId, null, false)
                if (location.returnCode == AvailableLocationReturnCode.Success ||
                    location.returnCode == AvailableLocationReturnCode.SuccessWithStoreChanged
                ) {
                    logDeliveryEvent(address.orEmpty(), location, pref)
                    selectionLiveData.postValue(SwitchStoreFinished(storeId))
                } else {
                    errorLiveData.postValue(ShowError)
                }
            } catch (t: Throwable) {
                ErrorHandler.handleError(t)
                errorLiveData.postValue(ShowError)
            } finally {
                loadingLiveData.postValue(ShowLoading(false))
            }
        }
    }

    /**
     * Saves the given location as the selected retail store delivery location.
     * Nothing is saved when the location has no id or its id is 0.
     *
     * address: The delivery address.
     * coordinates: The selected store location.
     * pref: Shared preferences for retail store data.
     */
    fun logDeliveryEvent(
        address: String,
        coordinates: AvailableRetailStoreLocationWrapper,
        pref: RetailStorePrefs,
    ) {
        // An id of 0 counts as no store, so no preference is written.
        coordinates.locationId.takeIf { it != 0 }?.let {
            pref.selectedShippingType = ShippingType.RetailStoreDelivery.name
            pref.deliveryAddress = address
            // The delivery and full address both receive the same string.
            pref.setFullAddress(address)
            pref.setLocationId(it)
            pref.setLocationStoreName(coordinates.locationName.orEmpty())
            pref.setLocationStoreEnable(coordinates.isEnableRetailStore)
            // A store picked here is never stored as the default location.
            pref.isDefaultLocation = false
        }
    }
}
