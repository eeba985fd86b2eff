package app.web

import com.torlanix.web.WebViewWithControlsFragment

class VisibilityRunnable(
    private val fragment: WebViewWithControlsFragment,
    private val visibility: Int
) : Runnable {
    override fun run() {
        if (visibility == 0) {
            fragment.mProgressBar.visibility = 0
        } else {
            fragment.mProgressBar.visibility = 8
        }
    }
}
