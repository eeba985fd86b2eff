/*
 * Contract for obtaining a captcha token through callbacks after activity setup.
 */
package recaptcha

import android.app.Activity

interface CaptchaClient {
    fun init(activity: Activity)

    fun requestToken(
        onSuccess: (String) -> Unit,
        onError: (Exception) -> Unit,
    )

    fun close()
}
