/*
 * Handles the result of a basket calculation for a PromotionBasketLayout. When shouldPosition is
 * set the layout is repositioned first, on success and on failure alike. On success the raw
 * ReturnCode is matched against ApiErrorCode: API0001 binds the returned data, API0009 forwards
 * the server message (empty when null) to the layout's listener, and any other result changes
 * nothing further.
 */
package com.torlanix.module.promotion.ui.v3.basket

import app.api.url.ApiErrorCode
import app.promotion.basket2.CalculateCallback as CalculateListener
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateReturnCode
import app.util2.EnumUtils

class CalculateCallback(
    private val shouldPosition : Boolean,
    private val layout: PromotionBasketLayout
) : CalculateListener {

    override fun onCalculateSuccess(basket: PromotionEngineCalculateReturnCode) {
        val returnCode = EnumUtils.findEnum(basket.ReturnCode, ApiErrorCode.values())
        if (shouldPosition) {
            layout.positionLayouts()
        }
        when (returnCode) {
            ApiErrorCode.API0001 -> {
                layout.bindCalculateData(basket.Data)
            }
            ApiErrorCode.API0009 -> {
                layout.mListener.onError(basket.Message ?: "")
            }
            else -> { }
        }
    }

    override fun onCalculateError() {
        if (shouldPosition) {
            layout.positionLayouts()
        }
    }
}
