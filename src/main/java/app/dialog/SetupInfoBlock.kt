/*
 * Registers SetLoginContentFrame as a before action on the given RouteInfo.
 */
package app.dialog

import app.resources5.RouteInfo

internal object SetupInfoBlock : (RouteInfo) -> Unit {
    override fun invoke(it: RouteInfo) {
        it.addBeforeAction(SetLoginContentFrame)
    }

}
