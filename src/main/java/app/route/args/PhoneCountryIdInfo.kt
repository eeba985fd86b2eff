/*
 * Gives RouteInfo a PhoneCountryIdBundle builder, so the country and phone values are written to a
 * Bundle only on invoke.
 */
package app.route.args

import app.resources5.RouteInfo

class PhoneCountryIdInfo(private val countryCode: String, private val countryProfileId: Int, private val phoneNumber: String) : (RouteInfo) -> Unit {
    override fun invoke(info: RouteInfo) {
        info.setRouteArgsLazy(PhoneCountryIdBundle(countryCode, countryProfileId, phoneNumber))
    }
}
