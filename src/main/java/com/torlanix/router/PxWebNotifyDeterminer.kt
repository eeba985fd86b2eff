/*
 * Routes partial-pickup history and list notifications to the web fragment with controls, loading
 * the URL carried in CustomField1.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.PxWebFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass
import router2.openWebPage
import app.route.PageType2
import app.route3.RouteDefinition

internal object PxWebNotifyDeterminer : RouteDefinition<NotifyMessage>() {

    override fun matches(target: NotifyMessage): Boolean {
        val message = target
        val targetPageType = PageType2.from(message.TargetType)
        // Either pickup page type matches, and any other result of PageType2.from is rejected.
        return targetPageType == PageType2.PartialPickupHistory || targetPageType == PageType2.PartialPickupList
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta? {
        val message = target
        // CustomField1 is passed untrimmed, unlike the product-page notification route, which
        // trims it first.
        val url = message.CustomField1
        return openWebPage("com.torlanix.base.router.args.PxWebWithControlFragment", PxWebFragmentArgs(url).toBundle())
    }

    override fun targetType(): KClass<*> = NotifyMessage::class
}
