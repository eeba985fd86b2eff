/*
 * Adds a query parameter once, with special handling for URLs that contain "?404;", and decides
 * whether a link points at the configured app server or web URL. The host checks read AppConfig on
 * every call.
 */
package app.web

import android.net.Uri
import app.config2.AppConfig
import app.work.FlagReader
import java.net.URL
import java.util.Locale

object UrlUtils {
    // When the url holds a "?404;" marker, the parameter goes to the part after it.
    @JvmStatic
    fun addParameterAfterRedirect(url: String, key: String, value: String): String {
        // For example, "a?404;b" becomes "a?404;b?k=v", while "a?404;" has an empty last part, so
        // the whole URL gets the parameter.
        val parts = url.split("?404;")
        val lastPart = parts[parts.lastIndex]

        return if (parts.size > 1 && lastPart.isNotEmpty()) {
            val updated = lastPart.addQueryParameter(key, value)
            parts[0] + "?404;" + updated
        } else {
            url.addQueryParameter(key, value)
        }
    }

    /**
     * An existing key is left as it is, whatever its value; otherwise Uri.Builder appends the pair
     * encoded.
     */
    private fun String.addQueryParameter(key: String, value: String): String {
        val uri = Uri.parse(this)
        var containsKey = false
        for (param in uri.queryParameterNames) {
            if (param == key) {
                containsKey = true
                break
            }
        }

        return if (!containsKey) {
            uri.buildUpon().appendQueryParameter(key, value).build().toString()
        } else {
            this
        }
    }

    @JvmStatic
    fun isInternalHost(url: String): Boolean {
        // Both sides are lowercased with Locale.ROOT, and the host only has to contain the name,
        // so "m.shop.com" matches "shop.com".
        val lowerUrl = url.lowercase(Locale.ROOT)
        val appServerLower = AppConfig.getInstance().appServer.lowercase(Locale.ROOT)
        val webUrlLower = AppConfig.getInstance().webUrl.lowercase(Locale.ROOT)
        val uri = Uri.parse(lowerUrl)
        val host = uri.host ?: ""
        // A link without a host (tel:, mailto:) and an unset server name never count as the shop's.
        return host.isNotEmpty() && ((appServerLower.isNotEmpty() && host.contains(appServerLower)) || (webUrlLower.isNotEmpty() && host.contains(webUrlLower)))
    }

    @JvmStatic
    fun isLoginUrl(urlString: String): Boolean {
        return if (!FlagReader.sessionManagementFlag) {
            false
        } else {
            try {
                val url = URL(urlString)
                // This matches "login" anywhere in the URL in any case, but the host check below
                // is case-sensitive, unlike isInternalHost.
                if (Regex(".*(?i)login.*").matches(urlString)) {
                    val host = url.host
                    host != null && (
                        host.indexOf(AppConfig.getInstance().appServer) >= 0 ||
                            host.indexOf(AppConfig.getInstance().webUrl) >= 0
                        )
                } else {
                    false
                }
            } catch (_: Exception) {
                // A string that URL() cannot parse throws, and that counts as not a login URL.
                false
            }
        }
    }
}
