package app.analytics

/**
 * Supplies the device's advertising id sent with every tracking hit.
 */
interface AdvertisingIdProvider {
    fun getAdvertisingId(): String
}
