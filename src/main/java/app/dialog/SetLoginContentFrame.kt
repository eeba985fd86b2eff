/*
 * A function object that points a FragmentNavigator's container at the login content frame view.
 */
package app.dialog

import app.res.ViewIds
import app.router2.FragmentNavigator

internal object SetLoginContentFrame : (FragmentNavigator) -> Unit {
    override fun invoke(it: FragmentNavigator) {
        it.containerId = ViewIds.id_login_conetnt_frame
    }

}
