package analytics

import android.app.Application
import android.net.Uri
import android.os.Bundle
import app.analytics.FbEventNames
import app.utm.UtmKey
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics entry point: screen views and events go to Firebase Analytics once [init]
 * has run; before that they are dropped.
 */
class AnalyticsTracker private constructor() {

    /** Wraps the Firebase Analytics client. */
    class FirebaseTracker(val analytics: FirebaseAnalytics)

    var firebaseTracker: FirebaseTracker? = null
        private set

    /** The Facebook app event names, set by the welcome page. */
    var fbEventNames: FbEventNames? = null
        private set

    fun init(application: Application) {
        firebaseTracker = FirebaseTracker(FirebaseAnalytics.getInstance(application))
    }

    fun setTracker(eventNames: FbEventNames) {
        fbEventNames = eventNames
    }

    fun logScreenView(screenName: String) {
        val params = Bundle()
        params.putString("screen_name", screenName)
        firebaseTracker?.analytics?.logEvent("screen_view", params)
    }

    /** Logs a page view; title and id are sent when given, and the flag as "is_first". */
    fun logView(viewType: String, title: String?, id: String?, isFirst: Boolean) {
        val params = Bundle()
        params.putString("view_type", viewType)
        title?.let { params.putString("title", it) }
        id?.let { params.putString("id", it) }
        params.putBoolean("is_first", isFirst)
        firebaseTracker?.analytics?.logEvent("view", params)
    }

    /** Logs that a push notification of a third-party service (e.g. "Appier") arrived. */
    fun logThirdPartyNotification(source: String) {
        val params = Bundle()
        params.putString("source", source)
        firebaseTracker?.analytics?.logEvent("third_party_notification", params)
    }

    /** Logs the campaign of a link the app was opened with: each utm (and click id) parameter it carries. */
    fun trackCampaign(uri: Uri) {
        val params = Bundle()
        for (utmKey in UtmKey.values()) {
            uri.getQueryParameter(utmKey.key)?.let { params.putString(utmKey.key, it) }
        }
        firebaseTracker?.analytics?.logEvent(FirebaseAnalytics.Event.CAMPAIGN_DETAILS, params)
    }

    companion object {
        @Volatile
        private var instance: AnalyticsTracker? = null

        @JvmStatic
        fun getInstance(): AnalyticsTracker =
            instance ?: synchronized(this) {
                instance ?: AnalyticsTracker().also { instance = it }
            }
    }
}
