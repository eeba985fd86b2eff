/*
 * One pay profile type of the sale page query, copied from its PayProfileTypeList entry.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class PayProfileType2(
    @JvmField val limitedBanks: List<String>?,
    @JvmField val displayString: String?,
    @JvmField val payProfileTypeDef: String?,
    @JvmField val description: String?,
) {
    /**
     * A missing limitedBanks list becomes empty and its null entries are dropped; the other values
     * pass through as they are.
     */
    constructor(payProfileTypeList: Android_salePageQuery.PayProfileTypeList) : this(
        limitedBanks = payProfileTypeList.limitedBanks?.filterNotNull() ?: emptyList(),
        displayString = payProfileTypeList.displayString,
        payProfileTypeDef = payProfileTypeList.payProfileTypeDef,
        description = payProfileTypeList.description,
    )
}
