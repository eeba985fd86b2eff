/*
 * Immutable data for one promotion list row: display texts, image URLs, tags, date text and
 * navigation type.
 */
package app.promotion3

data class PromotionListItemWrapper(
        val promotionId: Int,
        val topBlockText: String,
        val topBlockLinkText: String,
        val imageUrls: List<String>,
        val title: String,
        val tags: List<String>,
        val dateTime: String,
        val navType: PromotionNavType
)
