package servicetype

import android.net.Uri
import app.salepage2.ServiceType

/**
 * Reads the service type a sale page link carries in its serviceType query value (the value
 * CmsPageAdapter appends with the retail store feature on). Links are often lowercased first, so the name is looked
 * up ignoring case.
 */
object ServiceTypeResolver {
    /** The service type named in the url's query, or null when it names none. */
    fun fromUrl(url: String?): ServiceType? {
        if (url.isNullOrEmpty()) return null
        val uri = Uri.parse(url)
        val name = uri.queryParameterNames.firstOrNull { it.equals("serviceType", ignoreCase = true) } ?: return null
        return ServiceType.fromValue(uri.getQueryParameter(name))
    }

    /** The type to use: an unrecognised value (Unknown) counts as none. */
    fun resolve(type: ServiceType?): ServiceType? = type?.takeIf { it != ServiceType.Unknown }
}
