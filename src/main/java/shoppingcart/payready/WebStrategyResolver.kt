/*
 * Maps a URL from the pay-ready web flow to the handler that should act on it, falling back to the
 * caller's handler when nothing matches. URLs accepted by UrlSchemeChecker.isUrl are checked for
 * error parameters and the home flag. Other URLs are matched against the payment channel schemes
 * configured in AppConfig, then against a few fixed hosts. Only the first true branch of the when
 * counts, so reordering the branches changes which handler wins.
 */
package shoppingcart.payready

import android.net.Uri
import app.aldalor.CartPreferences
import app.config2.AppConfig
import app.config3.PaymentChannel
import app.resources8.AppContext
import app.util2.UrlSchemeChecker
import callback.PayReadyCallback
import app.util2.toLowerCaseDefault
import app.web.action.DeepLinkHandler
import app.web.action.ExternalBrowserUrlHandler
import app.web.action.ExternalViewUrlHandler
import app.web.action.HomeActivityHandler
import app.web.action.OrderExternalUrlHandler
import app.web.action.PaymentExternalHandler
import app.web.action.WebViewLoadUrlHandler
import app.web.route.MyTradesUrlHandler
import com.torlanix.module.shoppingcart.ui.globalpayready.MolpayFailWebAction
import com.torlanix.module.shoppingcart.ui.payready.PayReadyWebAction
import com.torlanix.web.UrlHandler
import com.torlanix.web.webStrategy.LineAppUrlStrategy
import com.torlanix.web.webStrategy.ServerErrorDialogStrategy
import com.torlanix.web.webStrategy.ViewIntentNewTaskStrategy
import com.torlanix.web.webStrategy.ViewIntentStrategy

class WebStrategyResolver {

