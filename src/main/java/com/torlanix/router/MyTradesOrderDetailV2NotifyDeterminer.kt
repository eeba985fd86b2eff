/*
 * Turns a notification aimed at the V2 trades order detail page into a web-page route.
 * `buildRouteMeta` appends `CustomField1` as a path segment of a URL built from the domain
 * provider's subtitle and description. It opens that URL with `openWebPage` through
 * `MyTradesDetailFragmentArgs`.
 */
package com.torlanix.router

import android.content.Context
import app.api.url.ApiUrls
import com.torlanix.base.router.args.MyTradesDetailFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import app.route.PageType2
import router2.openWebPage

internal object MyTradesOrderDetailV2NotifyDeterminer : RouteDefinition<NotifyMessage>() {
    override fun targetType() = NotifyMessage::class

    override fun matches(descriptor: NotifyMessage): Boolean {
        val targetType = descriptor.TargetType
        return PageType2.from(targetType) == PageType2.TradesOrderDetailV2
    }

    override fun buildRouteMeta(descriptor: NotifyMessage, context: Context): RouteMeta {
        val customField = descriptor.CustomField1

        val domain = ApiUrls.domainProvider
        val myTradesDetailUrl = buildString {
            append("https://")
            append(domain.getSubtitle())
            append("/V2/TradesOrder/TradesOrderDetail/")
            // The field is appended whole, with no splitting, trimming or encoding. For example
            // "123" gives `.../V2/TradesOrder/TradesOrderDetail/123?shopId=...`.
            append(customField)
            append("?shopId=")
            append(domain.getDescription())
        }

        return openWebPage("com.torlanix.base.router.args.MyTradesDetailV2", MyTradesDetailFragmentArgs(myTradesDetailUrl).toBundle())
    }
}
