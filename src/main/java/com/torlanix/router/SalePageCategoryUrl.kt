package com.torlanix.router

import android.net.Uri
import app.route.ListMode
import com.torlanix.utils.SalePageProductFilterArgument
import java.net.URLDecoder

private fun String.queryValue(key: String): String? {
    val uri = Uri.parse(this)
    val name = uri.queryParameterNames.firstOrNull { it.equals(key, ignoreCase = true) } ?: return null
    return uri.getQueryParameter(name)
}

/** The list mode named in the link's listMode query value, or null when it names none. */
fun String.getListMode(): ListMode? = queryValue("listMode")?.let { ListMode.getListMode(it) }

/**
 * The product filter the link carries in its minPrice, maxPrice, payType and shippingType query
 * values (the names of the sale page query's filter variables); null when it carries none.
 */
val String.getProductFilterArgument: SalePageProductFilterArgument?
    get() {
        val minPrice = queryValue("minPrice")
        val maxPrice = queryValue("maxPrice")
        val payTypes = queryValue("payType")
        val shippingTypes = queryValue("shippingType")
        if (minPrice == null && maxPrice == null && payTypes == null && shippingTypes == null) return null
        return SalePageProductFilterArgument(
            minPrice = minPrice.orEmpty(),
            maxPrice = maxPrice.orEmpty(),
            payTypes = payTypes.orEmpty(),
            shippingTypes = shippingTypes.orEmpty(),
        )
    }

/** The url with its %-escapes decoded; an undecodable url is returned as it is. */
fun decodeUrlString(url: String): String =
    try {
        URLDecoder.decode(url, "UTF-8")
    } catch (e: IllegalArgumentException) {
        url
    }
