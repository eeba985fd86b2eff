package share

import app.api.url.ApiUrls

/**
 * Builds the long web link of a shared page on the shop's site, the link a short share link
 * opens.
 */
class ShareLinkBuilder {

    /** The link of the [type] page with the given [id], e.g. https://shop.host/SalePage/123. */
    fun buildLink(type: ShareType, id: String): String =
        ApiUrls.getBaseUrl() + String.format(type.path, id)
}
