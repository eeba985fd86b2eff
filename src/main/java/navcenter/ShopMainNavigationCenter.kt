package navcenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.salepage2.ServiceType

/**
 * The service type the shop's main page shows; pages that change it tell the main page through
 * [getTypeLiveData].
 */
object ShopMainNavigationCenter {

    private val typeLiveData = MutableLiveData<ServiceType>(ServiceType.RetailStore)

    @JvmStatic
    fun getType(): ServiceType = typeLiveData.value ?: ServiceType.RetailStore

    @JvmStatic
    fun setType(type: ServiceType) {
        typeLiveData.value = type
    }

    @JvmStatic
    fun getTypeLiveData(): LiveData<ServiceType> = typeLiveData
}
