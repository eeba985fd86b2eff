/*
 * Passes RouteInfo an ActivityIntentBundle builder rather than a built Bundle, so the five intent
 * values reach a Bundle only when that builder is invoked.
 */
package app.route.args

import android.os.Bundle
import app.resources5.RouteInfo

class ActivityIntentInfo(private val dataUrl: String, private val flags: Int, private val requestCode: Int, private val action: String, private val extras: Bundle?) : (RouteInfo) -> Unit {
    override fun invoke(info: RouteInfo) {
        info.setRouteArgsLazy(ActivityIntentBundle(dataUrl, flags, requestCode, action, extras))
    }
}
