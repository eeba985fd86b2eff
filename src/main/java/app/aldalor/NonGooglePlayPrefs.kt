/*
 * Stores an app version name, an update time and a non-Google-Play flag in a private
 * SharedPreferences file, all through PreferenceDelegate. Only getInstance can create it, keeping
 * one shared object built from the first context it receives. Writes go through the explicit set
 * functions or the properties' own setters.
 */
package app.aldalor

import android.content.Context
import android.content.SharedPreferences
import preferences.PreferenceDelegate

class NonGooglePlayPrefs private constructor(context: Context) {
    private val sharePrefLazy = lazy { context.getSharedPreferences(SHARE_PREF_NONGOOGLEPLAY_NAME, Context.MODE_PRIVATE) }
    /**
     * The generated setter is renamed on the JVM because its default signature,
     * setAppVersionName(String), would clash with the explicit function below; updateTime's setter
     * is renamed for the same reason.
     */
    @set:JvmName("storeAppVersionName")
    var appVersionName: String by PreferenceDelegate(prefs, SHARE_PREF_APP_VERSION_NAME, "")
    @set:JvmName("storeUpdateTime")
    var updateTime: Long by PreferenceDelegate(prefs, SHARE_PREF_UPDATE_TIME, 0L)
    var isNonGooglePlay: Boolean by PreferenceDelegate(prefs, SHARE_PREF_NONGOOGLEPLAY, false)
        /**
         * Outside the class the flag can change only through setIsNonGooglePlay.
         */
        private set

    // Setters the welcome page's store-source task calls with the fetched values.

    fun setAppVersionName(value: String) {
        appVersionName = value
    }

    fun setUpdateTime(value: Long) {
        updateTime = value
    }

    fun setIsNonGooglePlay(value: Boolean) {
        isNonGooglePlay = value
    }

    val prefs: SharedPreferences
        get() = sharePrefLazy.value

    companion object {

        private var instance: NonGooglePlayPrefs? = null
        private val SHARE_PREF_NONGOOGLEPLAY_NAME = "com.torlanix.app.non.google.play"
        private val SHARE_PREF_APP_VERSION_NAME = "com.torlanix.nongoogleplay.versionname"
        private val SHARE_PREF_UPDATE_TIME = "com.torlanix.nongoogleplay.updatetime"
        private val SHARE_PREF_NONGOOGLEPLAY = "com.torlanix.nongoogleplay"

        fun getInstance(context: Context): NonGooglePlayPrefs {
            return instance ?: synchronized(this) {
                instance ?: NonGooglePlayPrefs(context).also {
                    instance = it
                }
            }
        }
    }
}
