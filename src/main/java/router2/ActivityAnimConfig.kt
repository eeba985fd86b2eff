/*
 * Callable that copies its enter and exit animation resource ids onto an ActivityNavigator when
 * invoked.
 */
package router2

import app.router2.ActivityNavigator

class ActivityAnimConfig(
    private val enterAnim: Int,
    private val exitAnim: Int,
) : (ActivityNavigator) -> Unit {

    override fun invoke(navigator: ActivityNavigator) {
        navigator.enterAnim = this.enterAnim
        navigator.exitAnim = this.exitAnim
    }
}
