/*
 * Turns a short URL into an ActionHandler by trying the shared router first, then a fixed list of
 * web path patterns. resolveRoute lower-cases the URL and takes its path; extractId pulls numeric
 * ids out of matched paths, and RoutePatternMatcher builds most patterns around the ref URL.
 * Recognized paths either get a specific handler or null, and anything unmatched falls back to the
 * main route.
 */
package app.cache.nb

import action.ActionHandler
import android.net.Uri
import app.cache.nb.RoutePatternMatcher.matchesRoute
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import app.config2.AppConfig
import app.resources8.AppContext
import app.routing2.RouteMetaLauncher
import app.config3.ModuleType
import app.cache.gh.NavigationHelper
import app.router2.ActivityNavigator
import dranoto.PageType2
import app.resources5.NyRouter
import app.util2.matchesRegex
import app.api.url.ApiUrls
import java.util.regex.Pattern

open class UrlRouteResolver(i: Int) {

    /**
     * Plain equals on a; both arguments are non-null by type.
     */
    fun isEqual(a: Any, b: Any): Boolean {
        return a.equals(b)
    }

    /**
     * Uses find, so the pattern may match anywhere in path; the group is parsed as Int, giving
     * null when nothing matches or the group took no part. Example: /article/(\d+)/{0,1} on
     * /v2/official/article/42/ gives 42; a digit run too large for Int makes toInt throw.
     */
    fun extractId(pattern: String, group: Int, path: String): Int? {
        val regex = Pattern.compile(pattern)
        val matcher = regex.matcher(path)
        if (matcher.find()) {
            val intValue = matcher.group(group)
            if (intValue == null) {
                return null
            }
            return intValue.toInt()
        }
        return null
    }

