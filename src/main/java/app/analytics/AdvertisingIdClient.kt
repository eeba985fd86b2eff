package app.analytics

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * Reads the device's Google Play advertising id and keeps the last one read, so tracking hits can
 * carry it without blocking.
 */
class AdvertisingIdClient(val config: Config) : AdvertisingIdProvider {

    class Config(val application: Application) {
        val preferences: SharedPreferences
            get() = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /** Blocking reader of the advertising id; never call it on the main thread. */
    inner class Wrapper {
        /** Reads the id from Google Play services and stores it; throws when it can't be read. */
        fun load(): String {
            val info = com.google.android.gms.ads.identifier.AdvertisingIdClient
                .getAdvertisingIdInfo(config.application)
            val id = info.id ?: throw IllegalStateException("No advertising id available")
            config.preferences.edit().putString(KEY_ADVERTISING_ID, id).apply()
            return id
        }
    }

    val wrapper = Wrapper()

    /** The last advertising id read, or an empty string when none was read yet. */
    val defaultAdvertisingId: String
        get() = config.preferences.getString(KEY_ADVERTISING_ID, null) ?: ""

    /** Reads a fresh id; on any failure the last one read (or an empty string) is returned. */
    val safeAdvertisingId: String
        get() = try {
            wrapper.load()
        } catch (e: Exception) {
            defaultAdvertisingId
        }

    override fun getAdvertisingId(): String = defaultAdvertisingId

    companion object {
        private const val PREFS_NAME = "com.torlanix.advertising"
        private const val KEY_ADVERTISING_ID = "advertising_id"

        /** Set by the application when it starts. */
        @JvmField
        @Volatile
        var instance: AdvertisingIdClient? = null

        @JvmStatic
        fun getInstance(): AdvertisingIdClient =
            instance ?: throw IllegalStateException("AdvertisingIdClient is not set up yet")
    }
}
