package app.backinstock

import android.view.View
import android.widget.TextView
import analytics.AnalyticsTracker

/**
 * Click tracking of the back-in-stock dialogs' buttons.
 */
object ClickUtils {

    /** Logs a tap on a button, named by its text. */
    fun trackButtonClick(v: View?) {
        val name = (v as? TextView)?.text?.toString() ?: return
        AnalyticsTracker.getInstance().trackClickEvent(name, null, name, null, null, null)
    }
}
