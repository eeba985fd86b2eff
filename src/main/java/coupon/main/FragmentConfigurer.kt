/*
 * Sets the navigator's container to the coupon main view and its tag to the given argument.
 */
package coupon.main

import app.router2.FragmentNavigator
import app.resources2.ViewIds

internal class FragmentConfigurer(
    private val argument: String
) : (FragmentNavigator) -> Unit {
    override fun invoke(navigator: FragmentNavigator) {
        navigator.containerId = ViewIds.coupon_main_fl
        navigator.tag = argument
    }
}
