/*
 * Looks up the member's retail store location, then shows the retail store popup on the main
 * thread. Any failure, including a missing view binding, is swallowed and reported only when
 * reportErrors is true.
 */
package app.cms.page

import app.errorhandling.ErrorHandler
import com.torlanix.cms.CustomPageFragment
import com.torlanix.px.PxRetailStoreHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PxRetailStoreInitSuspend(
    private val reportErrors: Boolean,
    private val fragment: CustomPageFragment
) {
    suspend fun run() {
        try {
            // The binding!! throws if the view is gone, and the catch below handles that.
            val context = fragment.binding!!.root.context
            val helper = PxRetailStoreHelper(context)
            val model = helper.getMemberLocationWithCoroutine()
            // The popup is shown on the main dispatcher.
            withContext(Dispatchers.Main) {
                PxRetailStorePopupSuspend(fragment, model).showPopup()
            }
        } catch (t: Throwable) {
            if (reportErrors) {
                ErrorHandler.handleError(t)
            }
        }
    }
}
