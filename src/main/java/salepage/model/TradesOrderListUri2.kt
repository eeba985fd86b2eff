/*
 * Holds the order-list path from the extra query, copied unchanged and possibly null.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class TradesOrderListUri2(
    @JvmField val path: String?
) {
    constructor(tradesOrderListUri: Android_salePage_extraQuery.TradesOrderListUri) : this(
        path = tradesOrderListUri.path
    )

    /**
     * Prints under the name TradesOrderListUri.
     */
    override fun toString(): String = "TradesOrderListUri(path=$path)"
}
