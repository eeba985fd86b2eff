/*
 * A process-wide singleton holding two shop contract switches, location member and member module,
 * in a private SharedPreferences file; both default to false. getInstance creates it once under a
 * lock and returns the same object on later calls, ignoring the context passed then.
 */
package app.config2

import android.content.Context
import preferences.PreferenceDelegate

class ShopContractPrefs private constructor(context: Context) {

    /**
     * The delegates below read this through .value at construction time, so the file is opened
     * inside the constructor.
     */
    private val prefsLazy = lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * @return <code>true</code> if this shop has location member
     */
    var locationMember by PreferenceDelegate(prefsLazy.value, PREF_LOCATION_MEMBER, false)

    /**
     * @return <code>true</code> if this shop has member module
     */
    var memberModule by PreferenceDelegate(prefsLazy.value, PREF_MEMBER_MODULE, false)

    companion object {
        private var instance: ShopContractPrefs? = null
        private const val PREF_NAME = "com.torlanix.shopcontract"
        private const val PREF_LOCATION_MEMBER = "com.torlanix.shareprefs.locationmember"
        private const val PREF_MEMBER_MODULE = "com.torlanix.shareprefs.membermodule"

        @JvmStatic
        fun getInstance(context: Context): ShopContractPrefs {
            // Checking again inside synchronized stops two racing first calls from each building
            // an instance.
            return instance ?: synchronized(this) {
                instance ?: ShopContractPrefs(context).also { instance = it }
            }
        }
    }

}
