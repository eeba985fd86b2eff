/*
 * Runs device registration as a task on the given async builder: it fetches the advertising id and
 * an FCM token, then uploads both through AdvertisingIdUploader. Failures in the block go to the
 * view model's error mapper handler.
 */
package app.welcomepage

import app.advertising.AdvertisingIdUploader
import app.cache.gh.AppUtils
import app.cache.gh.CookieUtils
import app.errorcode.asyncWithErrorCode
import app.firebase.FcmTokenFetcher
import app.util2.AsyncBuilder
import app.util2.ErrorReporter
import kotlinx.coroutines.Dispatchers

internal class RegisterTaskLambda(private val viewModel: WelcomePageViewModel) : (AsyncBuilder<Any?>) -> Unit {
    override fun invoke(collectedAsync: AsyncBuilder<Any?>) {
        collectedAsync.asyncWithErrorCode(viewModel.errorMapper.errorHandler) {
            // The advertising id is fetched on the IO dispatcher, and both values are ready before
            // any upload starts.
            val advertisingId = viewModel.repo.fetchAndUpdateAdvertisingId(Dispatchers.IO)
            val fcmToken = FcmTokenFetcher().fetchToken()

            val context = viewModel.repo.context
            // Without Play Services nothing is uploaded; only an exception is reported.
            if (AppUtils.isGooglePlayServicesAvailable(context)) {
                // The uauth cookie token decides which upload variant runs: upload without it,
                // uploadWithUauthToken with it.
                if (!CookieUtils.hasUauthToken(context)) {
                    AdvertisingIdUploader(context).upload(fcmToken, advertisingId)
                } else {
                    AdvertisingIdUploader(context).uploadWithUauthToken(fcmToken, advertisingId)
                }
            } else {
                ErrorReporter.getInstance().report(Exception("google play service too old"))
            }
        }
    }
}
