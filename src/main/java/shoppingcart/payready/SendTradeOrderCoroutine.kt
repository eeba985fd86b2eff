/*
 * Submits a trade order for PayReadyViewModel and, for Google Pay only, turns the outcome into a
 * pay-finish page URL published on vm._payFinishUrl. A successful call takes its redirect code
 * from the reply. Any thrown error is optionally reported and replaced by a URL that carries the
 * unique key with an empty return code and message.
 */
package shoppingcart.payready

import app.api.url.ApiErrorCode
import app.config2.AppConfig
import app.errorhandling.ErrorHandler
import com.torlanix.module.shoppingcart.payment.PaymentType

suspend fun PayReadyViewModel.sendTradeOrderCoroutine(
    addFabricErrorTrackHere: Boolean,
    vm: PayReadyViewModel,
    payProcessData: String,
    paymentType: PaymentType?,
    error: String,
    paymentType2: PaymentType?,
    uniqueKey: String
) {
    try {
        // Both the call and the URL building run inside the try, so an exception from either takes
        // the catch path.
        val result = repo.sendTradeOrder(payProcessData)
        when (paymentType) {
            PaymentType.GooglePay -> {
                // On API0001 the passed unique key is used as redirectCode; otherwise the returned data,
                // falling back to that key.
                val redirectCode = if (result.returnCode == ApiErrorCode.API0001.toString()) {
					uniqueKey
				}else{
					result.data ?: uniqueKey
				}
                // The host comes from the receiver's pageUrl, while the URL is published on vm.
                val payFinishPageUrl = PayReadyViewModel.getPayFinishPageUrl(
                    this,
                    redirectCode,
                    AppConfig.getInstance().maxRetryCount.toString(),
                    result.returnCode,
                    result.message
                )
                vm._payFinishUrl.setValue(payFinishPageUrl)
            }
            else -> {
            }
        }
    } catch (ex: Throwable){
        if (addFabricErrorTrackHere) {
            ErrorHandler.handleError(ex)
        }
        when (paymentType2) {
            PaymentType.GooglePay -> {
                val payFinishPageUrl = PayReadyViewModel.getPayFinishPageUrl(
                    this,
                    uniqueKey,
                    AppConfig.getInstance().maxRetryCount.toString(),
                    "",
                    ""
                )
                vm._payFinishUrl.postValue(payFinishPageUrl)
            }
            else -> {
            }
        }
    }
}
