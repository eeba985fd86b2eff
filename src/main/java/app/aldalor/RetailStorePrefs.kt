/*
 * Holds the selected retail store's state (location id, store name, addresses, shipping type,
 * flags and order-reminder strings) in one private SharedPreferences file, plus two lists kept as
 * JSON strings. Simple values go through PreferenceDelegate, which reads and writes the file on
 * each property access. The lists are parsed again with Gson on every read. getInstance creates a
 * single shared object from the first context it is given, and the delegates open the file as soon
 * as that object is built.
 */
package app.aldalor

import android.content.Context
import android.content.SharedPreferences
import app.api.url.ApiUrls
import app.salepage2.ServiceData
import app.welcome.model.RetailStoreChannelWrapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import preferences.PreferenceDelegate

/**
 *  This class provides an interface to store the information of retail store
 */
class RetailStorePrefs private constructor(context: Context) {
    private val sharePrefLazy = lazy { context.getSharedPreferences(SHARE_PREF_RETAIL_STORE_SHARE_PREF_NAME, Context.MODE_PRIVATE) }
    /**
     * Four properties are private, and their JVM accessors are renamed so they don't clash with
     * the explicit getLocationId and setLocationId style functions further down, which are the
     * only way callers reach them.
     */
    @get:JvmName("locationIdPref") @set:JvmName("locationIdPref")
    private var locationId: Int by PreferenceDelegate(prefs, SHARE_PREF_RETAIL_STORE_SHARE_PREF_LOCATON_ID, 0)
    var isDefaultLocation: Boolean by PreferenceDelegate(prefs, SHARE_PREF_RETAIL_STORE_IS_DEFAULT_LOCATION, false)
    @get:JvmName("locationStoreNamePref") @set:JvmName("locationStoreNamePref")
    private var locationStoreName: String by PreferenceDelegate(prefs, SHARE_PREF_RETAIL_STORE_LOCATION_STORE_NAME, "")
    /**
     * deliveryAddress and fullAddress use separate keys, so writing one leaves the other
     * unchanged.
     */
    var deliveryAddress: String by PreferenceDelegate(prefs, SHARE_PREF_RETAIL_STORE_DELIVERY_ADDRESS, "")
    @get:JvmName("fullAddressPref") @set:JvmName("fullAddressPref")
    private var fullAddress: String by PreferenceDelegate(prefs, SHARE_PREF_RETAIL_STORE_FULL_ADDRESS, "")
    var selectedShippingType: String by PreferenceDelegate(prefs, SHARE_PREF_PX_CUSTOM_PAGE_RETAIL_STORE_SELECTOR_SHIPPING_TYPE, "")
    @get:JvmName("isLocationStoreEnablePref") @set:JvmName("isLocationStoreEnablePref")
    private var isLocationStoreEnable: Boolean by PreferenceDelegate(prefs, SHARE_PREF_RETAIL_STORE_LOCATION_ENABLE, false)
    /** Indicates whether to show the bubble hint of retail store in the shopping cart */
    var shouldShowShoppingCartRetailStoreBubbleHint: Boolean by PreferenceDelegate(prefs, SHARE_PREF_RETAIL_STORE_SHOPPING_CART_SHOW_BUBBLE_HINT, true)

    /**
     * Each order-reminder string is an independent key that defaults to an empty string.
     */
    var tradesOrderReminderTGCode: String by PreferenceDelegate(prefs, SHARE_PREF_TRADES_ORDER_REMINDER_TG_CODE, "")

    var tradesOrderReminderOrderStatus: String by PreferenceDelegate(prefs, SHARE_PREF_TRADES_ORDER_REMINDER_ORDER_STATUS, "")

    var tradesOrderReminderMode: String by PreferenceDelegate(prefs, SHARE_PREF_TRADES_ORDER_REMINDER_MODE, "")

    /**
     * Each call reads the current stored value, or 0, an empty string or false when nothing is
     * stored.
     */
    fun getLocationId():Int = locationId
    fun getLocationStoreName():String = locationStoreName
    fun isLocationStoreEnable():Boolean = isLocationStoreEnable
    fun getFullAddress():String = fullAddress
    val prefs: SharedPreferences
        get() = sharePrefLazy.value

