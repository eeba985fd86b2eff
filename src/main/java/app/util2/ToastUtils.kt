package app.util2

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short toasts from any caller; a null context or message shows nothing.
 */
object ToastUtils {

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context?, @StringRes messageRes: Int) {
        if (context == null) return
        showToast(context, context.getString(messageRes))
    }
}
