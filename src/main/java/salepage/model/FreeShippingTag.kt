/*
 * Holds the free shipping tag of the sale page extra query, copied unchanged from its
 * FreeShippingTypeTag entry.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class FreeShippingTag(
    @JvmField val hasFreeShippingTypeTag: Boolean?,
    @JvmField val bestFreeShippingTypeTag: String?
) {
    constructor(freeShippingTypeTag: Android_salePage_extraQuery.FreeShippingTypeTag) : this(
        freeShippingTypeTag.hasFreeShippingTypeTag,
        freeShippingTypeTag.bestFreeShippingTypeTag
    )
}
