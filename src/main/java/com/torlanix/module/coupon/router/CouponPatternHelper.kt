package com.torlanix.module.coupon.router

import app.router.log.groupValue
import java.util.regex.Pattern

internal object CouponPatternHelper {
    /**
     * Matches the given [input] against the [pattern] and returns the value of the group
     * named [groupName].
     */
    fun matchGroup(pattern: Pattern, input: String, groupName: String): String? {
        // The Matcher is created fresh on every call, because Matcher objects keep state and
        // cannot be shared.
        val matcher = pattern.matcher(input)
        return matcher.groupValue(groupName)
    }
}
