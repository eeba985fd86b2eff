package app.advertising

import android.content.Context
import apiclient.WebApiClient
import app.cache.gh.AppUtils
import app.resources8.MemberPrefs
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.retrofit.requireBody

/**
 * Sends this device's FCM token and advertising ID to the notification service, under the app's
 * GUID and version name. The auth cookies (uAUTH, AUTH) go with every request through the API
 * client's cookie header.
 */
class AdvertisingIdUploader(private val context: Context) {

    /**
     * Updates the stored token of this device (APPNotification/UpdateToken).
     */
    suspend fun upload(fcmToken: String?, advertisingId: String?): ReturnCode {
        return WebApiClient.webApiService
            .getNotifyUpdateTokenRequest(
                MemberPrefs().getGuid(),
                fcmToken.orEmpty(),
                advertisingId.orEmpty(),
                AppUtils.getAppVersionName()
            )
            .requireBody()
    }

    /**
     * Registers this device for a member signed in with a uAUTH token (APPNotification/APPRegister).
     * The body uses the same keys as the UpdateToken form, the only names the service is known by.
     */
    suspend fun uploadWithUauthToken(fcmToken: String?, advertisingId: String?): ReturnCode {
        return WebApiClient.webApiService
            .getNotifyRegisterRequest(
                mapOf(
                    "GUID" to MemberPrefs().getGuid(),
                    "token" to fcmToken.orEmpty(),
                    "advertisingId" to advertisingId.orEmpty(),
                    "appVer" to AppUtils.getAppVersionName()
                )
            )
            .requireBody()
    }
}
