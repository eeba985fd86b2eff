package app.galdatec.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.cache.gc.DispatchClickListener

/**
 * Shown when the GaldaTec payment app is not installed; a click on it asks the listener to open
 * the app's download.
 */
class GaldaTecNotInstallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface GaldaTecNotInstallListener {
        fun onInstallClick()
    }

    var listener: GaldaTecNotInstallListener? = null
        set(value) {
            field = value
            setOnClickListener(DispatchClickListener(value))
        }
}
