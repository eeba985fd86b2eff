package parsing

import android.net.Uri
import app.salepage2.ServiceType
import com.torlanix.category.SalePageOrderType
import servicetype.ServiceTypeResolver

/**
 * The sale page category link as the parse functions below read it: without its fragment, so
 * only the query is looked at.
 */
fun normalizeCategory(url: String): String = url.substringBefore('#')

/** The sort order named in the link's orderBy query value (any case), or null. */
fun parseOrderType(url: String): SalePageOrderType? {
    val uri = Uri.parse(url)
    val name = uri.queryParameterNames.firstOrNull { it.equals("orderBy", ignoreCase = true) } ?: return null
    return SalePageOrderType.getByOrderType(uri.getQueryParameter(name)) as? SalePageOrderType
}

/** The service type named in the link's serviceType query value, or null. */
fun parseServiceType(url: String): ServiceType? =
    ServiceTypeResolver.resolve(ServiceTypeResolver.fromUrl(url))
