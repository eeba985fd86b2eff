package com.torlanix.data.model.salepage

import androidx.annotation.Keep

/**
 * The answer of GetSalepageDataByIds (the sale pages of the ids asked for). Data is nullable because
 * a failed call may carry only ReturnCode and Message.
 */
@Keep
data class TelreMexByIds(
    val Data: List<SalePageShort>?,
    val Message: String?,
    val ReturnCode: String?
)
