/*
 * Sends tracking hits to the collection service. Values that do not change per hit (app id,
 * version, screen size and locale) are worked out once in the constructor and kept in
 * commonParams. Each sendV2 call copies them into a fresh map together with the caller's values
 * and per-hit identity fields. It then posts the map on an IO coroutine without waiting for the
 * result.
 */
package app.analytics

import android.content.Context
import android.content.pm.PackageManager
import apiclient.TrackServiceHolder
import app.config2.AppConfig
import app.resources8.MemberPrefs
import currency.CurrencySettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Locale

class AnalyticsTracker(
    context: Context,
    private val idManager: MemberPrefs,
    private val timeProvider: TimeProvider,
    private val advertisingIdProvider: AdvertisingIdProvider
) {
    /**
     * Written only in init and only read afterwards; sendV2 copies it into each request map
     * instead of changing it.
     */
    private val commonParams: HashMap<String, String> = HashMap()
    private val deviceInfo = CurrencySettings(context)
    /**
     * Launched requests are never awaited, so sendV2 returns before the network call runs.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    init {
        var appVersion = ""
        var aid = ""
        // If the package lookup throws NameNotFoundException, aid and av are sent as empty
        // strings.
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            appVersion = packageInfo.versionName ?: ""
            aid = packageInfo.packageName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
        }
        commonParams["aid"] = aid
        commonParams["av"] = appVersion
        // Uses the current display metrics, e.g. a 1080 by 1920 screen gives "1080x1920".
        commonParams["sr"] =
            "" + context.resources.displayMetrics.widthPixels + "x" + context.resources.displayMetrics.heightPixels
        val locale: Locale = Locale.getDefault()
        val languageCode: String = locale.language // 語言別代碼
        val countryCode = locale.country // 國家別代碼
        // For example "zh-TW"; a locale without a country gives a trailing dash such as "en-".
        commonParams["ul"] = "" + languageCode + "-" + countryCode
        commonParams["v"] = "1"
    }

    fun sendV2(extraMaps: HashMap<String, String>) {
        val mergedParams = HashMap<String, String>()
        mergedParams["did"] = advertisingIdProvider.getAdvertisingId()
        // Put order decides overrides: caller extras replace did and the common keys, but ht, cid,
        // ccode, ch, ld, cud, uid and ouid below replace any extra with the same name.
        mergedParams.putAll(commonParams)

        mergedParams.putAll(extraMaps)

        val ts = timeProvider.getCurrentTime().toString()
        mergedParams["ht"] = ts

        mergedParams["cid"] = idManager.getGuid()
        mergedParams["ccode"] = AppConfig.getInstance().countryCode
        mergedParams["ch"] = "android"
        mergedParams["ld"] = deviceInfo.languageCode
        mergedParams["cud"] = deviceInfo.currencyCode
        val memberCode = idManager.getMemberCode()
        // uid is left out entirely when the member code is the empty string.
        if ("" != memberCode) {
            mergedParams["uid"] = memberCode
        }

        val appConfig = AppConfig.getInstance()
        if (appConfig.isOuterMemberEnabled) {
            mergedParams["ouid"] = appConfig.outerMemberCode
        }

        scope.launch {
            try {
                TrackServiceHolder.trackService.collectV2(mergedParams)
            } catch (ex: Throwable) {
                // a failed tracking request is dropped silently
            }
        }
    }
}
