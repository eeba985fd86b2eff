package salepage.model

import ai.ListUtils
import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class PayProfileType(
    val limitedBanks: List<String>?,
    val displayString: String?,
    val payProfileTypeDef: String?,
    val description: String?,
) {
    /**
     * Copies one pay profile entry; a missing bank list becomes an empty list, and null entries in
     * it are dropped.
     */
    constructor(payProfileTypeList: Android_salePageQuery.PayProfileTypeList) : this(
        limitedBanks = payProfileTypeList.limitedBanks?.let { ListUtils.filterNotNull(it) } ?: emptyList(),
        displayString = payProfileTypeList.displayString,
        payProfileTypeDef = payProfileTypeList.payProfileTypeDef,
        description = payProfileTypeList.description,
    )
}