    fun resolveRoute(shortUrl: String): ActionHandler? {
        // The path is lower-cased with the default locale before any matching; a URL without a
        // path returns null.
        val pathSegment = Uri.parse(shortUrl.lowercase(java.util.Locale.getDefault()))?.path ?: return null

        // resolvePath receives the lowered path, so router entries see lower-case input.
        val meta = NyRouter.getInstance().resolvePath(pathSegment)

        // A path the router knows is launched from its metadata and never reaches the patterns
        // below.
        if (!meta.isUnknownType()) {
            return RouteMetaLauncher(meta)
        }

        when {
            // Branches are tried in order and the first match wins. Branches that return null mark
            // paths this resolver recognizes but gives no handler for, so the caller gets null
            // rather than the main route.
            matchesRoute("(/v2/official|)", "/salepage/\\d+/{0,1}", "getWebPathRefShopSalePage()", pathSegment) -> {
                return null
            }

            pathSegment.matchesRegex(ApiUrls.getCmsCustomPageUrlPattern()) -> {
                // the page code keeps its original case, so the unlowered url is parsed again
                val path = Uri.parse(shortUrl).path ?: return null
                val matcher = Pattern.compile(ApiUrls.getCmsCustomPageUrlPattern()).matcher(path)
                // If the unlowered path does not match, this branch ends without returning and
                // resolution falls through to the main route.
                if (matcher.find()) {
                    // Group 2 of the CMS pattern is used as the page code.
                    val pageCode = matcher.group(2)
                    val pageHelper = PxRetailStoreHelper(AppContext.context)
                    // Retail-store pages open store selection with the default tabs, index 0 and
                    // the page's action; other codes open the custom page.
                    return if (pageHelper.isRetailStorePage(pageCode)) {
                        ActivityNavigator.createSelectRetailStore(
                            SelectRetailStoreFragment.TabType.getDefaultSelectRetailStorePageTabTypes(),
                            0,
                            pageHelper.getPageAction(pageCode),
                        )
                    } else {
                        NavigationHelper.createCustomPage(pageCode)
                    }
                }
            }

            pathSegment.matchesRegex(ApiUrls.getCmsHiddenPageUrlPattern()) -> {
                // Works like the custom page branch: the URL is reparsed unlowered, group 2
                // becomes the hidden page code, and a failed find falls through to the main route.
                val path = Uri.parse(shortUrl).path ?: return null
                val matcher = Pattern.compile(ApiUrls.getCmsHiddenPageUrlPattern()).matcher(path)
                if (matcher.find()) {
                    return NavigationHelper.createHiddenSalePage(matcher.group(2))
                }
            }

            // Catches sale page paths whose segment is any run of non-whitespace, non-slash
            // characters, such as /salepage/ab-12, which the numeric sale page branch above does
            // not match; the (?i) flag makes the rest of the pattern case-insensitive.
            pathSegment.matchesRegex(
                buildString {
                    append("(/v2/official|)")
                    append(ApiUrls.getRefUrl())
                    append("(?i)/salepage/")
                    // The class intersects digits-or-non-whitespace with not-slash, so it equals
                    // any non-whitespace character except a slash.
                    append("([\\d\\S&&[^/]]+)")
                    append("/{0,1}")
                }
            ) -> {
                return null
            }

            matchesRoute("", "/mallsalepagecategory/\\d+/{0,1}", "getWebPathRefShopMallCategory()", pathSegment) -> {
                return null
            }

            matchesRoute("(/v2/official|)", "/shopsalepagecategory/\\d+/{0,1}", "getWebPathRefShopShopCategory()", pathSegment) -> {
                return null
            }

            matchesRoute(
                "(/v2/official|)",
                "/locationlist/{0,1}",
                "getWebPathRefShopLocationList()",
                pathSegment,
            ) -> {
                return null
            }

            matchesRoute(
                "(/v2/official|)",
                "/couponlist/{0,1}",
                "getWebPathRefShopCouponList()",
                pathSegment,
            ) -> {
                return null
            }

            matchesRoute("(/v2/official|)", "/coupon/\\d+/{0,1}", "getWebPathRefShopCoupon()", pathSegment) -> {
                return null
            }

            matchesRoute("(/v2/official|)", "/article/\\d+/{0,1}", "getWebPathRefShopArticle()", pathSegment) -> {
                // extractId searches without the prefix or ref URL, so it finds /article/42 inside
                // the already matched path; a failed parse returns null, not the main route. The
                // video, album, promotion, activity and promotion engine branches behave the same
                // way.
                val id = extractId("/article/(\\d+)/{0,1}", 1, pathSegment) ?: return null
                val title = AppConfig.instance.getDisplayName(ModuleType.Article)
                return ActivityNavigator.createInfoModuleDetail("article".lowercase(), id, title)
            }

            matchesRoute("(/v2/official|)", "/video/\\d+/{0,1}", "getWebPathRefShopVideo()", pathSegment) -> {
                val id = extractId("/video/(\\d+)/{0,1}", 1, pathSegment) ?: return null
                val title = AppConfig.instance.getDisplayName(ModuleType.Video)
                return ActivityNavigator.createInfoModuleDetail("video".lowercase(), id, title)
            }

            matchesRoute("(/v2/official|)", "/album/\\d+/{0,1}", "getWebPathRefShopAlbum()", pathSegment) -> {
                val id = extractId("/album/(\\d+)/{0,1}", 1, pathSegment) ?: return null
                val title = AppConfig.instance.getDisplayName(ModuleType.Album)
                return ActivityNavigator.createInfoModuleDetail("album".lowercase(), id, title)
            }

            matchesRoute("(/v2/official|)", "/ecoupon/\\d+/{0,1}", "getWebPathRefShopCytero()", pathSegment) -> {
                return null
            }

            matchesRoute("(/v2/official|)", "/ecouponlist/{0,1}", "getWebPathRefShopCyteroList()", pathSegment) -> {
                return null
            }

            matchesRoute("", "/myecoupon/{0,1}", "getWebPathRefShopMyCytero()", pathSegment) -> {
                return null
            }

            matchesRoute("", "/hotsaledaily/{0,1}", "getWebPathRefRankingDaily()", pathSegment) -> {
                return null
            }

            matchesRoute(
                "(/v2/official|)",
                "/hotsaleweekly/{0,1}",
                "getWebPathRefRankingWeekly()",
                pathSegment,
            ) -> {
                return null
            }

            matchesRoute("(/v2/official|)", "/promotion/\\d+/{0,1}", "getWebPathRegPromotion()", pathSegment) -> {
                val id = extractId("/promotion/(\\d+)/{0,1}", 1, pathSegment) ?: return null
                return ActivityNavigator.createPromotionDetail(id, false)
            }

            matchesRoute(
                "(/v2/official|)",
                "/articlelist/{0,1}",
                "getWebPathRegArticleList()",
                pathSegment,
            ) -> {
                // List paths carry no id; the list type and the configured module display name
                // pick the page.
                val appConfig = AppConfig.instance
                return NavigationHelper.createInfoModuleList(
                    PageType2.Article,
                    appConfig.getDisplayName(ModuleType.Article),
                )
            }

            matchesRoute(
                "(/v2/official|)",
                "/videolist/{0,1}",
                "getWebPathRegVideoList()",
                pathSegment,
            ) -> {
                val appConfig = AppConfig.instance
                return NavigationHelper.createInfoModuleList(
                    PageType2.Video,
                    appConfig.getDisplayName(ModuleType.Video),
                )
            }

            matchesRoute(
                "(/v2/official|)",
                "/albumlist/{0,1}",
                "getWebPathRegAlbumList()",
                pathSegment,
            ) -> {
                val appConfig = AppConfig.instance
                return NavigationHelper.createInfoModuleList(
                    PageType2.Album,
                    appConfig.getDisplayName(ModuleType.Album),
                )
            }

            matchesRoute("(/v2/official|)", "/activity/\\d+/{0,1}", "getWebPathRegActivity()", pathSegment) -> {
                val id = extractId("/activity/(\\d+)/{0,1}", 1, pathSegment) ?: return null
                return NavigationHelper.createActivityDetail(id)
            }

            matchesRoute(
                "(/v2/official|)",
                "/tradesorderlist/{0,1}",
                "getWebPathRegTradesOrderList()",
                pathSegment,
            ) -> {
                return null
            }

            matchesRoute(
                "(/v2/official|)",
                "/questionlist/{0,1}",
                "getWebPathRegQuestionList()",
                pathSegment,
            ) -> {
                return null
            }

            matchesRoute(
                "(/v2/official|)",
                "/locationrewardpoint/\\d+/{0,1}",
                "getWebPathRegLocationRewardPoint()",
                pathSegment,
            ) -> {
                return null
            }

            matchesRoute(
                "(/v2/official|)",
                "/promotionlist/{0,1}",
                "getWebPathRegPromotionList()",
                pathSegment,
            ) -> {
                return ActivityNavigator.createPromotionList()
            }

            matchesRoute(
                "(/v2/official|)",
                "/loyaltypoint",
                "getWebPathRegLoyaltyPoint()",
                pathSegment,
            ) -> {
                return null
            }

            matchesRoute(
                "(/v2/official|)",
                "/regularorder/{0,1}",
                "getWebPathRegRegularOrder()",
                pathSegment,
            ) -> {
                return null
            }

            matchesRoute(
                "(/v2/official|)",
                "/promotionengine/\\d+/{0,1}",
                "getWebPathRegPromotionEngine()",
                pathSegment,
            ) -> {
                val id = extractId("/promotionengine/(\\d+)/{0,1}", 1, pathSegment) ?: return null
                return ActivityNavigator.createPromotionEngineDetail(id, false)
            }
        }
        // Reached when no branch matched, or when a CMS branch's second find failed.
        return NavigationHelper.createMainRoute()
    }
}
