/*
 * Chooses a UrlHandler for a url, or returns null when no rule applies. resolve first fires a side
 * effect: a Firebase dynamic-link lookup for urls on the configured dynamic link domain, or
 * campaign tracking for urls with UTM keys. It then tests a fixed list of rules in order and
 * returns the first match, so reordering checks changes which handler wins. The four properties
 * are read on every call.
 */
package app.web.action

import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.torlanix.web.UrlHandler
import com.torlanix.web.WebViewWithControlsFragment
import com.torlanix.web.webStrategy.ExternalAppStrategy
import com.torlanix.web.webStrategy.ErrorDialogUrlStrategy
import analytics.AnalyticsTracker
import app.cache.gh.NotifyMessageParser
import app.common.ReflectionUtils
import app.config2.AppConfig
import app.lifecycle.ModuleHolder
import app.route2.DeepLinkRouter
import app.util2.UrlSchemeChecker
import app.util2.isBlankOrNull
import app.utm.containsUtmKey
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap
import java.util.regex.Pattern

class UrlStrategyResolver {
    /**
     * Whether urls the router knows are handled by the SDK.
     */
    var sdkEnabled: Boolean = false

    /**
     * Url part that is handled natively while there is no active session.
     */
    var redirectUrl: String? = null

    /**
     * Options for the forget-password url check.
     */
    var urlOptions: WebViewWithControlsFragment.ForgetPwdDetector? = null

    /**
     * Options for the flow url check.
     */
    var flowOptions: WebViewWithControlsFragment.PathSuffixParser? = null

    @Suppress("DEPRECATION")
    fun resolve(url: String): UrlHandler? {
        val router = ModuleHolder.module
        val customScheme = "intent"
        val marketUrlRegex = "\\S+play.google.com\\S+|market://\\S+"
        val urlUri = Uri.parse(url)
        // A link of the shop's Firebase dynamic link domain (config FDL info; empty: none).
        val dynamicLinkDomain = AppConfig.fdlInfo.dynamicLinkDomain
        // The lookup is asynchronous. Its listeners receive this resolver, and resolve goes on
        // without waiting for the result.
        if (dynamicLinkDomain.isNotEmpty() && url.contains(dynamicLinkDomain)) {
            FirebaseDynamicLinks
                .getInstance()
                .getDynamicLink(urlUri)
                .addOnSuccessListener(DynamicLinkSuccessListener(this))
                .addOnFailureListener(DynamicLinkFailureListener(this))
        } else if (containsUtmKey(urlUri)) {
            AnalyticsTracker.getInstance().trackCampaign(urlUri)
        }
        // isHierarchical is checked first because queryParameterNames throws on opaque uris such
        // as mailto: links.
        if (urlUri.isHierarchical && urlUri.queryParameterNames.contains("nativeControl")) {
            return NativeControlFinishHandler()
        }
        if ("analytics" == urlUri.scheme) {
            return NoOpUrlHandler2()
        }
        if (customScheme == urlUri.scheme && url.contains("package=jp.naver.line.android")) {
            return DeepLinkHandler(urlUri)
        }
        val urlParams = urlUri.query ?: ""
        // This matches when errMsg= appears anywhere in the query, for example a=1&errMsg=x, and
        // the scheme checker accepts the url.
        if (UrlSchemeChecker.isValidScheme(url) && urlParams.indexOf("errMsg=") >= 0) {
            return ErrorDialogUrlStrategy()
        }
        if (url.contains("action=com.google.firebase.dynamiclinks.VIEW_DYNAMIC_LINK")) {
            // An intent url whose host is not the dynamic link domain is handed to
            // IntentUriHandler as it is.
            if (Uri.parse("https://" + dynamicLinkDomain).authority != Uri.parse(url).authority) {
                return IntentUriHandler()
            }
            val list: List<String> = url.split(";")
            val intentExtras = HashMap<String, String>()
            for (item: String in list) {
                // Each ;-separated part becomes one extra. Only the text between the first and
                // second = is kept, so k=a=b stores a, and parts with no =, such as end, are
                // dropped.
                val keyAndValue: List<String> = item.split("=")
                if (keyAndValue.size > 1) {
                    intentExtras.put(keyAndValue[0], keyAndValue[1]);
                }
            }

            // Without a fallback url extra this block is skipped and the later rules still run.
            intentExtras["S.browser_fallback_url"]?.let {
                var bfuUrl: String = it
                var url: String? = null
                var decodedBfuUrl: String = ""
                try {
                    decodedBfuUrl = URLDecoder.decode(bfuUrl, "UTF-8")
                    url = Uri.parse(decodedBfuUrl).getQueryParameter("url")

                }  catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                // The url query parameter of the decoded fallback takes precedence, then the
                // decoded fallback itself, then the raw value when decoding threw. A decoded
                // fallback carrying url=x yields x.
                if (url != null) {
                    bfuUrl = url
                } else  if (decodedBfuUrl.isNotEmpty()) {
                    bfuUrl = decodedBfuUrl
                }
                // The second argument is 1 when the router resolves the chosen url, and 0
                // otherwise, including when there is no module.
                return if (router != null && (router as DeepLinkRouter).toRouteFromUrl(bfuUrl) != null) {
                    UrlActionHandler(bfuUrl, 1)
                } else {
                    UrlActionHandler(bfuUrl, 0)
                }
            }
        }
        if (url.startsWith("tel:")) {
            return PhoneDialHandler()
        }
        if (url.startsWith("http://line.naver.jp/ti/p/")) {
            return ViewUrlHandler()
        }
        if (url.startsWith("mailto:")) {
            return MailToHandler()
        }
        if (url.matches(marketUrlRegex.toRegex())) {
            return BrowserViewHandler()
        }
        // A null or blank redirectUrl turns this rule off.
        if (!redirectUrl.isBlankOrNull() &&
            url.contains(redirectUrl.orEmpty()) &&
            !ReflectionUtils.hasActiveSession()) {
            return NativePageHandler()
        }
        if (sdkEnabled) {
            // A router route wins over the ref-path check; both checks are skipped while
            // sdkEnabled is false.
            val actionHandler = if (router != null) (router as DeepLinkRouter).toRouteFromUrl(url) else null
            if (actionHandler != null) {
                return UrlActionHandler()
            }
            if (NotifyMessageParser.isRefPath(url, false)) {
                return ExternalAppStrategy()
            }
        }
        // This needs both a visited forget-password page and the fixed store host anywhere in the
        // url; a null urlOptions skips it.
        if (urlOptions?.isForgetPwdVisited == true && url.indexOf("http://tw.store.example/") >= 0) {
            return MainFragmentUrlHandler()
        }
        val flow = flowOptions
        if (flow?.isMatch == true) {
            // The matched parser itself is passed on as the handler's shareData.
            return LineShareHandler().also { it.shareData = flow }
        }
        val referralLinkRegex = "(http|https)://(" + AppConfig.instance.appServer + "|"+ AppConfig.instance.webServer + ")/"
        if (Pattern.compile(referralLinkRegex).matcher(url).matches()) {
            return MainFragmentReplaceHandler()
        }
        return null
    }
}
