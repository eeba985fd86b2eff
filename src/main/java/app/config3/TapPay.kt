/*
 * Holds the TapPay app id and key, both nullable, read by Gson.
 */
package app.config3

import com.google.gson.annotations.SerializedName

data class TapPay(
    @SerializedName("AppId") val appId: Int?,
    @SerializedName("AppKey") val appKey: String?
)
