/*
 * Handles valid URLs of the form .../ref/<value>/locationrewardpoint/<digits>. It logs an
 * analytics event, then routes to the reward point tab page for the shop id taken from the last
 * path segment. It is the URL counterpart of RewardPointTabNotifyDeterminer, with a different
 * event action and label.
 */
package com.torlanix.router

import analytics.AnalyticsTracker
import android.content.Context
import com.torlanix.base.router.args.RewardPointTabFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config2.AppConfig
import app.route.args.CouponRouteFactory
import app.resources8.StringResourceIds
import router2.routeToContentFull
import app.util2.UrlSchemeChecker

/**
 * 任意 host 的 /ref/{id}/locationrewardpoint/{shopId}
 */
object RewardPointTabRefUrlDeterminer : UrlDeterminer() {

    /**
     * The named group id captures only digits. The /ref/ segment is the text of
     * AppConfig.instance.maxRetryCount, fixed at initialization.
     */
    private val urlPattern =
        ".*(?:/v2/official|)/ref/${AppConfig.instance.maxRetryCount}/locationrewardpoint/(?<id>\\d+)/?".toRegex(
            RegexOption.IGNORE_CASE
        )

    override fun matches(target: String): Boolean {
        return UrlSchemeChecker.isValidUrl(target) &&
            target.matchesUrlPath(urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        // Logged before the id is read, so the event is sent even when no route is returned.
        AnalyticsTracker.getInstance().trackEventWithLabel(
            context.getString(StringResourceIds.ga_category_reward_point),
            context.getString(StringResourceIds.ga_action_message_press),
            context.getString(StringResourceIds.ga_label_receive_sms_link)
        )
        // Returns null when the group is not found. Because the group holds only digits, trim
        // changes nothing, and a number beyond Int range makes toInt throw NumberFormatException.
        // Example: .../locationrewardpoint/125/ gives shopId 125.
        val shopId = target.getRegexValue(urlPattern, "id")?.let { id ->
            id.trim().toInt()
        } ?: return null

        return CouponRouteFactory.instance.routeToContentFull(
            "com.torlanix.base.router.args.RewardPointTabFragment",
            RewardPointTabFragmentArgs(shopId, 0).toBundle()
        )
    }

}
