/*
 * Keeps one process-wide wrapper around a lazily created Firebase Analytics client and turns
 * screen views, category/action events and wish-list changes into Firebase events with string and
 * double parameters. Free-form categories become event names through eventName, so one category
 * always maps to the same event name, while its raw text also travels as the "category" parameter.
 */
package analytics

import android.os.Bundle
import app.resources8.AppContext
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends screen views and events to Firebase Analytics.
 */
class AnalyticsManager private constructor() {

    /**
     * Resolved on the first logging call rather than when the singleton is built.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(AppContext.application)
    }

    fun logScreenView(screenName: String) {
        val params = Bundle()
        params.putString("screen_name", screenName)
        firebaseAnalytics.logEvent("screen_view", params)
    }

    fun trackEvent(category: String, action: String) {
        val params = Bundle()
        params.putString("category", category)
        params.putString("action", action)
        // The event name comes from the category, e.g. "Sale Page" is sent as "Sale_Page"; the
        // action is only a parameter.
        firebaseAnalytics.logEvent(eventName(category), params)
    }

    fun trackEventWithLabel(category: String, action: String, label: String) {
        val params = Bundle()
        params.putString("category", category)
        params.putString("action", action)
        params.putString("label", label)
        firebaseAnalytics.logEvent(eventName(category), params)
    }

    /**
     * Nullable category and affiliation are put as given, so a null is stored under its key.
     */
    fun logAddToWishlist(itemId: String, itemName: String, itemPrice: Double, viewType: String, category: String?, affiliation: String?) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        params.putDouble(FirebaseAnalytics.Param.PRICE, itemPrice)
        params.putString("view_type", viewType)
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        params.putString(FirebaseAnalytics.Param.AFFILIATION, affiliation)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, params)
    }

    fun logRemoveFromWishlist(itemId: String, itemName: String, itemPrice: Double, price: String?, category: String?) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        params.putDouble(FirebaseAnalytics.Param.PRICE, itemPrice)
        params.putString(FirebaseAnalytics.Param.CURRENCY, price)
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        firebaseAnalytics.logEvent("remove_from_wishlist", params)
    }

    /**
     * Firebase event names allow only letters, digits and underscores, up to 40 characters.
     */
    private fun eventName(category: String): String {
        // Each character outside the allowed set becomes an underscore, e.g. "3C-Shop" becomes
        // "3C_Shop".
        val name = category.replace(Regex("[^A-Za-z0-9_]"), "_").take(40)
        // A name that is empty or starts with a non-letter gets the prefix, e.g. "3C_Shop" becomes
        // "event_3C_Shop" and an empty category becomes "event_"; the second take(40) trims again
        // after the six added characters.
        return if (name.isEmpty() || !name[0].isLetter()) "event_$name".take(40) else name
    }

    companion object {
        @Volatile
        private var instance: AnalyticsManager? = null

        @JvmStatic
        fun getInstance(): AnalyticsManager =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // building two instances; @Volatile makes the stored instance visible to every
                // thread.
                instance ?: AnalyticsManager().also { instance = it }
            }
    }
}
