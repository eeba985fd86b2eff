package app.util2

import android.content.Context
import android.widget.Toast
import com.torlanix.R

/**
 * Tells the user that a request to the backend failed.
 */
object ErrorMessages {

    /**
     * Shows the error code the backend sent with the failure.
     */
    @JvmStatic
    fun showDisplayCode(context: Context, code: String) {
        Toast.makeText(
            context.applicationContext,
            context.getString(R.string.alert_error_code, code),
            Toast.LENGTH_LONG
        ).show()
    }

    @JvmStatic
    fun showGenericError(context: Context) {
        Toast.makeText(context.applicationContext, context.getText(R.string.data_error), Toast.LENGTH_LONG).show()
    }
}
