/*
 * Every token request succeeds at once with an empty string; init and close do nothing.
 */
package recaptcha

import android.app.Activity

class NoOpClient : CaptchaClient {
    override fun init(activity: Activity) {}

    override fun requestToken(onSuccess: (String) -> Unit, onError: (Exception) -> Unit) {
        onSuccess("")
    }

    override fun close() {}
}
