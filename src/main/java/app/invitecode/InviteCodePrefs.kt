/*
 * Keeps one private boolean flag, defaulting to false, in a dedicated SharedPreferences file, read
 * and written through PreferenceDelegate.
 */
package app.invitecode

import android.content.Context
import preferences.PreferenceDelegate

class InviteCodePrefs(context: Context) {
    private val prefsLazy = lazy {
        context.getSharedPreferences("com.torlanix.invitecode.InviteCodeSharedPrefs", Context.MODE_PRIVATE)
    }
    var isMGOEnabled: Boolean by PreferenceDelegate(prefsLazy.value, "com.torlanix.invitecode.InviteCodeSharedPrefs.isMGOEnabled", false)
}
