/*
 * One installment option of the sale page extra query, copied from its InstallmentList entry.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class InstallmentInfo(
    @JvmField val hasInterest: Boolean?,
    @JvmField val bankList: List<String>?,
    @JvmField val displayName: String?
) {
    /**
     * A missing bank list becomes empty and null bank names are dropped.
     */
    constructor(installmentLis: Android_salePage_extraQuery.InstallmentList) : this(
        installmentLis.hasInterest,
        installmentLis.bankList?.filterNotNull() ?: emptyList(),
        installmentLis.displayName
    )
}
