/*
 * Turns notification messages whose TargetType maps to PageType2.RegularOrder into a route that
 * opens the regular order web page by key.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import app.route.PageType2
import router2.openWebPageByKey
import kotlin.reflect.KClass

internal object RegularOrderNotifyDeterminer : RouteDefinition<NotifyMessage>() {
    override fun matches(target: NotifyMessage): Boolean {
        // A TargetType that maps to any other PageType2 value gives false.
        return PageType2.from(target.TargetType) == PageType2.RegularOrder
    }

    override fun buildRouteMeta(
        target: NotifyMessage,
        context: Context,
    ): RouteMeta {
        return openWebPageByKey("com.torlanix.base.router.args.RegularOrderFragment")
    }

    /**
     * Declares NotifyMessage as the input class this definition accepts.
     */
    override fun targetType(): KClass<NotifyMessage> = NotifyMessage::class
}
