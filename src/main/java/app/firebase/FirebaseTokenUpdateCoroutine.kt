/*
 * Uploads the FCM token together with the advertising ID, and skips the upload when the token is
 * null or empty.
 */
package app.firebase

import app.advertising.AdvertisingIdUploader
import app.analytics.AdvertisingIdClient
import app.errorhandling.ErrorHandler

suspend fun updateFirebaseToken(reportError: Boolean, context: ScreenWidthHelper, fcmToken: String?) {
    try {
        val advertisingId = AdvertisingIdClient.getInstance().safeAdvertisingId
        if (!fcmToken.isNullOrEmpty()) {
            AdvertisingIdUploader(context.context).upload(fcmToken, advertisingId)
        }
    } catch (t: Throwable) {
        // Errors are swallowed unless reportError is true.
        if (reportError) {
            ErrorHandler.handleError(t)
        }
    }
}
