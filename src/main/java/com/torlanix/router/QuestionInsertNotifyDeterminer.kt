/*
 * Sends QuestionList notifications to the question insert page, and nothing from the message
 * itself is read when building the route.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.QuestionInsertFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass
import router2.openWebPage
import app.route.PageType2
import app.route3.RouteDefinition

object QuestionInsertNotifyDeterminer : RouteDefinition<NotifyMessage>() {
    override fun matches(target: NotifyMessage): Boolean {
        val message = target
        val targetPageType = PageType2.from(message.TargetType)
        // Only QuestionList qualifies, and the message's other fields play no part in matching.
        return targetPageType == PageType2.QuestionList
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta? {
        // Every matching message gets the same route, with only tab set, to the fixed string "1".
        val args = QuestionInsertFragmentArgs(tab = "1")
        return openWebPage("com.torlanix.base.router.args.QuestionInsert", args.toBundle())
    }

    override fun targetType(): KClass<*> = NotifyMessage::class
}
