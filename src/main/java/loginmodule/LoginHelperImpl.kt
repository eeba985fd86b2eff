package loginmodule

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.lifecycle2.FragmentHook
import app.lifecycle2.ReportHost
import app.login.FragmentMatcher
import app.memberdata.MemberDataStore

/**
 * The login activity's helper, built from the login component's login manager, fragment matcher
 * and member data store. Handing it a context after a login opens the app's main screen through
 * the login manager.
 */
class LoginHelperImpl(
    private val loginManager: ReportHost,
    private val fragmentMatcher: FragmentMatcher,
    private val memberDataStore: MemberDataStore,
) : FragmentHook {

    override fun attachContext(context: Context) {
        loginManager.init(context)
    }

    override fun onAttach(activity: FragmentActivity) {
        attachContext(activity)
    }
}
