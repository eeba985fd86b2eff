/*
 * Wraps a captcha client and turns its callback-based token request into a suspend call or a
 * Flowable. The client is chosen once, on first use, and kept for the session. With the real
 * client, initialize must run before any token request, and close releases it.
 */
package recaptcha

import android.app.Activity
import app.config2.AppConfig
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CaptchaSession {
    // The real reCAPTCHA client is used only when it is enabled and an API key is configured.
    private val client: Lazy<CaptchaClient> = lazy {
        when {
            AppConfig.searchConfig.reCaptchaConfig?.isEnable == true &&
                    !AppConfig.searchConfig.reCaptchaConfig?.androidApiKey.isNullOrBlank() &&
                    AppConfig.remoteConfig.isRecaptchaEnabled ->
                RecaptchaClientImpl(AppConfig.searchConfig.reCaptchaConfig?.androidApiKey!!)
            else -> NoOpClient()
        }
    }

    private val Client: CaptchaClient get() = client.value

    /**
     * Suspends until the client calls one of the two callbacks, and stays suspended if neither is
     * called.
     */
    suspend fun getToken(): String = suspendCoroutine { continuation ->
        Client.requestToken(
            onSuccess = { continuation.resume(it) },
            onError = { continuation.resumeWithException(it) },
        )
    }

    /**
     * Each subscription starts a new token request; on success one token is emitted and the stream
     * completes.
     */
    fun observeToken(): Flowable<String> = Flowable.create<String>(
        { emitter -> Client.requestToken(EmitSuccessCallback(emitter), EmitErrorCallback(emitter)) },
        BackpressureStrategy.BUFFER
    )

    fun initialize(activity: Activity) {
        Client.init(activity)
    }

    fun close() {
        Client.close()
    }
}