    /**
     * Returns an empty list when nothing is stored. Otherwise it parses the stored JSON with a
     * fresh Gson instance. The anonymous TypeToken subclass keeps the generic element type, which
     * erasure would otherwise lose.
     */
    fun getStoreChannels(): List<RetailStoreChannelWrapper> {
        val data = prefs
                .getString(SHARE_PREF_RETAIL_STORE_CHANNEL, "") ?: ""
        return if (data.isEmpty()) {
            emptyList()
        } else {
            val type = object : TypeToken<List<RetailStoreChannelWrapper>>() {

            }.type
            // Malformed JSON makes Gson throw JsonSyntaxException here rather than return an empty
            // list.
            Gson().fromJson<List<RetailStoreChannelWrapper>>(data, type)
        }
    }

    /**
     * Unlike getStoreChannels, this uses the shared ApiUrls.gson, the same instance the
     * pxServiceList setter writes with, so stored services round-trip through one configuration.
     */
    fun getServices(): List<ServiceData> {
        val data = prefs.getString(SHARE_PREF_PX_SERVICE, "")

        val services: List<ServiceData>? = ApiUrls.gson.fromJson(data, object : TypeToken<List<ServiceData>>() {

        }.type)
        // With no stored value, the default empty string makes Gson return null, which becomes an
        // empty list here.
        return services ?: emptyList()
    }

    /** The services of the retail store, kept as the JSON that getServices reads. */
    var pxServiceList: List<ServiceData>
        get() = getServices()
        set(value) = prefs.edit().putString(SHARE_PREF_PX_SERVICE, ApiUrls.gson.toJson(value)).apply()

    /**
     * Setters for the private properties above; the delegate persists each write.
     */
    fun setFullAddress(fullAddress: String) {
        this.fullAddress = fullAddress
    }

    fun setLocationId(locationId: Int) {
        this.locationId = locationId
    }

    fun setLocationStoreEnable(isLocationStoreEnable: Boolean) {
        this.isLocationStoreEnable = isLocationStoreEnable
    }

    fun setLocationStoreName(locationStoreName: String) {
        this.locationStoreName = locationStoreName
    }

    companion object {
        private var instance: RetailStorePrefs? = null

        private val SHARE_PREF_RETAIL_STORE_SHARE_PREF_NAME = "com.torlanix.px.retail.store"
        private val SHARE_PREF_RETAIL_STORE_SHARE_PREF_LOCATON_ID = "com.torlanix.shareprefs.px.retail.store.location.id"
        private val SHARE_PREF_RETAIL_STORE_LOCATION_ENABLE = "com.torlanix.shareprefs.px.retail.store.location.enable"
        private val SHARE_PREF_RETAIL_STORE_IS_DEFAULT_LOCATION = "com.torlanix.shareprefs.px.retail.store.is.default.location"
        private val SHARE_PREF_RETAIL_STORE_LOCATION_STORE_NAME = "com.torlanix.shareprefs.px.retail.store.location.name"
        private val SHARE_PREF_RETAIL_STORE_DELIVERY_ADDRESS = "com.torlanix.shareprefs.px.retail.store.delivery.address"
        private val SHARE_PREF_RETAIL_STORE_FULL_ADDRESS = "com.torlanix.shareprefs.px.retail.store.delivery.full.address"
        private val SHARE_PREF_PX_CUSTOM_PAGE_RETAIL_STORE_SELECTOR_SHIPPING_TYPE = "com.torlanix.px.custom.page.retail.store.selector.shipping.type"
        private val SHARE_PREF_RETAIL_STORE_SHOPPING_CART_SHOW_BUBBLE_HINT = "com.torlanix.shareprefs.px.retail.store.shopping.cart.should.show.bubble.hint"
        private val SHARE_PREF_TRADES_ORDER_REMINDER_TG_CODE = "com.torlanix.shareprefs.px.trades.order.reminder.tg.code"
        private val SHARE_PREF_TRADES_ORDER_REMINDER_ORDER_STATUS = "com.torlanix.shareprefs.px.trades.order.reminder.order.status"
        private val SHARE_PREF_TRADES_ORDER_REMINDER_MODE = "com.torlanix.shareprefs.px.trades.order.reminder.mode"

        private val SHARE_PREF_RETAIL_STORE_CHANNEL = "com.torlanix.shareprefs.px.retail.store.channel"

        private val SHARE_PREF_PX_SERVICE = "com.torlanix.shareprefs.px.service"

        @JvmStatic
        fun getInstance(context: Context): RetailStorePrefs {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an object; once one exists, later contexts are ignored.
            return instance ?: synchronized(this) {
                instance ?: RetailStorePrefs(context).also {
                    instance = it
                }
            }
        }
    }
}
