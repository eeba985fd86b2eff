/*
 * Gson-mapped payload whose flag comes from the "IsLoyaltyPointsTransactionsLinkEnable" key.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class TransactionLinkEnableData(
    @SerializedName("IsLoyaltyPointsTransactionsLinkEnable")
    val enableLink: Boolean
)
