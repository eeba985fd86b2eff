/*
 * Describes the app, shop, market, environment, device and user that accompany a batch of events,
 * with platform defaulting to Android.
 */
package agatha

import com.google.gson.annotations.SerializedName

data class AgathaMetaData(
    @SerializedName("lang")
    val lang: String,
    @SerializedName("appVersionSha")
    val appVersionSha: String,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("shopId")
    val shopId: String,
    @SerializedName("market")
    val market: String,
    @SerializedName("env")
    val env: String,
    @SerializedName("guid")
    val guid: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("osVersion")
    val osVersion: String,
    @SerializedName("deviceName")
    val deviceName: String,
    @SerializedName("platform")
    val platform: String = "Android",
) {
    /**
     * Joins seven fields with slashes and uses "-" for a missing guid or userId, e.g.
     * "en/abc/1.0/prod/-/-/13"; shopId, market, deviceName and platform are left out.
     */
    fun getUserAgent(): String =
        "$lang/$appVersionSha/$appVersion/$env/${
            guid ?: "-"
        }/${
            userId ?: "-"
        }/$osVersion"

}