    /**
     * The outer result is returned unless it is null; only then is function invoked, and its
     * result is returned instead.
     */
    fun resolve(callback: PayReadyCallback?, url: String, function: () -> UrlHandler?): UrlHandler? {
        // Shadows the parameter, so every test below, including the query and path reads, uses the
        // toLowerCaseDefault form rather than the caller's string.
        val url = url.toLowerCaseDefault()

        return when {
            // h5 redirection page
            UrlSchemeChecker.isUrl(url) -> {

                val uri = Uri.parse(url)
                val query = uri.query ?: ""
                // errMsg reads only the err parameter: a query with errMsg but no err leaves it
                // null, so the path alone picks the handler.
                val errMsg = uri.getQueryParameter("err")

                // A URL accepted by isUrl never reaches the payment channel checks below; if no
                // inner case matches here, the result is null and function() decides.
                when {
                    // Error URLs: the err parameter's text is tried first; if it gives nothing,
                    // the path decides, and a path with no match ends in
                    // ServerErrorDialogStrategy, so only a path-less error URL falls through to
                    // function().
                    query.contains("err=") || query.contains("errMsg", true) ->

                        when {
                            // NoSpace is tested before LinePaymentConfirmFailure, so an err value
                            // containing both gets ShoppingCartUrlHandler with code 2.
                            errMsg?.contains("NoSpace", true) == true -> ShoppingCartUrlHandler(callback, 2)
                            errMsg?.contains("LinePaymentConfirmFailure", true) == true -> PayReadyWebAction()
                            else -> null
                        } ?: uri.path?.let { path ->
                            when {
                                path.contains("ShoppingCart/Index", true) -> {
                                    when {
                                        // A locationId with the retail store feature on takes precedence over the cart preview
                                        // flag when both apply.
                                        query.contains("locationId", true) && AppConfig.instance.isRetailStoreEnabled -> ShoppingCartUrlHandler(callback, 1)
                                        // Code 3 needs both the saved preview preference and
                                        // CartPreview in the query; anything else on this path
                                        // gets code 0.
                                        CartPreferences.getInstance(AppContext.context).isPreviewPageEnable && query.contains("CartPreview", true) -> ShoppingCartUrlHandler(callback, 3)
                                        else -> ShoppingCartUrlHandler(callback, 0)
                                    }
                                }
                                path.contains("TradesOrder/TradesOrderList", true) -> {
                                    // On the trade order list, OrderFailure maps to
                                    // MolpayFailWebAction and the waiting, duplicate or processing
                                    // errors map to MyTradesUrlHandler; any other err ends in
                                    // ServerErrorDialogStrategy.
                                    when {
                                        errMsg?.contains("OrderFailure", true) == true -> MolpayFailWebAction()
                                        errMsg?.contains("PaymentWaitingToPay", true) == true
                                                || errMsg?.contains("DuplicateRequest", true) == true
                                                || errMsg?.contains("OrderProcessing", true) == true
                                        -> MyTradesUrlHandler()

                                        else -> null
                                    }
                                }
                                else -> null
                            } ?: ServerErrorDialogStrategy()
                        }

                    // Reached only when the query has no error markers; ref=home anywhere in the
                    // URL selects HomeActivityHandler.
                    url.contains("ref=home", true) -> HomeActivityHandler()

                    else -> null
                }
            }

            // line payment
            AppConfig.instance.getFeatureByName(PaymentChannel.Line)?.let { url.startsWith(it.urlScheme, true) } == true -> LineAppUrlStrategy()

            // Each channel check is false when AppConfig has no feature for that channel. Line
            // matches its scheme as a prefix, while the other channels match their scheme anywhere
            // in the URL.
            AppConfig.instance.getFeatureByName(PaymentChannel.JKOPay)?.let { url.contains(it.urlScheme, true) } == true -> WebViewLoadUrlHandler()

            AppConfig.instance.getFeatureByName(PaymentChannel.ICashPay)?.let { url.contains(it.urlScheme, true) } == true -> OrderExternalUrlHandler()

            AppConfig.instance.getFeatureByName(PaymentChannel.GaldaTec)?.let { url.contains(it.urlScheme, true) } == true -> ViewIntentStrategy()

            AppConfig.instance.getFeatureByName(PaymentChannel.PoyaPay)?.let { url.contains(it.urlScheme, true) } == true -> PaymentExternalHandler()

            // Opens the payment app for "apaylater" entry links.
            try {
                // Matches when the host contains apaylater and the path starts with /entry; any
                // exception while parsing counts as no match.
                parseWacaHost(url).contains("apaylater", true) && parseWacaPath(url).startsWith("/entry", true)
            } catch (e: Exception) {
                false
            } -> {
                // The URL is handed on through DeepLinkHandler with PaymentUrlLauncher.
                DeepLinkHandler(PaymentUrlLauncher)
            }

            // Because the branches run in order, this fixed-prefix test wins over the PayMe and
            // WeChatPayHK scheme checks below.
            UrlSchemeChecker.hasPrefix(url, "https://" + "access.line.me/") -> WebViewLoadUrlHandler()

            AppConfig.instance.getFeatureByName(PaymentChannel.PayMe)?.let { url.contains(it.urlScheme, true) } == true -> ViewIntentNewTaskStrategy()

            AppConfig.instance.getFeatureByName(PaymentChannel.WeChatPayHK)?.let { url.contains(it.urlScheme, true) } == true -> ExternalBrowserUrlHandler()

            // These are plain substring tests, so the hosts also match when they appear in a query
            // or path.
            url.contains("sandbox-dev.wallyt.example", true)
                    || url.contains("ewa.bochk.com", true) -> ExternalViewUrlHandler()

            else -> null
        }
            ?: function()
    }

    /**
     * A URL with no host gives an empty string, so the apaylater test is simply false.
     */
    private fun parseWacaHost(url: String): String = Uri.parse(url).host ?: ""

    /**
     * A URL with no path gives an empty string, so startsWith("/entry") is false.
     */
    private fun parseWacaPath(url: String): String = Uri.parse(url).path ?: ""
}
