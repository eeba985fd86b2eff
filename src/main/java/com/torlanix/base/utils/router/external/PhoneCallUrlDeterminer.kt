/*
 * Turns tel: urls into ACTION_DIAL intents with FLAG_ACTIVITY_CLEAR_TASK, accepting only urls that
 * canHandle matches.
 */
package com.torlanix.base.utils.router.external

import android.content.Context
import android.content.Intent
import app.route.args.CouponRouteFactory
import com.torlanix.nineyirouter.service.UrlDeterminer
import com.torlanix.nineyirouter.RouteMeta

class PhoneCallUrlDeterminer : UrlDeterminer() {
    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        return CouponRouteFactory.routeExternal(target, Intent.FLAG_ACTIVITY_CLEAR_TASK, action = Intent.ACTION_DIAL)
    }

    override fun matches(target: String): Boolean {
        return canHandle(target)
    }

    fun canHandle(target: Any): Boolean {
        val url = target as String
        // The whole string must match: "tel:0212345678" passes, but "tel:+886212" or "tel:02-1234"
        // fail, because only digits may follow the colon.
        return Regex("tel:\\d+").matches(url)
    }
}
