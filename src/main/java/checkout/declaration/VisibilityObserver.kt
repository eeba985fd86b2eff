/*
 * Shows the progress bar while the observed flag is true and sets it to GONE when false; both mode
 * values behave identically.
 */
package checkout.declaration

import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.views.ProgressBarView

class VisibilityObserver(
    private val view: ProgressBarView,
    private val mode: Int,
) : Observer<Boolean> {

    override fun onChanged(isVisible: Boolean) {
        when (mode) {
            0 -> view.visibility = if (isVisible) View.VISIBLE else View.GONE
            else -> view.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
