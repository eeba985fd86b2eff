/*
 * When run, switches the fragment's progress bar between shown and gone.
 */
package app.web

import android.view.View
import com.torlanix.web.WebViewWithControlsFragment

class VisibilityRunnable(
    private val fragment: WebViewWithControlsFragment,
    private val visibility: Int
) : Runnable {
    override fun run() {
        // Only 0, the value of View.VISIBLE, shows the bar; any other value, INVISIBLE included,
        // hides it with GONE.
        if (visibility == 0) {
            fragment.mProgressBar.visibility = View.VISIBLE
        } else {
            fragment.mProgressBar.visibility = View.GONE
        }
    }
}
