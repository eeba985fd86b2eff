/*
 * Builds view models by type: 0 gives an ItemListViewModel, and any other value gives a
 * RetailStoreDeliveryViewModel with its default repo.
 */
package app.retailstore.addressselect

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val application: Application, private val type : Int): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (type) {
            0 -> {
                // isAssignableFrom also accepts a request for a supertype such as ViewModel
                // itself; a class that cannot hold the result throws IllegalArgumentException.
                if (modelClass.isAssignableFrom(ItemListViewModel::class.java))
                    ItemListViewModel(application) as T
                else throw IllegalArgumentException("Unknown ViewModel class")
            }
            else -> {
                if (modelClass.isAssignableFrom(RetailStoreDeliveryViewModel::class.java))
                    RetailStoreDeliveryViewModel(application) as T
                else throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
