package salepage.model

import collections.ListUtils
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class InstallmentList(
    val hasInterest: Boolean?,
    val bankList: List<String>?,
    val displayName: String?
) {
    /**
     * A null bank list becomes empty, and null entries are dropped, so the field is never null
     * when built here.
     */
    constructor(installmentLis: Android_salePage_extraQuery.InstallmentList) : this(
        installmentLis.hasInterest,
        installmentLis.bankList?.let { ListUtils.filterNotNull(it) } ?: emptyList(),
        installmentLis.displayName
    )
}
