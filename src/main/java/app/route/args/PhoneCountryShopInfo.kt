/*
 * Gives RouteInfo a PhoneCountryShopBundle builder, so the phone, country and shopId values become
 * a Bundle only when it is invoked.
 */
package app.route.args

import app.resources5.RouteInfo

class PhoneCountryShopInfo(private val countryCode: String, private val countryProfileId: Int, private val phoneNumber: String, private val shopId: Int) : (RouteInfo) -> Unit {
    override fun invoke(info: RouteInfo) {
        info.setRouteArgsLazy(PhoneCountryShopBundle(countryCode, countryProfileId, phoneNumber, shopId))
    }
}
