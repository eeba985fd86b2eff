/*
 * Holds a lazily built CouponApi, created from the app context on first access.
 */
package app.coupon.detail

import preferences.CouponApi
import app.resource.ContextResourceProvider

class CouponApiRepository() {

    val lazyService = lazy {
        CouponApi(ContextResourceProvider.getInstance().providerAppContext)
    }
}
