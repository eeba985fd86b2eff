/*
 * Drives the Play services reCAPTCHA API. init stores the activity and starts setup without
 * waiting; the resulting handle arrives later through SuccessHandler into onInit. Token requests
 * run a login action against that handle and report through the caller's callbacks. They fail at
 * once if init was not called or setup has not finished. close releases the handle and clears both
 * fields.
 */
package recaptcha

import android.app.Activity
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaActionType
import com.google.android.gms.recaptcha.RecaptchaHandle

class RecaptchaClientImpl(private val apiKey: String) : CaptchaClient {
    private var activity: Activity? = null

    private var handle: RecaptchaHandle? = null

    override fun init(activity: Activity) {

        this.activity = activity
        Recaptcha.getClient(activity)
            .init(apiKey)
            .addOnSuccessListener(activity, SuccessHandler(this))
    }

    override fun requestToken(
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        val activity = this.activity
        val handle = handle
        // A request made after init but before the handle arrives takes the second error branch.
        when {
            activity == null -> onError(Exception("NyRecaptcha has not been initialized!"))
            handle == null -> onError(Exception("Recaptcha Client has not been initialized successfully!"))
            else -> {
                Recaptcha.getClient(activity)
                    .execute(
                        handle,
                        RecaptchaAction(RecaptchaActionType("login")),
                    )
                    .addOnSuccessListener(activity, SuccessHandler(onSuccess))
                    .addOnFailureListener(activity, FailureHandler(onError))
            }
        }
    }

    /**
     * Receives the setup result via SuccessHandler; a null handle keeps requests failing.
     */
    fun onInit(handle: RecaptchaHandle?) {
        this.handle = handle
    }

    override fun close() {
        val handle = this.handle
        val activity = this.activity
        if (handle != null && activity != null) {
            Recaptcha.getClient(activity).close(handle)
        }
        this.activity = null
        this.handle = null
    }
}
