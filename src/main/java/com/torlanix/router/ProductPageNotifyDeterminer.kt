/*
 * Routes SalePage notifications to a product page, reading CustomField1 as a numeric id or else as
 * a code. An id is tried first. Otherwise the whole trimmed value must be one run of non-space,
 * non-slash characters, and the first such run in its parsed URI path becomes the hidden-page
 * code.
 */
package com.torlanix.router

import android.content.Context
import android.net.Uri
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import java.util.regex.Pattern
import kotlin.reflect.KClass
import router2.openProductPageById
import router2.openHiddenProductPage
import app.route.PageType2
import app.route.args.CouponRouteFactory
import app.route3.RouteDefinition

object ProductPageNotifyDeterminer : RouteDefinition<NotifyMessage>() {

    override fun matches(target: NotifyMessage): Boolean {
        val message = target
        val targetType = PageType2.from(message.TargetType)
        return targetType == PageType2.SalePage
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta? {
        val message = target
        val value = message.CustomField1.trim()
        val productId = value.toIntOrNull()

        if (productId != null) {
            return CouponRouteFactory.instance.openProductPageById(productId)
        }

        val pattern = Pattern.compile("([\\d\\S&&[^/]]+)")
        // A value containing a slash or an inner space, such as A/12, returns null here.
        if (!pattern.matcher(value).matches()) return null

        val uri = Uri.parse(value)
        val path: String = uri.path.orEmpty()
        val matcher = Pattern.compile("([\\d\\S&&[^/]]+)").matcher(path)

        val code = matcher.let {
            if (it.find()) {
                return@let it.group()
            }
            // This return null leaves buildRouteMeta itself, not just the let block, when the path
            // holds no such run.
            return null
        }
        return CouponRouteFactory.instance.openHiddenProductPage(code)
    }

    override fun targetType(): KClass<*> = NotifyMessage::class
}
