/*
 * Action that, when invoked, sets a FragmentNavigator's container id to the stored fragment id.
 */
package app.resources5

import androidx.annotation.IdRes
import app.router2.FragmentNavigator

class FragmentIdSetter(@param:IdRes val fragmentId: Int) : (FragmentNavigator) -> Unit {

    override fun invoke(fragmentNavigator: FragmentNavigator) {
        fragmentNavigator.containerId = fragmentId
    }
}
