/*
 * Navigator setup that sets the login content frame as the container.
 */
package app.login3

import com.torlanix.R
import app.router2.FragmentNavigator

val FragmentContentConfigurator: FragmentNavigator.() -> Unit = {
    containerId = R.id.id_login_conetnt_frame
}
