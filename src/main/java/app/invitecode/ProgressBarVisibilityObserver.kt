/*
 * Shows the progress bar while the observed flag is true and sets it GONE otherwise; both type
 * branches apply this same mapping.
 */
package app.invitecode

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer

class ProgressBarVisibilityObserver(val progressBar: ProgressBar, val type: Int) : Observer<Boolean>{
    override fun onChanged(it: Boolean) {
        if (type == 0) {
            progressBar.visibility = when (it) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        } else {
            progressBar.visibility = when (it) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
