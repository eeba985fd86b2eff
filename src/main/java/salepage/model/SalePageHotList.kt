/*
 * Builds the hot-list model from the extra query, turning each non-null entry into a
 * SalePageHotInfo.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class SalePageHotList(
    val hotList: List<SalePageHotInfo>,
    val count: Int
) {
    /**
     * The count comes from the response, not from hotList.size.
     */
    constructor(list: Android_salePage_extraQuery.HotList?) : this(
        hotList = list?.data?.mapNotNull { it?.let { SalePageHotInfo(it) } } ?: emptyList(),
        count = list?.count ?: 0
    )
}
