package logging

import agatha.AgathaEventData
import agatha.AgathaMetaData
import android.content.Context
import android.os.Build
import app.agatha.log.AgathaLogModel
import app.config2.AppConfig
import app.util2.ErrorReporter
import com.torlanix.base.agatha.room.AgathaDataBase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Records Agatha events (an image, request or web page url and its log type) in the Agatha
 * database, under the meta data of this app and device; rows of one meta data are sent together.
 * Storing runs off the main thread, and a failure is reported, never thrown at the caller.
 */
class AgathaLogger private constructor(context: Context) {

    private val appContext: Context = context.applicationContext

    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, t -> ErrorReporter.getInstance().report(t) }
    )

    /** Stores one event named by [type] whose data is the [parameter] url. */
    fun log(parameter: String, type: String) {
        val timestamp = System.currentTimeMillis()
        scope.launch {
            val meta = metaData()
            val model = AgathaLogModel(
                0L,
                meta.getUserAgent(),
                type,
                timestamp,
                listOf(AgathaEventData.of("url", parameter)),
                meta.lang,
                meta.appVersionSha,
                meta.appVersion,
                meta.shopId,
                meta.market,
                meta.env,
                meta.guid,
                meta.userId,
                meta.osVersion,
                meta.deviceName,
                meta.platform,
            )
            AgathaDataBase.getDatabase(appContext).agathaDao().insert(model)
        }
    }

    private fun metaData(): AgathaMetaData {
        val config = AppConfig.instance
        val locale = Locale.getDefault()
        return AgathaMetaData(
            lang = locale.toLanguageTag(),
            appVersionSha = config.appInformation.versionCode.toString(),
            appVersion = config.versionName,
            shopId = config.shopId.toString(),
            market = locale.country,
            env = if (config.isTestMode) "qa" else "prod",
            guid = guid(),
            userId = null,
            osVersion = Build.VERSION.RELEASE ?: "",
            deviceName = Build.MODEL ?: "",
        )
    }

    /** The device's GUID, from the preference MemberPrefs keeps it in; null while none is stored. */
    private fun guid(): String? =
        appContext.getSharedPreferences("com.torlanix.shared.preference", Context.MODE_PRIVATE)
            .getString("com.torlanix.app.guid", null)?.ifEmpty { null }

    companion object {
        @Volatile
        private var instance: AgathaLogger? = null

        @JvmStatic
        fun getInstance(context: Context): AgathaLogger =
            instance ?: synchronized(this) {
                instance ?: AgathaLogger(context).also { instance = it }
            }

        @JvmStatic
        fun getLogger(context: Context): AgathaLogger = getInstance(context)
    }
}
