/*
 * Gives RouteInfo a PhoneResetBundle builder carrying the phone details and both flags, so the
 * Bundle is built only when that builder is invoked.
 */
package app.route.args

import app.resources5.RouteInfo

class PhoneResetInfo(private val countryCode: String, private val countryProfileId: Int, private val phoneNumber: String, private val fromResetFlow: Boolean, private val isOpenFlow: Boolean) : (RouteInfo) -> Unit {
    override fun invoke(info: RouteInfo) {
        info.setRouteArgsLazy(PhoneResetBundle(countryCode, countryProfileId, phoneNumber, fromResetFlow, isOpenFlow))
    }
}
