/*
 * Wraps the list data with a message and a return code; Data is nullable, so callers must check it
 * before use.
 */
package com.torlanix.data.model.shopapp.home

data class DiscountEventListReturnCode(
    val Data: DiscountEventListData?,
    val Message: String,
    val ReturnCode: String
)
