/*
 * Keeps two member settings in one private SharedPreferences file: a flag that says whether to
 * track an outer member code, and the code itself. Both delegates read prefsProvider.value while
 * the object is built, so the file opens at construction.
 */
package app.config2

import android.content.Context
import preferences.PreferenceDelegate

class MemberPrefs(context: Context) {

    private val prefsProvider = lazy {
        context.getSharedPreferences(NAME_STORE_KEY, Context.MODE_PRIVATE)
    }

    private val shouldTrackingOuterMemberCodeDelegate = PreferenceDelegate(
        preferences = prefsProvider.value,
        key = SP_SHOULD_TRACKING_OUTER_MEMBER_CODE,
        defaultValue = false
    )
    var shouldTrackingOuterMemberCode: Boolean by shouldTrackingOuterMemberCodeDelegate

    private val outerMemberCodeDelegate = PreferenceDelegate(
        preferences = prefsProvider.value,
        key = SP_OUTER_MEMBER_CODE,
        defaultValue = ""
    )
    /**
     * Defaults to the empty string. The flag and the code are stored separately, so writing one
     * never changes the other.
     */
    var outerMemberCode: String by outerMemberCodeDelegate

    companion object {
        private const val NAME_STORE_KEY = "com.torlanix.member"
        /**
         * Both keys share the store name as a prefix, e.g. "com.torlanix.member.outer.member.code".
         */
        private const val SP_SHOULD_TRACKING_OUTER_MEMBER_CODE =
            "$NAME_STORE_KEY.should.tracking.outer.member.code"
        private const val SP_OUTER_MEMBER_CODE = "$NAME_STORE_KEY.outer.member.code"
    }
}
