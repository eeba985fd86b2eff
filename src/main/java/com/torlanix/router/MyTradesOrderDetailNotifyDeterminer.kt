/*
 * Turns a notification aimed at the trades order detail page into a web-page route. `matches` maps
 * `TargetType` through `PageType2.from`. `buildRouteMeta` builds a URL template from the domain
 * provider's subtitle and description, fills it with parts of `CustomField1`, and passes the
 * result to `openWebPage` inside `MyTradesDetailFragmentArgs`.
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

internal object MyTradesOrderDetailNotifyDeterminer : RouteDefinition<NotifyMessage>() {
    override fun targetType() = NotifyMessage::class

    override fun matches(descriptor: NotifyMessage): Boolean {
        val targetType = descriptor.TargetType
        return PageType2.from(targetType) == PageType2.TradesOrderDetail
    }

    override fun buildRouteMeta(descriptor: NotifyMessage, context: Context): RouteMeta {
        val customField = descriptor.CustomField1
        // Needs at least three comma-separated parts, or `values[2]` below throws
        // `IndexOutOfBoundsException`. Any parts after the third are ignored.
        val values = customField.split(",")

        val domain = ApiUrls.domainProvider
        val myTradesDetailUrl = buildString {
            append("https://")
            append(domain.getSubtitle())
            // The `%s` placeholders stay literal here and are filled in by `String.format` below.
            append("/TradesOrder/tradesOrderDetail?tid=%s&sid=%s&seq=%s&&" + "shopId=")
            append(domain.getDescription())
        }

        // The template is filled in order, so `CustomField1` "A,B,C" gives `tid=A`, `sid=B` and
        // `seq=C`.
        val urlString = String.format(myTradesDetailUrl, values[0], values[1], values[2])
        return openWebPage("com.torlanix.base.router.args.MyTradesDetail", MyTradesDetailFragmentArgs(urlString).toBundle())
    }
}
