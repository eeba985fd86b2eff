package app.cache.nb

import app.util2.matchesRegex
import app.api.url.ApiUrls

object RoutePatternMatcher {

    // suffix only labels which web path the pattern stands for
    @JvmStatic
    fun matchesRoute(prefix: String, routePath: String, suffix: String, pathToMatch: String): Boolean {
        // The pattern is prefix + shop path prefix + routePath, for example "(/v2/official|)" +
        // prefix + "/coupon/\\d+/{0,1}".
        return pathToMatch.matchesRegex(
            buildString {
                append(prefix)
                append(ApiUrls.getRefUrl())
                append(routePath)
            }
        )
    }
}
