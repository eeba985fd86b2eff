package screentracking

import android.content.Context
import analytics.AnalyticsTracker

/**
 * Sends screen views to analytics. A screen shown again under the same tag (a fragment resumed
 * after a dialog, say) is sent once, until another screen is sent.
 */
class ScreenTracker {
    private var lastTag: String? = null

    /**
     * Sends the screen name; a null tag always sends.
     */
    fun sendScreenName(screenName: String, tag: String?) {
        if (tag != null && tag == lastTag) return
        lastTag = tag
        AnalyticsTracker.getInstance().logScreenView(screenName)
    }

    /**
     * Sends the screen name for a screen that has no tag of its own; a null context (a detached
     * fragment) sends nothing.
     */
    fun trackScreen(context: Context?, screenName: String) {
        if (context == null) return
        sendScreenName(screenName, null)
    }

    companion object {
        private val instance = ScreenTracker()

        @JvmStatic
        fun getInstance(): ScreenTracker = instance
    }
}
