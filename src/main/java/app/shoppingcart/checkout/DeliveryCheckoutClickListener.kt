/*
 * Handles a dialog button press, with the behaviour fixed by the kind given at construction. Kinds
 * 0, 1 and 3 show a toast on the fragment. Kind 2 tries to launch the app tied to the Google Pay
 * feature. Any other kind opens the main activity. The dialog and the pressed button are not
 * consulted.
 */
package app.shoppingcart.checkout

import android.content.DialogInterface
import android.content.Intent
import app.cache.gh.NavigationHelper
import app.config2.AppConfig
import app.config3.PaymentChannel
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment

class DeliveryCheckoutClickListener(
    private val fragment: ShoppingCartCheckoutAndDeliveryFragment,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> fragment.showToast("")
            1 -> fragment.showToast("")
            2 -> {
                val packageName = AppConfig.instance.getFeatureByName(PaymentChannel.GooglePay)?.packageName
                // webIntent is null when the feature or its package name is missing, when the
                // package manager has no launch intent for it, or when the lookup throws. In each
                // of these cases nothing is started.
                val webIntent: Intent? = if (packageName != null) {
                    try {
                        val packageManager = fragment.mContext.packageManager
                        packageManager.getLaunchIntentForPackage(packageName)
                    } catch (e: Exception) {
                        null
                    }
                } else null
                if (webIntent != null) {
                    fragment.startActivity(webIntent)
                }
            }
            3 -> fragment.showToast("")
            else -> NavigationHelper.openMainActivity(fragment.requireActivity())
        }
    }
}
