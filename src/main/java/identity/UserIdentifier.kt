package identity

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Tells the analytics backend who the current user is, so events can be tied to the member.
 */
class UserIdentifier private constructor(context: Context) {

    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)

    fun setUserId(userId: String?) {
        analytics.setUserId(userId)
    }

    fun setMemberId(memberId: Long?) {
        analytics.setUserProperty(MEMBER_ID, memberId?.toString())
    }

    companion object {
        private const val MEMBER_ID = "member_id"

        @Volatile
        private var instance: UserIdentifier? = null

        @JvmStatic
        fun getInstance(context: Context): UserIdentifier =
            instance ?: synchronized(this) {
                instance ?: UserIdentifier(context).also { instance = it }
            }
    }
}
