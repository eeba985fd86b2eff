/*
 * Product page item holding an optional tag list and a separately given count.
 */
package productmodel

import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.product.ProductPageMarker

class TagListItem(
    val tags: List<Android_nununiDataQuery.Tag>?,
    val count: Int,
) : ProductPageMarker
