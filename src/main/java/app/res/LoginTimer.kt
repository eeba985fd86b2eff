/*
 * Stamps and measures login timing on the activity. The two start and end getters store the
 * current time in loginTime or registerTime and return it. The delay and timeout getters return
 * the milliseconds elapsed since those stamps.
 */
package app.res

import app.login2.Timing
import com.torlanix.module.login.LoginMainActivity

class LoginTimer(
    private val activity: LoginMainActivity
) : Timing {

    override fun getStartMillis(): Long {
        activity.loginTime = System.currentTimeMillis()
        return activity.loginTime
    }

    override fun getEndMillis(): Long {
        activity.registerTime = System.currentTimeMillis()
        return activity.registerTime
    }

    override fun getDelayMillis() = System.currentTimeMillis() - activity.loginTime

    override fun getTimeoutMillis() = System.currentTimeMillis() - activity.registerTime
}
