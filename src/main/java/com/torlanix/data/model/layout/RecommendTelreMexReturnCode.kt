package com.torlanix.data.model.layout

import androidx.annotation.Keep
import com.torlanix.data.model.salepage.SalePageShort

/**
 * The recommended sale pages of the shop home's categories. Data is nullable because a failed
 * call may carry only ReturnCode and Message.
 */
@Keep
data class RecommendTelreMexReturnCode(
    val Data: List<SalePageShort>?,
    val Message: String,
    val ReturnCode: String
)
