/*
 * Starts a TapPay-based payment. start stores the ready callback and sets up TPDSetup from
 * AppConfig. If READ_PHONE_STATE is already granted, it calls the subclass's onPermissionGranted
 * at once; otherwise it asks for the permission under request code 101. This class only makes the
 * request, so subclasses must send the code-101 result back into their own init path.
 */
package payment.thirdparty

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.config2.AppConfig
import payment.thirdparty.ThirdPartySDKPayment.SdkReadyCallback
import tech.cherri.tpdirect.api.TPDServerType
import tech.cherri.tpdirect.api.TPDSetup

/**
 * Holds the shared TapPay setup and phone-state permission handling for
 * third-party SDK payment impls.
 */
internal abstract class AbstractThirdPartyPayment(
    val context: Context
) : ThirdPartySDKPayment() {

    /**
     * Subclasses report onSdkReady or onSdkError through this once their init finishes. It stays
     * null until start runs, so their ?. calls do nothing before then.
     */
    var callback: SdkReadyCallback? = null

    override fun start(paymentCallBack: SdkReadyCallback) {
        callback = paymentCallBack

        // A true tapPayEnv selects Sandbox; false selects Production.
        val env = if (AppConfig.tapPayEnv) TPDServerType.Sandbox else TPDServerType.Production
        val appId = AppConfig.autoLoginConfig?.appId
        val appKey = AppConfig.autoLoginConfig?.appKey

        // appId only has to be non-null, but appKey must also be non-empty. On failure, neither
        // TPDSetup nor the permission request is reached.
        if (appId == null || appKey.isNullOrEmpty()) {
            paymentCallBack.onSdkError("appId or key is null")
            return
        }

        // TPDSetup is a process-wide instance: set up again with these values on later starts.
        TPDSetup.initInstance(context, appId, appKey, env)

        if (ContextCompat.checkSelfPermission(context, PERMISSION_READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted()
        } else {
            // Requires context to be an Activity when the permission is missing. Subclasses check
            // the same code 101 in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                context as Activity, arrayOf(PERMISSION_READ_PHONE_STATE), 101
            )
        }
    }

    abstract fun onPermissionGranted()

    internal companion object {
        const val PERMISSION_READ_PHONE_STATE = "android.permission.READ_PHONE_STATE"
    }
}
