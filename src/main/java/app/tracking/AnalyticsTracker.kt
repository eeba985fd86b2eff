/*
 * Implements the TrackingEvents and TrackingCallback interfaces by forwarding each tracking call
 * to the AnalyticsManager singleton. It adds two helpers: one pulls a field out of a map-shaped
 * response, and the other runs a block and turns a missing-class error into null or, in test mode,
 * an exception.
 */
package app.tracking

import analytics.AnalyticsManager
import app.callbacks.TrackingCallback
import app.config2.AppConfig
import events.TrackingEvents
import com.apollographql.apollo.api.ResponseField

class AnalyticsTracker : TrackingEvents, TrackingCallback {

    /**
     * Starts tracking the page view.
     */
    override fun trackScreen(screenName: String) {
        AnalyticsManager.getInstance().logScreenView(screenName)
    }

    /**
     * general method for event tracking
     */
    override fun trackAction(category: String, action: String) {
        AnalyticsManager.getInstance().trackEvent(category, action)
    }

    /**
     * The response must be a Map; anything else throws ClassCastException, and a missing key gives
     * null.
     */
    override fun getMappedValue(response: Any, field: ResponseField): Any? {
        return (response as Map<*, *>)[field.responseName]
    }

    override fun trackPurchase(itemId: String, itemName: String, itemPrice: Double, viewType: String, category: String?, affiliation: String?) {
        AnalyticsManager.getInstance().logAddToWishlist(itemId, itemName, itemPrice, viewType, category, affiliation)
    }

    override fun trackAddToCart(itemId: String, itemName: String, itemPrice: Double, price: String?, category: String?) {
        AnalyticsManager.getInstance().logRemoveFromWishlist(itemId, itemName, itemPrice, price, category)
    }

    /*
     * general method for customized event tracking
     */
    override fun trackSearch(category: String, action: String, label: String) {
        AnalyticsManager.getInstance().trackEventWithLabel(category, action, label)
    }

    /**
     * Only NoClassDefFoundError is caught; other errors and exceptions pass through. In test mode
     * the original error is replaced, not wrapped, by the IllegalArgumentException.
     */
    fun <T> runSafely(field:() -> T) :T?{
        return try {
            field.invoke()
        } catch ( e : NoClassDefFoundError){
            if (AppConfig.getInstance().isTestMode) {
                throw IllegalArgumentException("Related classes or function is not imported ")
            } else {
                null
            }
        }

    }
}
