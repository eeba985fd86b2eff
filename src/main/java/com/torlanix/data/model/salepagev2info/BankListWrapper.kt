/*
 * Groups a pay type, its display name, banks and interest flag.
 */
package com.torlanix.data.model.salepagev2info

data class BankListWrapper(
    val payType: String,
    val displayName: String,
    val bankList: List<String> = listOf(),
    val hasInterest: Boolean,
)
