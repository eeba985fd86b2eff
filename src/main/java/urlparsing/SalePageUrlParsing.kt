package urlparsing

import com.torlanix.category.SalePageOrderType
import parsing.normalizeCategory
import parsing.parseOrderType

/** The link as the sale page list reads it: without its fragment, so only the query is looked at. */
fun String.eventAppUrl(): String = normalizeCategory(this)

/** The sort order named in the link's orderBy query value, or null. */
fun String.getOrderType(): SalePageOrderType? = parseOrderType(this)
