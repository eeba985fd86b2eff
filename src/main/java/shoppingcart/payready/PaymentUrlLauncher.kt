package shoppingcart.payready

import android.content.Intent
import android.net.Uri
import logging.logError
import payment.PaymentSdk

/**
 * Opens a payment URL, either in the configured payment app or through any app that can view it.
 */
internal object PaymentUrlLauncher : (String) -> Unit {
    override fun invoke(url: String) {
        val application = PaymentSdk.application
            ?: throw RuntimeException("Please call the init method before calling setPaymentUrl method \uff01")
        try {
            val pm = application.packageManager
            val packageName = PaymentSdk.appPackageName()
            if (packageName != null) {

                // A package is set: launch that app with the payment URL as data.
                val appOpenIntent = pm?.getLaunchIntentForPackage(packageName)
                // If the package has no launch intent, this is skipped and null is passed on; the
                // catch below logs the resulting exception.
                appOpenIntent?.data = Uri.parse(url)
                application.startActivity(appOpenIntent)
            } else {

                // No package is set: view the payment URL, flagged to pay using the app.
                val intent = Intent(Intent.ACTION_VIEW)
                val builder = Uri.parse(url).buildUpon()
                val uri = builder.appendQueryParameter("payUsingApp", "true").build()
                intent.data = uri
                // Started from the application context, which has no task of its own, so a new
                // task is required.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                /**
                 * check to see if there is an activity found
                 */
                if (intent.resolveActivity(application.packageManager) != null) {
                    val applicationContext = application.applicationContext
                    applicationContext?.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // Launch failures are only logged; the caller is not told.
            logError("setPaymentUrl method Exception: $e")
        }
    }
}
