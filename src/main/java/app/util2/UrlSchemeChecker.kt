package app.util2

import android.net.Uri
import java.util.Locale

/**
 * Checks on the scheme and path of URLs that the router and the web views are given.
 */
object UrlSchemeChecker {
    private val webSchemes = listOf("http", "https")

    private fun schemeOf(url: String?): String? {
        if (url.isNullOrBlank()) return null
        val index = url.indexOf(':')
        if (index <= 0) return null
        return url.substring(0, index).lowercase(Locale.ROOT)
    }

    /** True for an http or https URL with a host. */
    @JvmStatic
    fun isUrl(url: String?): Boolean {
        if (schemeOf(url) !in webSchemes) return false
        return !Uri.parse(url!!.trim()).host.isNullOrEmpty()
    }

    @JvmStatic
    fun isValidUrl(url: String?): Boolean = isUrl(url)

    @JvmStatic
    fun isSchemeAllowed(url: String?): Boolean = isUrl(url)

    /** True for a URL with a scheme and a host: a web link, or a link of the app's own schemes (torlanix://LocationList). */
    @JvmStatic
    fun isValidUrlScheme(url: String?): Boolean = schemeOf(url) != null && !Uri.parse(url!!.trim()).host.isNullOrEmpty()

    @JvmStatic
    fun isValidScheme(url: String?): Boolean = isUrl(url)

    /** True when the URL starts with http:// or https://. */
    @JvmStatic
    fun isHttpUrl(url: String?): Boolean = schemeOf(url) in webSchemes

    @JvmStatic
    fun isWebUrl(url: String?): Boolean = isHttpUrl(url)

    @JvmStatic
    fun isEqual(value: String?, other: String?): Boolean = value != null && value.equals(other, ignoreCase = true)

    @JvmStatic
    fun hasPrefix(url: String?, prefix: String): Boolean = url != null && url.startsWith(prefix, ignoreCase = true)

    /** True for a web URL that the whole [pattern] matches. */
    @JvmStatic
    fun matches(url: String?, pattern: Regex): Boolean = isUrl(url) && pattern.matches(url!!)

    @JvmStatic
    fun matchesPattern(url: String?, pattern: Regex): Boolean = matches(url, pattern)

    /** True when the URL's path starts with [path], in any letter case. */
    @JvmStatic
    fun matchesPath(url: String?, path: String): Boolean {
        if (url.isNullOrEmpty()) return false
        val urlPath = Uri.parse(url).path ?: return false
        return urlPath.startsWith(path, ignoreCase = true)
    }
}
