package app.retailstore.addressselect

import android.util.Log
import app.aldalor.RetailStorePrefs
import app.resources8.AppContext
import shipping.ShippingType

/**
 * Looks up the delivery location for the address and, on a nonzero return code, saves it as the
 * selected retail store.
 */
private suspend inline fun RetailStoreDeliveryRepoViewModel.confirmAddress(address: String, shopCategoryId: Int?, groupId: Long?) {
    getPickupEvents().postValue(ShowProgressBar(true))
    try {
        val result = repo.arrangeAvailableLocation(address, shopCategoryId, groupId, true)
        // Hidden before the result is checked so the spinner goes away on every path.
        getPickupEvents().postValue(ShowProgressBar(false))
        // A null or zero return code means no location, so the saved prefs are left unchanged.
        if (result.returnCode != null && result.returnCode != 0) {
            RetailStorePrefs.getInstance(AppContext.context).apply {
                selectedShippingType = ShippingType.RetailStoreDelivery.name
                deliveryAddress = address
                setFullAddress(address)
                // The return code itself is stored as the location id.
                setLocationId(result.returnCode)
                setLocationStoreName(result.locationName ?: "")
                setLocationStoreEnable(result.isEnableRetailStore)
                isDefaultLocation = false
            }
        }

        // Published even when nothing was saved, so the UI can react to a failed lookup.
        uiState.value = result
    } catch (ex: Exception) {
        getPickupEvents().postValue(ShowProgressBar(false))
        Log.e(tag, "confirmAddress error: ${ex.message}")
    }
}
