/*
 * Handles a dialog button press on the pay-ready screen, choosing by mode. Mode 0 returns to
 * MainActivity, and any other mode launches the Google Pay app whose package name AppConfig holds
 * for PaymentChannel.GooglePay.
 */
package shoppingcart.payready

import android.content.DialogInterface
import android.content.Intent
import app.config2.AppConfig
import app.config3.PaymentChannel
import com.torlanix.MainActivity
import com.torlanix.module.shoppingcart.ui.payready.PayReadyFragment

class PayReadyClickListener(
    private val fragment: PayReadyFragment,
    private val mode: Int,
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                val intent = Intent(fragment.activity, MainActivity::class.java)
                // CLEAR_TOP removes activities above an existing MainActivity so the user lands
                // back on it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                fragment.startActivity(intent)
            }
            else -> {
                openGooglePayApp()
            }
        }
    }

    private fun openGooglePayApp() {
        val googlePayPackage = AppConfig.getInstance().getFeatureByName(PaymentChannel.GooglePay)?.packageName
        var startGooglePayIntent: Intent? = null
        try {
            // A null package name makes !! throw, and the empty catch leaves the intent null, so
            // nothing starts; a package with no launch intent also yields null.
            startGooglePayIntent = fragment.context?.packageManager?.getLaunchIntentForPackage(googlePayPackage!!)
        } catch (e: Exception) {
        }
        if (startGooglePayIntent != null) {
            fragment.startActivity(startGooglePayIntent)
        }
    }
}
