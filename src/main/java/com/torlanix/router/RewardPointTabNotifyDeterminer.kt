/*
 * Routes notification messages of type LocationRewardPoint to the full-content reward point tab
 * page for the shop named in CustomField1, and sends an analytics event on the way.
 */
package com.torlanix.router

import analytics.AnalyticsTracker
import android.content.Context
import com.torlanix.base.router.args.RewardPointTabFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route3.RouteDefinition
import app.route.args.CouponRouteFactory
import app.resources8.StringResourceIds
import app.route.PageType2
import router2.routeToContentFull
import kotlin.reflect.KClass

internal object RewardPointTabNotifyDeterminer : RouteDefinition<NotifyMessage>() {
    override fun matches(target: NotifyMessage): Boolean {
        return PageType2.from(target.TargetType) == PageType2.LocationRewardPoint
    }

    override fun buildRouteMeta(
        target: NotifyMessage,
        context: Context,
    ): RouteMeta {
        // The event is sent before CustomField1 is parsed, so it is recorded even when the parsing
        // below throws.
        AnalyticsTracker.getInstance().trackEventWithLabel(
            context.getString(StringResourceIds.ga_category_reward_point),
            context.getString(StringResourceIds.ga_action_push_press),
            context.getString(StringResourceIds.ga_label_receive_and_click_notify_sms)
        )
        // Precondition: CustomField1 must be a decimal integer after trimming, for example " 42 "
        // becomes 42. Anything else, including an empty field or a value beyond Int range, makes
        // toInt throw NumberFormatException.
        val shopId = target.CustomField1.trim().toInt()

        // The shop id reaches the page only through the bundle built from
        // RewardPointTabFragmentArgs.
        return CouponRouteFactory.instance.routeToContentFull(
            "com.torlanix.base.router.args.RewardPointTabFragment",
            RewardPointTabFragmentArgs(shopId, 0).toBundle()
        )
    }

    override fun targetType(): KClass<NotifyMessage> = NotifyMessage::class
}
