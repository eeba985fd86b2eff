/*
 * Sends a notification whose target type maps to the trades order list to the trades order web
 * page. No other field of the message is read.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.MyTradesOrderArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import app.route.PageType2
import router2.openWebPage

internal object MyTradesOrderNotifyDeterminer : RouteDefinition<NotifyMessage>() {
    override fun targetType() = NotifyMessage::class

    override fun matches(descriptor: NotifyMessage): Boolean {
        val targetType = descriptor.TargetType
        return PageType2.from(targetType) == PageType2.TradesOrderList
    }

    override fun buildRouteMeta(descriptor: NotifyMessage, context: Context): RouteMeta {
        // `MyTradesOrderArgs` is built with no URL, unlike the URL route that forwards the matched
        // address, so every such notification opens the same page.
        return openWebPage("com.torlanix.base.router.args.MyTradesOrder", MyTradesOrderArgs().toBundle())
    }
}
