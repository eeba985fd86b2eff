/*
 * Detects whether a URI carries any tracking parameter. parseQueryParams turns the URI text into a
 * name-to-value map, and containsUtmKey checks each name against every UtmKey value.
 */
package app.utm

import android.net.Uri
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

private fun parseQueryParams(uri: Uri): Map<String, String>? {
    var query = uri.toString()
    if (query.isEmpty()) {
        return null
    }
    // Only the text between the first and second "?" is kept, and with no "?" the whole URI string
    // is parsed as the query.
    if (query.contains("?") && query.split("?").size > 1) {
        query = query.split("?")[1]
    }
    // An encoded "=" means the whole query is percent-encoded, so decode it before splitting
    if (query.contains("%3D")) {
        query = try {
            URLDecoder.decode(query, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            return null
        }
    } else if (!query.contains("=")) {
        return null
    }
    val params = LinkedHashMap<String, String>()
    for (param in query.split("[&;]".toRegex())) {
        val keyValue = param.split("=")
        // Pairs without exactly one "=" are dropped, and a repeated name keeps its last value;
        // "?utm_source=x&flag" gives {utm_source=x}.
        if (keyValue.size == 2) {
            params[keyValue[0]] = keyValue[1]
        }
    }
    return params
}

fun containsUtmKey(uri: Uri): Boolean {
    val utmParams = parseQueryParams(uri) ?: return false
    for (key in utmParams.keys) {
        for (utmKey in UtmKey.values()) {
            if (utmKey.key == key) {
                return true
            }
        }
    }
    return false
}
