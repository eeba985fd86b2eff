package app.retailstore.addressselect

import android.util.Log
import app.aldalor.RetailStorePrefs
import app.resources8.AppContext
import shipping.ShippingType

/**
 * Looks up the delivery location for the address and, on a nonzero return code, saves it as the
 * selected retail store.
 */
private suspend inline fun RetailStoreDeliveryViewModel.confirmAddress(address: String, shopCategoryId: Int?, groupId: Long?) {
    pickupEvents.postValue(ShowProgressBar(true))
    try {
        val result = repo.arrangeAvailableLocation(address, shopCategoryId, groupId, true)
        // Hidden before the result is checked so the spinner goes away on every path.
        pickupEvents.postValue(ShowProgressBar(false))
        // A null or zero location id means no location, so the saved prefs are left unchanged.
        if (result.locationId != null && result.locationId != 0) {
            RetailStorePrefs.getInstance(AppContext.context).apply {
                selectedShippingType = ShippingType.RetailStoreDelivery.name
                deliveryAddress = address
                setFullAddress(address)
                setLocationId(result.locationId)
                setLocationStoreName(result.locationName ?: "")
                setLocationStoreEnable(result.isEnableRetailStore)
                isDefaultLocation = false
            }
        }

        // Published even when nothing was saved, so the UI can react to a failed lookup.
        uiState.value = result
    } catch (ex: Exception) {
        pickupEvents.postValue(ShowProgressBar(false))
        Log.e(tag, "confirmAddress error: ${ex.message}")
    }
}

/**
 * Confirms postCode as the delivery address: with storeId the delivery goes to that store, with
 * locationId (an address book id) to that saved address.
 */
class ConfirmAddressCoroutine(
    private val viewModel: RetailStoreDeliveryViewModel,
    private val postCode: String,
    private val locationId: Long?,
    private val storeId: Int?
) {
    suspend operator fun invoke() {
        viewModel.confirmAddress(postCode, storeId, locationId)
    }
}
