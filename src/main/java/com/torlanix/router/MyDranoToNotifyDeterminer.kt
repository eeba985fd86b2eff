package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.MyDranoToArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import dranoto.DranoToType
import kotlin.reflect.KClass
import app.route.PageType2
import router2.openWebPage

/**
 * E-voucher notifications always open the voucher list tab, whatever the message holds.
 */
internal object MyDranoToNotifyDeterminer : RouteDefinition<NotifyMessage>() {

    override fun matches(target: NotifyMessage): Boolean {
        return PageType2.from(target.TargetType) == PageType2.DranoTo
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        val destination = "com.torlanix.base.router.args.MyDranoTo"
        return openWebPage(
                destination,
                MyDranoToArgs(targetName = DranoToType.List.name).toBundle()
        )
    }

    override fun targetType(): KClass<*> {
        return NotifyMessage::class
    }

}
