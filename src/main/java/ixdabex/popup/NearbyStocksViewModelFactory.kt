package ixdabex.popup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the [IxdaBexViewModel] of the nearby retail store stocks popup, with its default repository.
 */
class NearbyStocksViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(IxdaBexViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return IxdaBexViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
